/*
 * Sets the teenagers-mode password in two steps, using this same activity class twice. A type 1
 * instance takes four characters and starts a new type 2 instance, passing the entry as
 * "firstPassWord". The type 2 instance compares its entry with that value. On a match it stores
 * the password, sets JUST_SET_TEENAGER_MODE, and posts an OPEN_TEENAGERS_MODE GameEvent. Every
 * instance registered on the bus finishes when that event arrives, so both steps close together,
 * and the splash screen reacts to the same event.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import app.client.core.base.activity.BaseActivity;

import statusbar.StatusBarStyler;

import annotation.NullableParam;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBus;

import app.events.GameEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersSetPassWordActivity extends BaseActivity {
    //设置密码的模式
    //1、输入密码模式
    //2、再次确认密码模式
    private int mode=1;
    private ImageView backButton;
    private TextView titleView;
    private TextView nextButton;
    private CodeEditText codeEditText;
    /**
     * This is null in type 1. In type 2 it holds the first entry passed in by the previous step.
     */
    private String firstPassword;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getInstance().isRegistered(this)) {
            // Registration lets both step instances receive the event that closes them; onDestroy
            // removes it.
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
    public void initContent(@Nullable @NullableParam Bundle savedInstanceState) {
        if(getIntent()!=null){
            // Without extras, the screen falls back to type 1 and firstPassword stays null.
            mode=getIntent().getIntExtra("type",1);
            firstPassword=getIntent().getStringExtra("firstPassWord");
        }
        initViews();
        bindListeners();
        updateTitle();
        StatusBarStyler.with(this).transparentStatusBar()
                .darkFont(true)
                .barColor(R.color.ff000000).fitsSystemWindows(false)
                .apply();
    }

    private void initViews(){
        backButton=findViewById(R.id.iv_back);
        titleView=findViewById(R.id.tv_title);
        nextButton=findViewById(R.id.tv_next);
        codeEditText=findViewById(R.id.code_edit_text);
    }

    private void bindListeners(){
        QfqFunctionUtil.setClickEvent(backButton,()->onBackClicked());
        QfqFunctionUtil.setClickEvent(nextButton,()->onNextClicked());
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFilled(CharSequence text, int length) {
                // The button colour only shows whether four characters are present; onNextClicked
                // checks the length again on its own.
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onTextCleared(CharSequence text, int length) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
            }
        });
    }

    private void updateTitle(){
        if(mode==1){
            titleView.setText("设置密码");
            nextButton.setText("下一步");
        }else if(mode==2){
            titleView.setText("请再次确认密码");
            nextButton.setText("确认");
        }
    }

    private void onBackClicked(){
        finish();
    }

    private void onNextClicked(){
        if(codeEditText.getEditableText().toString().length()==4){
            if(mode==1){//第一次输入密码
                String message="passWord--->"+codeEditText.getEditableText().toString();
                // The type 1 instance is not finished, so it stays below the confirmation step.
                // Going back from step two returns to step one, and the bus event later closes
                // both.
                Intent intent2 = new Intent(this,TeenagersSetPassWordActivity.class);
                intent2.putExtra("type",2);
                intent2.putExtra("firstPassWord",codeEditText.getEditableText().toString());
                startActivity(intent2);
            }else if(mode==2){//再次确认密码
                // A null or empty first password always counts as a mismatch. Example: entering
                // 1234 and then 1243 shows the mismatch toast and keeps the screen open.
                if(!StringUtils.isEmpty(firstPassword)&&firstPassword.equals(codeEditText.getEditableText().toString())){
                    ToastUtils.showShort("青少年模式已开启");
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD",firstPassword);
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE",true);
                    GameEvent event=new GameEvent("OPEN_TEENAGERS_MODE",null);
                    // The event is posted after the password is saved, so any subscriber that
                    // reads TEENAGERS_PASSWORD when handling it sees the new value.
                    EventBus.getInstance().post(event);
                }else{
                    ToastUtils.showShort("与第一次输入的密码不一致");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameEvent event) {
        if(event!=null&&!StringUtils.isEmpty(event.type)){
            if(event.type.equals("OPEN_TEENAGERS_MODE")){//开启青少年模式
                finish();
            }
        }
    }
}
