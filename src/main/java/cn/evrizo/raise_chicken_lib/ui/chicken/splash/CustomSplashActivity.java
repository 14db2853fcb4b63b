/*
 * Decides what the splash screen shows before the parent splash runs, using values stored in MMKV.
 * If no ID card number is stored, it reveals the age icon and health advice and shows an
 * anti-addiction dialog; closing that dialog leads to the teenagers-mode entry dialog, or straight
 * to the parent splash when a teenagers password exists. Closing the entry dialog, or receiving an
 * OPEN_TEENAGERS_MODE GameEvent on the bus, also hands control to the parent showMainSplash. The
 * activity registers with the EventBus in onCreate and unregisters in onDestroy so that event
 * reaches it only while it is alive.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import app.sdk.core.splash.activity.SplashActivity;

import annotation.NullableParam;

import app.analytics.WebAppSdk;
import app.analytics.WebBridgeHolder;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBus;

import app.events.GameEvent;

import vch.qfq.raise_chicken_lib.R;

public class CustomSplashActivity extends SplashActivity {

    /**
     * Both views are null until initViews runs, which is why showMainSplash checks them before
     * changing visibility.
     */
    private ImageView ageIconView;
    private LinearLayout healthAdviceLayout;

    /**
     * Each dialog is created on first use and then reused, so repeated calls attach the listener
     * once and never build a second instance.
     */
    private AntiAddictionDialogFragment antiAddictionDialogFragment;
    private TeenagersModeEntryDialogFragment teenagersModeEntryDialogFragment;

    /**
     * The empty-string default means a missing key and a stored "" both count as not set;
     * TeenagersOpenStatusActivity clears the password by writing "", so a cleared password also
     * counts as not set.
     */
    private boolean isTeenagersPasswordSet(){
        String password=MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD","");
        return !StringUtils.isEmpty(password);
    }

    private void showAntiAddictionDialog(){
        if(antiAddictionDialogFragment==null){
            antiAddictionDialogFragment=new AntiAddictionDialogFragment();
            antiAddictionDialogFragment.setCloseListener(new AntiAddictionDialogFragment.OnCloseListener() {
                @Override
                public void onClose() {
                    if(isTeenagersPasswordSet()){
                        // Calling CustomSplashActivity.super reaches the parent implementation
                        // directly; calling the overridden showMainSplash here would repeat the
                        // checks and show the dialogs again.
                        CustomSplashActivity.super.showMainSplash();
                    }else {
                        //显示青少年模式入口弹框
                        showTeenagersModeEntryDialog();
                    }
                }
            });
        }
        // The isAdded check stops a second show while the dialog is already attached, and the
        // isDestroyed check skips showing once the fragment manager has been torn down.
        if(!antiAddictionDialogFragment.isAdded()&&!getSupportFragmentManager().isDestroyed()){
            antiAddictionDialogFragment.show(getSupportFragmentManager(),"anti-addiction");
        }
    }

    private void showTeenagersModeEntryDialog(){
        if(teenagersModeEntryDialogFragment==null){
            teenagersModeEntryDialogFragment=new TeenagersModeEntryDialogFragment();
            teenagersModeEntryDialogFragment.setCloseCallback(new TeenagersModeEntryDialogFragment.CloseCallback() {
                @Override
                public void close() {
                    CustomSplashActivity.super.showMainSplash();
                }
            });
        }
        if(!teenagersModeEntryDialogFragment.isAdded()&&!getSupportFragmentManager().isDestroyed()){
            teenagersModeEntryDialogFragment.show(getSupportFragmentManager(),"teenager_entry");
        }
    }

    /**
     * Posted by TeenagersSetPassWordActivity after the second password entry matches; it is
     * delivered on the main thread, so the dialog can be dismissed and the parent splash started
     * from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GameEvent event) {
        if(event!=null&&!StringUtils.isEmpty(event.type)){
            if(event.type.equals("OPEN_TEENAGERS_MODE")){//开启青少年模式
                if(teenagersModeEntryDialogFragment!=null){
                    teenagersModeEntryDialogFragment.dismiss();
                }
                super.showMainSplash();
            }
        }
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check prevents registering the same activity twice if onCreate runs
        // again.
        if (!EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().unregister(this);
        }
    }

    @Override
    public void onSplashReady(boolean active) {
        String message="onSdkInitResult--->"+active;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_splash;
    }

    @Override
    public void initViews() {
        super.initViews();
        ageIconView=findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout=findViewById(R.id.ll_health_advice);
    }

    @Override
    public void showMainSplash() {
        String idCardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");//身份证号码
        String message="id_card_number--->"+idCardNumber;
        if(StringUtils.isEmpty(idCardNumber)){//用户没有进行过实名认证
            if(ageIconView!=null){
                ageIconView.setVisibility(View.VISIBLE);
            }
            if(healthAdviceLayout!=null){
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            //显示防沉迷弹框
            showAntiAddictionDialog();
        }else{//用户已经进行过实名认证
            if(isTeenagersPasswordSet()){//青少年模式密码已设置，用户已处于青少年模式中
                super.showMainSplash();
            }else {
                //显示青少年模式入口弹框
                showTeenagersModeEntryDialog();
            }
        }
    }

    @Override
    public void onLoadComplete() {

    }


    @Override
    public void onLoginComplete() {
        startLoading(true);
    }

    @Override
    public boolean shouldShowAd() {
        String deviceId = WebAppSdk.getDeviceId();
        if (StringUtils.isEmpty(deviceId)) {
            return false;
        }else if(deviceId.equals("0") && WebBridgeHolder.getProvider().isEnabled()){
            return true;
        }
        return false;
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
