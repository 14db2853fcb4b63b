/*
 * Builds a centred message and a single button in code. The kind given in the launching intent
 * picks both the message text and what the button does. For the exit, lock and block kinds, both
 * the button and the back key call ActivityStack.exitApp before the page finishes; every other
 * kind just finishes the page.
 */
package sdk.core.ads.risk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lifecycle2.ActivityStack;
import app.sdk.core.R;

/**
 * The page of a risk verdict: its message and one button. For exit, lock and block the button
 * ends the app; otherwise it closes the page.
 */
public class RiskActivity extends Activity {

    static final int KIND_EXIT = 0;
    static final int KIND_LOCK = 1;
    static final int KIND_BLOCK = 2;
    static final int KIND_ALERT = 3;
    static final int KIND_WARNING = 4;
    static final int KIND_EXIT_NOTICE = 5;
    static final int KIND_RISK = 6;
    static final int KIND_SPLASH = 7;

    /**
     * Indexed by kind, so the order must match the KIND constants 0 to 7.
     */
    private static final int[] MESSAGES = {
            R.string.risk_exit, R.string.risk_lock, R.string.risk_block, R.string.risk_alert,
            R.string.risk_warning, R.string.risk_exit_notice, R.string.risk_dialog, R.string.risk_splash};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as an alert.
        final int kind = getIntent().getIntExtra(RiskUi.EXTRA_KIND, KIND_ALERT);
        final boolean endsApp = kind == KIND_EXIT || kind == KIND_LOCK || kind == KIND_BLOCK;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(48, 48, 48, 48);
        TextView message = new TextView(this);
        message.setId(R.id.risk_message);
        // A kind outside 0 to 7 shows the alert message. endsApp still uses the raw kind, so for
        // example kind 9 gets the close button.
        message.setText(MESSAGES[kind >= 0 && kind < MESSAGES.length ? kind : KIND_ALERT]);
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Button button = new Button(this);
        button.setId(R.id.risk_button);
        button.setText(endsApp ? R.string.risk_button_exit : R.string.risk_button_close);
        button.setOnClickListener(v -> {
            if (endsApp) {
                ActivityStack.getInstance().exitApp();
            }
            finish();
        });
        root.addView(button);
        setContentView(root);
        // Touches outside the window do not close it, which leaves the button and the back key as
        // the only ways out.
        setFinishOnTouchOutside(false);
    }

    @Override
    public void onBackPressed() {
        // The kind is read again from the intent with the same default, so the back key behaves
        // like the button.
        int kind = getIntent().getIntExtra(RiskUi.EXTRA_KIND, KIND_ALERT);
        if (kind == KIND_EXIT || kind == KIND_LOCK || kind == KIND_BLOCK) {
            ActivityStack.getInstance().exitApp();
        }
        super.onBackPressed();
    }
}
