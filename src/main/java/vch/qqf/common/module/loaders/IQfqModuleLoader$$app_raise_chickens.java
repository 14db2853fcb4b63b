/*
 * Registers this library's tab types in the shared type-name map: one settings type and eight web
 * types that all point to WebFragmentModule, so those web tabs differ only by the config each
 * instance receives.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.fragment2.SettingFragmentModule;
import app.fragment2.WebFragmentModule;

import vch.qqf.common.module.IQfqModule;

/**
 * 模块 app_raise_chickens 中以 @FactoryDataService 标注的模块类。
 */
public class IQfqModuleLoader$$app_raise_chickens implements IQfqModuleLoader {

    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        // put replaces an existing entry, so a key that another loader also registers ends up with
        // whichever loader ran last.
        map.put("QFQ_SETTING", SettingFragmentModule.class);
        map.put("qfq_video_withdraw", WebFragmentModule.class);
        map.put("QFQ_WEB", WebFragmentModule.class);
        map.put("qfq_web_draw_packet", WebFragmentModule.class);
        map.put("qfq_web_lucky_packet", WebFragmentModule.class);
        map.put("qfq_web_lucky_turntable", WebFragmentModule.class);
        map.put("qfq_web_scrapcard", WebFragmentModule.class);
        map.put("qfq_web_idiom", WebFragmentModule.class);
        map.put("qfq_web_coinminer", WebFragmentModule.class);
    }
}
