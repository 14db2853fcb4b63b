/*
 * Base for result screens that show a coin amount and unit from the intent, then run a short
 * countdown on the activity's handler before showing the result text and the close button.
 * Subclasses supply both texts; finish clears pending callbacks and tells CheckInManager to
 * resume.
 */
package app.module.checkin.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.core.base.activity.BaseActivity;
import checkin.manager.CheckInManager;
import app.module.checkin.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseResultDialog extends BaseActivity {

    /**
     * With the starting value 1 the countdown text shows once and the result appears after about
     * one second.
     */
    public int countdown = 1;
    public TextView countdownView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    public abstract String getCountdownText();

    public abstract String getResultText();

    public void showCountdownFinished() {
        countdownView.setText(getResultText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    private void dismiss() {
        finish();
    }

    /**
     * Removing all handler callbacks stops the countdown runnable from touching views after the
     * screen is gone.
     */
    @Override
    public void finish() {
        handler.removeCallbacksAndMessages(null);
        CheckInManager.getInstance().onResume(legacyActivityRef.get());
        super.finish();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setTextViewText(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextViewText(R.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownView = findViewById(R.id.tv_countdown);

        QfqFunctionUtil.setClickEvent(
                findViewById(R.id.iv_close),
                () -> dismiss()
        );

        // Ticks once a second; when the countdown runs out the result text and close button are shown
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Trace from 1: the first run shows the countdown text, reposts and drops to 0;
                // the second shows the result and drops to -1 without reposting.
                if (countdown <= 0) {
                    showCountdownFinished();
                } else {
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                countdown--;
            }
        });
    }
}
