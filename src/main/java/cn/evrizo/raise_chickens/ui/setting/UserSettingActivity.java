/*
 * Settings screen: supplies its layout, hooks up toolbar navigation when content is initialised,
 * and turns legacy padding off; the main screen opens it on the QFQ_SETTING route.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.client.core.base.activity.BaseActivity;

import vch.qfq.raise_chickens.R;

public class UserSettingActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setupToolbarNavigation();
    }

    @Override
    public boolean isLegacyPaddingEnabled() {
        return false;
    }
}
