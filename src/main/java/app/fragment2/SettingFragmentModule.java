/*
 * Registers a fragment module under the id QFQ_SETTING, whose createFragment returns a new user
 * settings fragment each time it is called.
 */
package app.fragment2;

import androidx.fragment.app.Fragment;

import app.annotation.FactoryDataService;

import cn.evrizo.raise_chickens.ui.setting.UserSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

@FactoryDataService(ids = {"QFQ_SETTING"})
public class SettingFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    // Ignores all four arguments and always returns the same constant.
    public static double getWeight(boolean Identifier,boolean Start,long Type,boolean Alignment){
        return 0.5400311364787949;
    }

    // Returns the same fixed key whatever the two flags are.
    public static String getTabKey(boolean Coordinate,boolean Configuration){
        return "jtv";
    }

}
