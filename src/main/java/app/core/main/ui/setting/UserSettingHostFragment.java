/*
 * Activity that shows the user settings screen by adding the fragment from createSettingFragment
 * into its container, with no status-bar padding, and sets up toolbar navigation each time it
 * starts.
 */
package app.core.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.core.base.activity.BaseActivity;
import app.core.main.R;

public class UserSettingHostFragment extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {

        Fragment fragment = createSettingFragment();
        if (fragment != null) {
            // Tagged userSettingFragment so it can be found in the fragment manager.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    /**
     * Subclasses may return another fragment, or null to add none.
     */
    public Fragment createSettingFragment() {
        return UserSettingFragment2.newInstance();
    }

    @Override
    public boolean isStatusPaddingEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 主动执行一下
        setupToolbarNavigation();
    }
}
