/*
 * Shows whether teenagers mode is on, based on the "status" extra (0 off, 1 on), and lets the user
 * change it. When the mode is off, the button opens TeenagersSetPassWordActivity in type 1 and
 * closes this screen. When it is on, a four-character code field is shown, and the button clears
 * the stored TEENAGERS_PASSWORD only when the entry matches it. The code field's filled and
 * cleared callbacks change the button colour only in the on state.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.client.core.base.activity.BaseActivity;

import statusbar.StatusBarStyler;

import annotation.NullableParam;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式开启状态页
 */
@Route(path = "/z_common/teenagers_mode_open_status/activity")
public class TeenagersOpenStatusActivity extends BaseActivity {
    //当前的状态 0、未开启状态 1、已开启状态
    private int status=0;
    private ImageView backButton;
    private TextView titleView;
    private CodeEditText codeEditText;
    private TextView nextButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable @NullableParam Bundle savedInstanceState) {
        if(getIntent()!=null){
            // A missing extra leaves status at 0. A value other than 0 or 1 leaves the layout's
            // default texts in place, and the button then does nothing.
            status=getIntent().getIntExtra("status",0);
        }
        // The views must be found before the listeners are bound and the texts set, because both
        // of those steps use the view fields directly.
        initViews();
        bindListeners();
        updateViewsForStatus();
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
                // Only the on state recolours the button, because in the off state the code field
                // is hidden and the button stays the active blue.
                if(status==1){
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onTextCleared(CharSequence text, int length) {
                if(status==1){
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }
        });
    }

    private void updateViewsForStatus(){
        if(status==0){
            nextButton.setText("开启青少年模式");
            titleView.setText("未开启");
            codeEditText.setVisibility(View.GONE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
        }else if(status==1){
            nextButton.setText("关闭青少年模式");
            titleView.setText("已开启");
            codeEditText.setVisibility(View.VISIBLE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        }
    }

    private void onBackClicked(){
        finish();
    }

    private void onNextClicked(){
        if(status==0){
            // Type 1 opens the first password-entry step. Finishing here means that going back
            // from the password screens skips this page.
            Intent intent3 = new Intent(this,TeenagersSetPassWordActivity.class);
            intent3.putExtra("type",1);
            startActivity(intent3);
            finish();
        }else if(status==1&&codeEditText.getEditableText().toString().length()==4){
            String currentPassWord= MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
            // An empty or missing stored password never matches, so the toast always reports a
            // wrong password in that case.
            if(!StringUtils.isEmpty(currentPassWord)&&currentPassWord.equals(codeEditText.getEditableText().toString())){//如果相等
                // Writing "" rather than removing the key still reads as unset, because
                // CustomSplashActivity treats an empty value as no password.
                MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD","");
                ToastUtils.showShort("青少年模式已关闭");
                finish();
            }else{//不相等
                ToastUtils.showShort("密码错误");
            }
        }
    }
}
