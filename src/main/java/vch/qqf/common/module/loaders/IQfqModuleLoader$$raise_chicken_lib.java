/*
 * Adds three tab types to the shared type-name map, each mapped to its own module class.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickModule;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.ProductionRecordsModule;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.VerifyLocalHtmlModule;

import vch.qqf.common.module.IQfqModule;

/**
 * 模块 raise_chicken_lib 中以 @FactoryDataService 标注的模块类。
 */
public class IQfqModuleLoader$$raise_chicken_lib implements IQfqModuleLoader {

    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        // Keys are case-sensitive and put overwrites, so a same-named entry from a loader that
        // runs later would replace these.
        map.put("RAISE_CHICKEN", RaiseChickModule.class);
        map.put("CHICKEN_PRODUCTION_RECORDS", ProductionRecordsModule.class);
        map.put("CHICKEN_VERIFY_HTML", VerifyLocalHtmlModule.class);
    }
}
