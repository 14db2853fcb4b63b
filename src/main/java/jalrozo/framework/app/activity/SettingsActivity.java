/*
 * Settings screen that shows the app version and launcher icon, with a back button that finishes
 * it. It registers itself as listener on the cb_switch checkbox, whose handler does nothing, so
 * toggling only changes the box's own checked state.
 */
package jalrozo.framework.app.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.analytics.WebAppSdk;
import app.splash.ui.OrientationFixActivity;
import app.util4.AppUtils;
import app.util4.ResourceHelper;
import jalrozo.framework.app.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebAppSdk.submitAction(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);
        TextView tv_version = findViewById(AppResources.id.tv_version);
        // A version name of 1.2.0 is shown as v1.2.0.
        tv_version.setText(String.format(Locale.getDefault(), "v%s", AppUtils.getVersionName(this)));

        int logoId = ResourceHelper.getMipmapId(this, "ic_launcher");
        // An id of 0 means no mipmap named ic_launcher was found, so the layout's own image is
        // kept.
        if (logoId != 0) {
            ImageView iv_logo = findViewById(AppResources.id.iv_logo);
            iv_logo.setImageResource(logoId);
        }

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        ((CheckBox) findViewById(AppResources.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
