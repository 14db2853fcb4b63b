/*
 * Collects a name and an ID card number in a dialog, checks them, and on success saves the number
 * in the default MMKV store, notifies the close listener and dismisses. onViewCreated finds the
 * views first and then wires the click handlers, because the handlers use those view fields. The
 * close icon and a successful confirm both call the optional OnCloseListener before dismiss.
 * Failed checks leave the dialog open. The back key is reported as not dismissing it. onStart sets
 * the window width to the screen width minus 60dp.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import nullness.NotNullMarker;
import nullness.NullableMarker;

import app.util.IdCardUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 防沉迷弹窗
 */
public class AntiAddictionDialogFragment extends BaseDialogFragment {

    private EditText nameEdit;
    private EditText idCardEdit;
    private ImageView closeButton;
    private TextView confirmButton;
    /**
     * Set by validateInput on every confirm click, so submit always reads the trimmed text from
     * the latest click.
     */
    private String name;
    private String idCard;
    /**
     * Optional; every caller checks it for null first, so an unset listener means the buttons only
     * dismiss.
     */
    private OnCloseListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, with a custom theme. This must run in onCreate,
        // before the dialog is built, or the theme is not applied.
        setStyle(0, R.style.eighty_alpha_000000);
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        setListeners();
    }

    private void initViews() {
        nameEdit = rootView.findViewById(R.id.et_name);
        idCardEdit = rootView.findViewById(R.id.et_id_card);
        closeButton = rootView.findViewById(R.id.iv_close);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
        QfqFunctionUtil.setClickEvent(confirmButton, this::submit);
    }

    /**
     * Does nothing beyond validateInput's toast when a check fails. On success the trimmed number
     * is saved under the key "ID_CARD_NUMBER", then the listener runs and the dialog closes.
     */
    private void submit() {
        if (validateInput()) {
            ToastUtils.showShort("验证成功！");
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCard);
            String ageText = "age--->" + IdCardUtils.getAgeFromId(idCard);
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast. Empty fields
     * are tested before format, so a blank field gets the "missing" message rather than the
     * "malformed" one. Example: a name of three spaces trims to "" and fails the first check. A
     * valid name with an empty ID fails the second check.
     */
    private boolean validateInput() {
        name = nameEdit.getText().toString().trim();
        idCard = idCardEdit.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        if (StringUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }
        if (!IdCardUtils.isChineseName(name)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }
        if (!IdCardUtils.isIdCard(idCard)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }
        return true;
    }

    @Override
    public boolean isBackDismissible() {
        return false;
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
     * Replaces any earlier listener. Passing null turns the callback off.
     */
    public void setCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    // 定义回调接口
    public interface OnCloseListener {
        void onClose();
    }
}
