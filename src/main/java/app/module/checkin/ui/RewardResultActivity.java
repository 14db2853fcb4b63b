package app.module.checkin.ui;

import app.module.checkin.R;
import app.module.checkin.ui.base.BaseResultDialog;

/**
 * The newcomer reward result of the older dialog layout (CheckInManager.shouldUseNewDialog false):
 * the "coin" and "unit" extras, a one-second countdown, then the close button.
 */
public class RewardResultActivity extends BaseResultDialog {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownText() {
        return String.format("奖励到账中(%ds)", countdown);
    }

    @Override
    public String getResultText() {
        return "收下奖励";
    }
}
