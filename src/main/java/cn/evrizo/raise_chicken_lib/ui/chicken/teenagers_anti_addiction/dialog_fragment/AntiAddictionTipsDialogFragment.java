/*
 * Shows a timeout notice that reports itself as not dismissible by the back key. The close icon
 * and the confirm button both request the main activity route with TAG_EXIT set to true and then
 * dismiss the dialog. Unlike its sibling dialogs, it does not resize its window in onStart.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import nullness.NotNullMarker;
import nullness.NullableMarker;

import router.Router;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 超时弹窗
 */
public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_timeout_tips;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        setListeners();
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        confirmButton = rootView.findViewById(R.id.tv_confirm);

    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
    }


    /**
     * Same action as confirm, so either button leaves for the main route.
     */
    private void onCloseClicked() {
        navigateToMain();
    }

    private void onConfirmClicked() {
        navigateToMain();
    }

    /**
     * The navigation request goes out before dismiss. The boolean extra travels with the route to
     * the target screen.
     */
    private void navigateToMain() {
        Router router = Router.getInstance();
        router.connect("/app_raise_chickens/main/activity")
                .withBoolean("TAG_EXIT", true)
                .navigation();
        dismiss();
    }

    @Override
    public boolean isBackDismissible() {
        return false;
    }
}
