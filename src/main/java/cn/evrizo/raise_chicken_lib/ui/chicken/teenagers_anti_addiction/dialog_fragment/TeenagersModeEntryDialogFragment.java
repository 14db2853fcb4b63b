/*
 * Offers entry into teenager mode. The enter button starts TeenagersSetPassWordActivity with the
 * extra "type" set to 1 and leaves the dialog open. The acknowledge button runs the optional close
 * callback and then dismisses. This class does not override isBackDismissible, so back-key
 * behaviour comes from BaseDialogFragment. onStart sets the window width to the screen width minus
 * 60dp and lets the height wrap the content.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import nullness.NotNullMarker;
import nullness.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {

    private TextView knowButton, enterButton;
    /**
     * Optional and null-checked. It is only invoked from the acknowledge button.
     */
    private CloseCallback closeCallback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        setListeners();
    }

    private void initViews() {
        enterButton = rootView.findViewById(R.id.tv_enter_teenagers_mode);
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        QfqFunctionUtil.setClickEvent(enterButton, this::onEnterClicked);
    }

    private void onKnowClicked() {
        if (closeCallback != null) {
            closeCallback.close();
        }
        dismiss();
    }

    /**
     * This does not call dismiss, so the dialog stays attached to its host while the password
     * activity runs.
     */
    private void onEnterClicked() {
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置弹框的宽高
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    /**
     * Replaces any earlier callback. With null, acknowledging only dismisses.
     */
    public void setCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    /**
     * close() runs before dismiss, while the dialog is still showing.
     */
    public interface CloseCallback {
        void close();
    }
}
