/*
 * Contract for one bottom-navigation tab, which receives its QfqModuleConfig through init and is
 * then asked for its page, attached, and told when it is selected. Because moduleMap and
 * splashWhiteList are interface fields, they are static and final: one map and one set serve the
 * whole process.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 底部导航中的一个模块（页签）。
 */
public interface IQfqModule {

    /** 模块类型名 -> 模块类，由各模块的 IQfqModuleLoader 与 ModuleRegistry 登记 */
    Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** 位于前台时不再拉起开屏的页面类名 */
    Set<String> splashWhiteList = new LinkedHashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    /** 模块的页面，首次取用时创建；可能为 null */
    Fragment getFragment();

    /** 把页面预先放进页签容器，hide 为 true 时先隐藏 */
    void attachFragment(Context context, boolean hide);

    /** 页签被选中 */
    void onModuleSelected(Context context, boolean endPreload, boolean preloadAll);
}
