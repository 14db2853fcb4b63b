package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * 每个工程模块一个实现（IQfqModuleLoader$$模块名），把该模块中以 @FactoryDataService(ids)
 * 标注的模块类按 id 登记进 map。
 */
public interface IQfqModuleLoader {

    void loadInto(Map<String, Class<? extends IQfqModule>> map);
}
