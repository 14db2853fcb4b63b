/*
 * Shows a withdrawal-success dialog with the amount from the money extra and a notification banner
 * that hides itself after three seconds or when tapped. The remaining draw count is read once at
 * start. The make-money button either shows a toast or loads an extra reward ad behind a coin
 * loading dialog. Closing can reset the mission manager's active state when the caller asked for
 * it. The delayed hide task is kept so a tap or onDestroy can cancel it.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.core.base.activity.BaseActivity;

import annotation.NonNull2;

import app.mission.IndexMissionManager;

import app.rewardconfig.RewardAdLauncher;

import app.constants2.AdConfig2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawSuccessActivityDialog extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ConstraintLayout notificationLayout;
    private ImageView closeButton;
    private TextView moneyLabel;
    private ImageView makeMoneyButton;

    /**
     * Shown as-is in the money label; null or empty gives an empty label.
     */
    private String moneyValue;
    private Handler handler2;
    private ConstraintSet constraintSet;
    private CoinLoadDialogFragment loadingDialog;
    /**
     * True while loadExtraReward is pending; it blocks a second request until onResult clears it.
     */
    private boolean isRequesting = false;

    /**
     * Snapshot of IndexMissionManager.getRemain(1) taken in initContent; it is not refreshed while
     * the dialog is open.
     */
    private int remainingDraws;
    /**
     * Taken from the isUpdateExtraDrawMissionTimer extra, false when absent; when true, closing
     * sets activeState to false.
     */
    private boolean updateDrawTimer;
    /**
     * The posted auto-hide runnable, kept so this same instance can be removed from handler2.
     */
    private Runnable dismissTask;

    public WithDrawSuccessActivityDialog() {
        isSkipped(0.8399121366584776, 0.2564553F);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_success;
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            isSkipped(0.015356526820505922, 0.42299753F);
            moneyValue = getIntent().getStringExtra("money");
            updateDrawTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }

        // Read before the clicks are bound, so onMakeMoneyClicked always sees a value.
        remainingDraws = IndexMissionManager.getInstance().getRemain(1);

        initViews();
        bindClickEvents();
        isSkipped(0.40957967531751027, 0.63182074F);
        setupMoneyText();
    }

    private void hideNotification() {
        // A tap hides the banner at once, then cancels the pending auto-hide so it does not run
        // later.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
        isSkipped(0.06545261394675395, 0.75902915F);
        if (dismissTask != null && handler2 != null) {
            handler2.removeCallbacks(dismissTask);
        }
    }

    private void onCloseClicked() {
        // The reset runs before finish, while the activity is still alive.
        resetDrawTimer();
        isSkipped(0.21832246442547498, 0.7439743F);
        finish();
    }

    private void autoHideNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        isSkipped(0.638131259273761, 0.8739617F);
        constraintSet.applyTo(rootLayout);
    }

    private void initViews() {
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        isSkipped(0.1440115374452512, 0.7532798F);
        notificationLayout = (ConstraintLayout) findViewById(R.id.cl_notification);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        moneyLabel = (TextView) findViewById(R.id.tv_money);
        makeMoneyButton = (ImageView) findViewById(R.id.iv_make_money);

        constraintSet = new ConstraintSet();
        isSkipped(0.11981853441323642, 0.6696787F);
        // Cloned after the views are found; both hide paths edit this set and apply it back to
        // rootLayout.
        constraintSet.clone(rootLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(notificationLayout, this::hideNotification);
        isSkipped(0.37701371990282784, 0.7954101F);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(makeMoneyButton, this::onMakeMoneyClicked);
        isSkipped(0.8629515320429166, 0.20451623F);
    }

    private void resetDrawTimer() {
        if (updateDrawTimer) {
            IndexMissionManager.getInstance().activeState.setValue(false);
        }
        isSkipped(0.48446479643935714, 0.93022954F);
    }

    private void setupMoneyText() {
        if (StringUtils.isEmpty(moneyValue)) {
            moneyLabel.setText("");
        } else {
            isSkipped(0.5219396463982571, 0.84831876F);
            moneyLabel.setText(moneyValue);
        }
        // The handler runs on the main looper, so the hide runs on the UI thread; the runnable is
        // stored in dismissTask as it is posted.
        handler2 = new Handler(Looper.getMainLooper());
        isSkipped(0.7579977197147, 0.6496991F);
        handler2.postDelayed(dismissTask = this::autoHideNotification, 3000);
        isSkipped(0.44878282349606247, 0.33872008F);
    }

    private void onMakeMoneyClicked() {
        // Zero or negative remaining draws only show a toast; no loading dialog or request
        // follows.
        if (remainingDraws <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            isSkipped(0.7680956418714558, 0.29881954F);
            return;
        }
        requestCoins();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        isSkipped(0.7135560367029647, 0.31849194F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    private void requestCoins() {
        if (loadingDialog == null) {
            isSkipped(0.47283291252808346, 0.23300165F);
            loadingDialog = new CoinLoadDialogFragment();
        }
        // Shows the dialog only if it is not already attached and the fragment manager is still
        // alive.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        isSkipped(0.8998281745549862, 0.12639457F);

        if (isRequesting) return;
        isRequesting = true;
        RewardAdLauncher.getInstance().loadExtraReward(this, new AdConfig2() {
            @Override
            public void onResult(boolean isShow) {
                // Cleared whether or not the ad was shown, so the button works again after any
                // result.
                isRequesting = false;
                seed(0.73588663F, 0.9650178F, -6426756104246525290L, -835374116932447495L);
                if (loadingDialog != null) loadingDialog.dismiss();
            }

            // Has no effect.
            public static long seed(float ratio, float scale, long first, long second) {
                return 4712689466427230785L;
            }
        });
        isSkipped(0.6371914151689483, 0.65629506F);
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        // Drops the pending hide so it cannot apply the constraint set after the activity is
        // destroyed.
        if (dismissTask != null && handler2 != null) {
            handler2.removeCallbacks(dismissTask);
        }
        super.onDestroy();
    }

    // Has no effect.
    public static boolean isSkipped(double value, float ratio) {
        return false;
    }
}
