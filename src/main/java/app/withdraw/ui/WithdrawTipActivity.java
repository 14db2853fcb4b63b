/*
 * Shows a confirmation dialog before a withdrawal login, styled by withdrawal type, and reports
 * the outcome to the caller through a callback. A callback cannot travel in an Intent, so start
 * stores it in a static map under the string of its hashCode and passes only that key as an extra.
 * initContent looks the key up, and onDestroy drops it. On confirm, the type is mapped to a
 * numeric channel and handed to the SDK login service, whose result is forwarded through
 * notifyResult; cancel reports false. When the privacy area is shown, its checkbox must be ticked
 * before confirm does anything.
 */
package app.withdraw.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.client.core.base.activity.BaseActivity;
import app.lib.main.R;

import app.client.core.login.SdkLoginManager;

import app.util4.ProtocolNavigator;
import app.util4.ToastUtils2;

import api.AdSdk;

import app.common.ChannelUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipActivity extends BaseActivity {

    public interface ResultCallback{
        void onResult(boolean ok,String msg);
    }

    private ResultCallback callback;

    /**
     * Static and shared by every instance, with keys built from callback hash codes. Entries live
     * until the owning dialog is destroyed.
     */
    private static final Map<String,ResultCallback> callbacks=new HashMap<>();

    private String listenKey;

    private String withdrawType;

    private CheckBox privacyCheckBox;

    public static void registerCallback(String key,ResultCallback callback){
        // On a duplicate key, the first registered callback is kept and the new one is ignored.
        // Registering the same callback object twice therefore maps to a single entry.
        if(!callbacks.containsKey(key)){
            callbacks.put(key,callback);
        }
    }
    public static void start(Activity activity,String withdrawType,ResultCallback callback){
        Intent intent=new Intent(activity,WithdrawTipActivity.class);
        intent.putExtra("withdrawType",withdrawType);
        // With a null callback, no key is passed, so initContent finds no callback and every
        // result report is skipped.
        if(callback!=null){
            String key=String.valueOf(callback.hashCode());
            intent.putExtra("listenKey",key);
            registerCallback(key,callback);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initContent(@Nullable @annotation.NonNull2 Bundle savedInstanceState) {
        if(getIntent()!=null){
            listenKey=getIntent().getStringExtra("listenKey");
            withdrawType=getIntent().getStringExtra("withdrawType");
            if(callbacks.containsKey(listenKey)){
                callback=callbacks.get(listenKey);
            }
        }
        if(TextUtils.isEmpty(withdrawType)){
            // A missing type falls back to "wechat", which takes the default branch of both
            // switches.
            withdrawType="wechat";
        }
        LinearLayout btn_positive=findViewById(R.id.btn_positive);
        // Only "alipay" gets its own text and images. Any other type, including "xcx", uses the
        // default look.
        switch (withdrawType){
            case "alipay":
                setTextViewText(R.id.tv_message,"支付宝提现立马到账");
                setTextViewText(R.id.tv_btn,"支付宝提现");
                btn_positive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView)findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            break;
            default:
                setTextViewText(R.id.tv_message,"微信提现立马到账");
                setTextViewText(R.id.tv_btn,"微信提现");
                btn_positive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView)findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        // 确定按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive),()->this.onConfirmClick());
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative),()->this.onCancelClick());

        // ===== 隐私政策区域 =====
        // 默认渠道或开启了SDK登录时显示同意协议区域
        boolean privacyRequired = ChannelUtil.isDefaultChannel(getApplicationContext())
                || SdkLoginManager.getInstance().getConfig().isEnabled();
        // privacyCheckBox is assigned only here, so it stays null whenever the privacy area is
        // hidden.
        if (privacyRequired) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType)
                    ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                    : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> showPrivacyPolicy());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> showUserAgreement());
            // 显示隐私区域
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开隐私政策页
     */
    private void showPrivacyPolicy() {
        ProtocolNavigator.openPrivacyPolicy(legacyActivityRef.get());
    }

    private void showUserAgreement() {
        ProtocolNavigator.openUserAgreement(legacyActivityRef.get());
    }

    /**
     * Cancel reports false with a fixed message before closing, so the caller always hears back
     * when the user backs out through the button.
     */
    private void onCancelClick(){
        if(callback!=null){
            callback.onResult(false,"用户取消");
        }
        finish();
    }

    /**
     * Passed to the login service as its result listener. It uses the callback field, which still
     * holds the caller's callback after the map entry is removed.
     */
    private void notifyResult(boolean ok,String msg){
        if(callback!=null){
            callback.onResult(ok,msg);
        }
    }

    private void onConfirmClick(){
        // 显示隐私区域时须先勾选同意协议
        boolean privacyRequired = ChannelUtil.isDefaultChannel(getApplicationContext())
                || SdkLoginManager.getInstance().getConfig().isEnabled();
        // Repeats the same condition initContent used. The null check means confirm proceeds
        // directly whenever the checkbox was never set up.
        if (privacyRequired && privacyCheckBox != null) {
            if (!privacyCheckBox.isChecked()) {
                final String msg = "请勾选同意协议";
                ToastUtils2.showToast(getApplicationContext(), msg);
                return;
            }
        }
        // Type maps to channel as follows: "alipay" gives 2, "xcx" gives 10, and anything else,
        // such as the default "wechat", gives 1. The last two also show a toast.
        int channel;
        switch (withdrawType){
            case "alipay":
                channel = 2;
            break;
            case "xcx":
                channel = 10;
                ToastUtils2.showToast(getApplicationContext(),"打开微信小程序中");
                break;
            default:
                channel = 1;
                ToastUtils2.showToast(getApplicationContext(),"打开微信中");
                break;
        }
        AdSdk.getLoginService().loginByType(legacyActivityRef.get(), channel, this::notifyResult);
        // The dialog closes right after the login starts, so the outcome reaches the caller only
        // through notifyResult.
        finish();
    }

    /**
     * Runs on destroy so the static map does not keep the callbacks of closed dialogs. A dialog
     * recreated by a configuration change keeps its entry and reads its callback again.
     */
    private void removeCallback(){
        if(callbacks.containsKey(listenKey)){
            callbacks.remove(listenKey);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuit evaluation returns true for the back key without calling super, which
        // keeps the dialog open. Other keys go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (!isChangingConfigurations()) {
            removeCallback();
        }
        super.onDestroy();
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
