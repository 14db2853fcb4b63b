/*
 * Shows the withdrawal rules in a dialog that is 60dp narrower than the screen and as tall as its
 * content. The rule text is built in code when the view is created, and tapping the close icon
 * dismisses the dialog. isBackDismissible returns false for the back key.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import annotation.ContextHint;
import annotation.Nullable2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawRuleDialogFragment extends BaseDialogFragment {

    private TextView contentView;

    @Override
    public boolean isBackDismissible() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The width is the screen width minus 60dp: on a 1080px screen at density 3, that
                // is 1080 − 180 = 900px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                //修改窗口属性
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.tv_content);
        // Five numbered rules are joined with a blank line between each, and the last rule has no
        // trailing newline.
        StringBuilder builder = new StringBuilder();
        builder.append("1.同一设备只能绑定1个微信账号，绑定后不能重复绑定其他账号；\n\n");
        builder.append("2.提现申请将于1-7个工作日审核，审核通过后即可到账，请耐心等待；\n\n");
        builder.append("3.根据微信平台的规定，您的微信账号必须实名认知过后方可提现；\n\n");
        builder.append("4.如发现作弊、外挂等违规手段获取奖励，我们有权判定获得奖励无效；\n\n");
        builder.append("5.账户金币有效期1个月，过期未提款金币将被清零。");

        contentView.setText(builder.toString());



        // The close icon is the way out that this fragment provides itself.
        QfqFunctionUtil.setClickEvent(view.findViewById(R.id.iv_close), () -> {
            dismiss();
        });
    }
}
