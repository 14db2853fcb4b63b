/*
 * Inflates its own page layout and keeps all tab and page state in the TabBar found there,
 * delegating index, selection and module lookups to it. The module list comes from the AdLoader2
 * singleton and only reaches the TabBar when setupTabs runs.
 */
package com.sdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.sdk.core.R;

import app.module2.AdLoader2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 数据页视图。上面是页面、下面是标签页
 */
public class ModulePagerView extends RelativeLayout {
    private final TabBar bottomTabView;
    private final AdLoader2 moduleManager;

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        moduleManager = AdLoader2.getInstance();
        // Inflating into this view must come before findViewById, or the tab bar lookup finds
        // nothing.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public TabBar getBottomTabView() {
        return bottomTabView;
    }

    /**
     * 获取当前页的位置
     *
     * @return 当前页的位置
     */
    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    public TabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public void setOnTabSelectedListener(TabBar.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * 获取模块数量
     *
     * @return 0 表示无模块
     */
    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    /**
     * 根据模块的序号，获取模块
     *
     * @param index 模块序号
     * @return 模块
     */
    public IQfqModule getModule(int index) {
        return bottomTabView.getModule(index);
    }

    /**
     * 根据模块的URL，获取模块的tmpPos
     *
     * @param url 模块的URL
     * @return 模块的tmpPos，-1 表示找不到
     */
    public int getModuleTmpPos(String url) {
       final IQfqModule m =    bottomTabView.getModuleByUrl(url);
        // Returns -1 both when no module matches the URL and when the matched module has no
        // config.
        return m != null && m.getConfig() != null ? m.getConfig().getTmpPos() : -1;
    }

    public IQfqModule getModuleByUrl(String url) {
        return bottomTabView.getModuleByUrl(url);
    }

    /**
     * 在模块列表中寻找含有指定URL的模块
     *
     * @param url 待寻找的模块URL
     * @return >= 0说明模块找到, -1 表示没有找到
     */
    public int findPageIndex(String url) {
        // A null or empty URL returns -1 before any module is inspected.
        if (TextUtils.isEmpty(url)) {
            return -1;
        }

        // Scans in tab order and returns the first module whose URL ends with the argument. For
        // example, "home" matches a module URL ending in "page/home" and also one ending in
        // "myhome", so the earlier of the two wins.
        for (int i = 0, max = getPageSize(); i < max; i++) {
            final QfqModuleConfig config = getModule(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) &&
                    config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }

    public void setupTabs(Context context) {
        // init must run before getModules so that the list read below is filled.
        moduleManager.init(context);
        final List<IQfqModule> moduleDataList = moduleManager.getModules();

        // With a null list or only one module, the bar is hidden and the fragment container's
        // padding is zeroed.
        if (moduleDataList == null
                || moduleDataList.size() <= 1) {
            // 只有一个页面，则不显示页标签
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        // The list is fetched again and passed on even when the bar is hidden, so index lookups
        // still see the single module.
        bottomTabView.setData(moduleManager.getModules());
    }
}
