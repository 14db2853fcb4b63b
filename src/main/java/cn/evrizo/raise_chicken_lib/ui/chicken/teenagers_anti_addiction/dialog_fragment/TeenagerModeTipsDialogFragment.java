/*
 * Shows the teenager-mode notice, reported as not dismissible by the back key. There are two
 * actions. Confirm dismisses, routes to the main activity with TAG_EXIT set to true, then calls
 * AppIntegrity.killAllTasks. The underlined link opens TeenagersOpenStatusActivity, but only when
 * a teenager password is stored in the default MMKV store. onStart sets the window width to the
 * screen width minus 60dp.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util4.AppIntegrity;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import nullness.NotNullMarker;
import nullness.NullableMarker;

import router.Router;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式弹窗
 */
public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {

    private TextView confirmButton, closeModeView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        setListeners();
    }

    private void initViews() {
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        closeModeView = rootView.findViewById(R.id.tv_close_teenager_mode);
        // Draws the close-mode text underlined.
        closeModeView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::exitToMain);
        QfqFunctionUtil.setClickEvent(closeModeView, this::onCloseTeenagerModeClicked);
    }


    /**
     * StringUtils.isEmpty treats a missing value (null) the same as "". With no stored password,
     * the click does nothing and the dialog stays open. Otherwise the activity starts with the
     * "status" extra and this dialog closes.
     */
    private void onCloseTeenagerModeClicked() {
        if (!StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"))) {
            Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            intent.putExtra("status", 1);
            startActivity(intent);
            dismiss();
        }

    }

    @Override
    public boolean isBackDismissible() {
        return false;
    }

    /**
     * Order is dismiss, then the route request, then killAllTasks using this fragment's context.
     */
    private void exitToMain() {
        dismiss();
        Router.getInstance()
                .connect("/app_raise_chickens/main/activity")
                .withBoolean("TAG_EXIT", true)
                .navigation();
        AppIntegrity.killAllTasks(getContext());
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

}
