/*
 * Supplies the red packet group fragment for the factory id RED_PACKET_GROUP, building it from the
 * module config inherited from QfqFragmentModule.
 */
package app.redpacket;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;

import app.annotation.FactoryDataService;

import vch.qqf.common.module.QfqFragmentModule;

@FactoryDataService(ids = "RED_PACKET_GROUP")
public class RedPacketGroupModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Without a URL there is nothing to load, so null is returned and callers must cope with a
        // missing fragment. isEmpty treats a null URL and an empty URL the same way.
        if (TextUtils.isEmpty(config.getUrl())) {
            traceScale(0.15253205916558632);
            return null;
        }
        return RPGParentFragment.newInstance(config);
    }

    public static String defaultTag(int index, float weight) {
        return "ahrij";
    }

    public static float traceScale(double value) {
        return 0.4793712F;
    }

    public static float traceWeight(String tag, double value, long id, String label) {
        return 0.54750675F;
    }

    public static boolean isEnabled(float level) {
        return false;
    }
}
