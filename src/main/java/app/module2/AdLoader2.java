/*
 * Singleton that builds the bottom-tab modules from a navigation config and keeps a cache of tab
 * item settings. init registers injected module classes into the static IQfqModule.moduleMap and
 * picks a BottomNavigationList, unless one was already set. It turns each entry into a
 * QfqModuleConfig and builds a module through createModule. It keeps the valid modules, remaps the
 * default tab index onto the kept list, and preloads the modules that allow it. setModuleFinder
 * and setBottomNavigationList only take effect if called before init. saveTabItemsAsync reconciles
 * item configs with stored preferences on a background thread and fills the map that getTabItem
 * reads under the same lock.
 */
package app.module2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.GeneralConfig;

import app.analytics.WebAppSdk;
import app.analytics.WebBridgeHolder;

import ad.select.ExecutorHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_raise_chickens;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$red_packet_group_module;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoader2 {

    private static final String TAG = "\u0f00";

    // 模块工厂
    private ModuleFinder moduleFinder;

    /**
     * Created eagerly; the private constructor makes this the only instance.
     */
    private static final AdLoader2 INSTANCE = new AdLoader2();

    public static AdLoader2 getInstance() {
        return INSTANCE;
    }

    /**
     * Replaced with a new list on each init, so a list obtained from getModules before a later
     * init keeps the old modules.
     */
    private List<IQfqModule> modules;

    // 默认选中的
    private int currentIndex;

    // 导航栏配置
    private GeneralConfig navigationConfig;

    // 当前生效的 bottomNavigationList
    private GeneralConfig.BottomNavigationList bottomNavigationList;

    // 是否外跳
    private boolean hasProtruding;

    private Method reflectMethod;

    private AdLoader2() {
        // 存储模块列表
        modules = new ArrayList<>();
        // Only init changes this, and init never resets it, so an earlier value survives when the
        // default entry is dropped.
        currentIndex = 0;
        hasProtruding = false;
    }

    public void setModuleFinder(ModuleFinder finder) {
        this.moduleFinder = finder;
    }

    // 初始化，创建出各个 tab 的模块
    public void init(Context context) {
        // 将所有模块化注入的模块都注入进去
        new IQfqModuleLoader$$red_packet_group_module().loadInto(IQfqModule.moduleMap);
        new IQfqModuleLoader$$app_raise_chickens().loadInto(IQfqModule.moduleMap);
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(IQfqModule.moduleMap);

        // 清除之前的模块
        modules = new ArrayList<>();
        hasProtruding = false;
        // 创建出所有的模块
        if (bottomNavigationList == null) {
            // Selection happens only while no list is cached, so a list given to
            // setBottomNavigationList, or one chosen by an earlier init, is reused.
            GeneralConfig config = getNavigationConfig();
            bottomNavigationList = selectNavigationList(config);
        }

        if (bottomNavigationList != null) {
            String currentConfig = "当前使用的配置:" + QfqStringUtil.toJson(bottomNavigationList);
            List<Map<String, Object>> fragmentList = bottomNavigationList.getList();
            if (fragmentList != null && !fragmentList.isEmpty()) {
                // 默认选中的索引
                int currentSelectedIndex = resolveDefaultIndex(bottomNavigationList);
                int currentSelectedIdentity = 0;
                for (int i = 0; i < fragmentList.size(); i++) {
                    Map<String, Object> item = fragmentList.get(i);
                    String json = QfqStringUtil.toJson(item);
                    QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                    if (currentSelectedIndex == i) {
                        // Recorded before the null check; for a null config identityHashCode gives
                        // 0, which the remap below treats as no selection.
                        currentSelectedIdentity = System.identityHashCode(config);
                    }

                    if (config == null) {
                        continue;
                    }

                    IQfqModule module = createModule(config);
                    if (module == null) {
                        continue;
                    }

                    // 初始化模块保存的配置
                    module.init(context, config);

                    // Invalid modules are dropped after init has already run on them.
                    if (module.isValid()) {
                        // 如果有模块是外跳，这设置为外跳
                        if (config.isProtruding()) {
                            // hasProtruding is reset at the start of each init call, so it only
                            // reflects the current configuration.
                            hasProtruding = true;
                        }
                        modules.add(module);
                    }
                }

                // 重新找一次当前的索引位置
                for (int i = 0; i < modules.size(); i++) {
                    // Matches only if getConfig returns the same object passed to init. Example:
                    // configs A, B, C with default index 2, and B invalid; modules become A, C,
                    // and currentIndex becomes 1.
                    if (currentSelectedIdentity != 0 && System.identityHashCode(modules.get(i).getConfig()) == currentSelectedIdentity) {
                        currentIndex = i;
                    }
                }

                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig config = module.getConfig();

                    // The second argument of attachFragment is true for every preloaded module
                    // except the current tab.
                    if (!config.isSupportPreloading()) {
                        continue;
                    }

                    // currentIndex has been resolved before preloading starts.
                    boolean isNotCurrent = currentIndex != i;
                    // 预加载
                    module.attachFragment(context, isNotCurrent);
                }
            }
        } else {
            Log.e(AdLoader2.TAG, "无法匹配合适的模块");
        }
    }

    public GeneralConfig getNavigationConfig() {
        // Loaded once and cached; a null result is retried on the next call.
        if (navigationConfig == null) {
            // 加载导航配置
            navigationConfig = WebBridgeHolder.getProvider().loadNavigationConfig();
        }
        return navigationConfig;
    }

    // 创建模块
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }

        String type = config.getName();
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        IQfqModule module = null;
        if (moduleFinder != null) {
            // 自定义的工厂
            module = moduleFinder.findModule(type);
        }

        // A class found here replaces whatever the finder returned, as long as it can be
        // instantiated and implements IQfqModule. Any exception is swallowed and leaves the
        // finder's result in place.
        if (!IQfqModule.moduleMap.isEmpty()) {
            // 模块化注入的模块对象
            Class<?> targetModuleClass = (Class<?>) IQfqModule.moduleMap.get(type);
            if (targetModuleClass != null) {
                try {
                    Object instance = targetModuleClass.newInstance();
                    if (instance instanceof IQfqModule) {
                        // 创建出对应类型模块
                        module = (IQfqModule) instance;
                    }
                } catch (Exception e) {
                }
            }
        }

        // 默认的
        if (module == null) {
            // Used only when neither route produced a module; any other name returns null, and
            // init skips that entry.
            switch (type) {
                case "QFQ_WEB":
                    // 创建一个 web 页面
                    module = new WebFragmentModule();
                    break;
                case "QFQ_MINE":
                    // 创建“我的”页面
                    module = new AdGapFragmentModule();
                    break;
            }
        }
        return module;
    }

    // 获取之前设置的模块
    public List<IQfqModule> getModules() {
        return modules;
    }

    public boolean hasProtrudingModule() {
        return hasProtruding;
    }

    /**
     * Shared prefix for the preference keys and for the keys of tabItems.
     */
    private final String keyPrefix = "TAB_DOT_KEY_PREFIX_";

    /**
     * Guarded by this: saveTabItems writes inside a synchronized block and getTabItem is
     * synchronized.
     */
    private HashMap<String, ItemConfig> tabItems = new HashMap<>();

    public void saveTabItemsAsync(final Context context, final List<ItemConfig> items) {
        // Runs off the calling thread, so getTabItem can return null until the save finishes.
        ExecutorHelper.executeInBackground(() -> {
            saveTabItems(items, context);
        });
    }

    /**
     * 查询配置
     */
    public synchronized ItemConfig getTabItem(String url, String title) {
        if (tabItems.isEmpty()) {
            return null;
        }
        ItemConfig item = null;
        String name = "";
        if (!TextUtils.isEmpty(url)) {
            // 去掉协议和域名部分
            url = url.substring(url.indexOf("/", "https://".length()) + 1);
            name = keyPrefix + url;
            item = tabItems.get(name);
        } else if (!TextUtils.isEmpty(title)) {
            name = keyPrefix + title;
            item = tabItems.get(name);
        }
        return item;

    }

    private void saveTabItems(List<ItemConfig> items, Context context) {
        if (items == null || items.isEmpty()) {
            return;
        }

        List<ItemConfig> bottomMenuConfigItems = items;
        for (ItemConfig item : bottomMenuConfigItems) {
            String name = "";
            // Entries are keyed by title, or by subtitle when the title is empty, while getTabItem
            // looks up by URL path or by title.
            if (!TextUtils.isEmpty(item.title)) {
                name = keyPrefix + item.title;
            } else if (!TextUtils.isEmpty(item.subtitle)) {
                name = keyPrefix + item.subtitle;
            }

            // Reconciles the incoming item with the copy stored under the same key before it goes
            // into the map.
            String itemJson = QfqPreferencesUtil.getString(context, name, "");

            // 本地存储的数据
            if (!TextUtils.isEmpty(itemJson)) {
                ItemConfig localItem = QfqStringUtil.fromJson(itemJson, ItemConfig.class);
                // 本地有缓存的配置
                if (localItem != null) {
                    if (!TextUtils.isEmpty(item.getLabel())) {
                        // 标签不一致时保存新的配置，一致时取本地缓存的图标
                        if (!item.getLabel().equals(localItem.getLabel())) {
                            itemJson = QfqStringUtil.toJson(item);
                            QfqPreferencesUtil.putString(context, name, itemJson);
                        } else {
                            // 取本地缓存的
                            item.iconUrl = localItem.iconUrl;
                        }
                    } else {
                        // 取本地缓存的
                        item.iconUrl = localItem.iconUrl;
                    }
                }
                // local 为 null 的话，不需要处理
            }

            // 直接保存到 map 里面
            synchronized (this) {
                // Added to the map whether or not preferences changed; a later item with the same
                // key replaces an earlier one.
                tabItems.put(name, item);
            }

            // 不存在配置就直接保存配置数据
            if (TextUtils.isEmpty(itemJson)) {
                itemJson = QfqStringUtil.toJson(item);
                QfqPreferencesUtil.putString(context, name, itemJson);
            }
        }

    }

    /**
     * Custom factory consulted first in createModule, but an injected class from moduleMap
     * overrides its result.
     */
    public interface ModuleFinder {
        IQfqModule findModule(String name);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Has an effect only if called before init, which selects a list only while this is null; init
     * never clears it.
     */
    public void setBottomNavigationList(GeneralConfig.BottomNavigationList verifyBottomNavigationList) {
        this.bottomNavigationList = verifyBottomNavigationList;
    }

    private GeneralConfig.BottomNavigationList selectNavigationList(GeneralConfig config) {
        if (config == null) {
            return null;
        }

        QfqStringUtil.toJson(config);
        // When the provider is ready, the server list is used. Otherwise the first channel list
        // containing the device id wins, with the verify list as the fallback.
        if (WebBridgeHolder.getProvider().isProviderReady()) {
            // 按照服务端的配置文件来算
            return config.getBottomNavigationList();
        }

        // 匹配渠道进行查询
        String channelValue = WebAppSdk.getDeviceId();

        List<GeneralConfig.BottomNavigationList> dataList = config.getChannelNavigationList();
        if (dataList != null) {
            for (GeneralConfig.BottomNavigationList data : dataList) {
                List<String> channels = data.getChannel();
                if (channels != null && channels.contains(channelValue)) {
                    return data;
                }
            }
        }
        return config.getVerifyBottomNavigationList();
    }

    private int resolveDefaultIndex(GeneralConfig.BottomNavigationList bnList) {
        List<Map<String, Object>> fragmentList = bnList.getList();
        int defaultIndex = bnList.getDefaultIndex();
        int defaultIndexV2 = bnList.getDefaultIndexV2();
        // V2 is used unless only the first index is positive. For example, 2 and 0 give 2, 2 and 1
        // give 1, and 0 and 0 give 0.
        int index = defaultIndex > 0 && defaultIndexV2 <= 0 ? defaultIndex : defaultIndexV2;
        // Negative or out-of-range indices fall back to 0; a null list skips the upper bound
        // check.
        return index < 0 || fragmentList != null && index >= fragmentList.size() ? 0 : index;
    }

    public static int recordStep(String channelItem, String eVa, int universalValue, boolean isMobileAdapt) {
        return 760271081;
    }

    public static int trackEvent(float eventValue, boolean longPress, long nbre) {
        return -960653195;
    }

    public static int markPoint(long pointId) {
        return -1958866972;
    }


}
