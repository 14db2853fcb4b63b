package app.module;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

/**
 * 子模块注册：按名称登记模块实现类
 */
public final class ModuleRegistry {
    /**
     * 登记模块，名称为空或类为 null 时忽略
     * @param name     模块名称
     * @param clazz    模块的 `IQfqModule` 实现类
     */
    public static void registerModule(String name, Class<? extends IQfqModule> clazz) {
        // TextUtils.isEmpty also covers a null name, so empty or null names and null classes are
        // dropped without any error.
        if (!TextUtils.isEmpty(name) && clazz != null) {
            IQfqModule.moduleMap.put(name, clazz);
        }
    }
}
