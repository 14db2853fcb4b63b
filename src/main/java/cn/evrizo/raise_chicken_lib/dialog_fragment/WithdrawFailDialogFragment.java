/*
 * Shows a centered withdrawal-failure dialog, sized to its content, on a transparent window
 * background. Once the view is created, a click handler is bound to the acknowledge button, and
 * tapping it dismisses the dialog. The button is looked up through the base class's rootView, not
 * the view argument.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.ContextHint;
import annotation.Nullable2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailDialogFragment extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Wrapping both dimensions keeps the window only as large as its layout, unlike
                // the full-width dialogs in the same package.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                //设置背景颜色为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //修改窗口属性
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickEvents();
    }

    private void bindClickEvents() {

        // This uses rootView from the base class, so rootView must already hold the inflated
        // layout when onViewCreated runs.
        QfqFunctionUtil.setClickEvent(rootView.findViewById(R.id.tv_know), () -> {
            dismissDialog();
        });
    }

    /**
     * A single place for the dismissal that the acknowledge button triggers.
     */
    private void dismissDialog() {
        dismiss();
    }
}
