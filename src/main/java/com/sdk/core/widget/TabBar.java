/*
 * A tab bar built in setData with one equal-width text tab per module. A tab click goes to
 * setCurPosition, which marks that tab selected, tells its module, then the listener, then the
 * hosting HomeActivity. The lookup methods map names, urls and indices back to modules and
 * positions. setData selects nothing, so the caller must choose the first tab itself.
 */
package com.sdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.sdk.core.R;

import jalrozo.framework.app.HomeActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The bottom tab bar of the main screen: one tab per module; selecting a tab shows its module's
 * page in the pager's container.
 */
public class TabBar extends LinearLayout {

    /**
     * Kept in step with tabs: index i in both lists is the same tab.
     */
    private final List<IQfqModule> modules = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * -1 means no tab is selected yet. setData resets it to this.
     */
    private int curPageIndex = -1;
    private OnTabSelectedListener onTabSelectedListener;

    public TabBar(Context context) {
        this(context, null);
    }

    public TabBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the whole bar. A null list leaves it empty, with every lookup failing.
     */
    public void setData(List<IQfqModule> data) {
        modules.clear();
        tabs.clear();
        removeAllViews();
        curPageIndex = -1;
        if (data == null) {
            return;
        }
        // The entries are copied, so later changes to the caller's list do not reach the bar.
        modules.addAll(data);
        for (int i = 0; i < modules.size(); i++) {
            // Each click listener captures its own final copy of the index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTitle(modules.get(i).getConfig()));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // A color state list, so the text color follows each tab's state, which setCurPosition
            // changes through setSelected.
            tab.setTextColor(getResources().getColorStateList(R.color.start_tab_text_state));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(v -> setCurPosition(position));
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabs.add(tab);
        }
    }

    private static String tabTitle(QfqModuleConfig config) {
        if (config == null) {
            return "";
        }
        // A title that is null or empty falls back to the name. A null config gives an empty
        // label.
        return TextUtils.isEmpty(config.getTitle()) ? config.getName() : config.getTitle();
    }

    /**
     * Selects a tab: its module's page is shown, the listener and the hosting main screen are told.
     */
    public void setCurPosition(int position) {
        // Out-of-range positions, including any position on an empty bar, are ignored.
        if (position < 0 || position >= modules.size()) {
            return;
        }
        curPageIndex = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        // Selecting the tab that is already current runs every step again.
        modules.get(position).onModuleSelected(getContext(), true, false);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).onTabChanged(position);
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTabSize() {
        return modules.size();
    }

    public IQfqModule getModule(int index) {
        // Returns null instead of throwing for an index out of range.
        return index >= 0 && index < modules.size() ? modules.get(index) : null;
    }

    public IQfqModule getModuleByUrl(String url) {
        // A null or empty url finds nothing. Otherwise the first module whose config url is equal
        // is returned.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (IQfqModule module : modules) {
            if (module.getConfig() != null && url.equals(module.getConfig().getUrl())) {
                return module;
            }
        }
        return null;
    }

    /**
     * @return the position of the tab whose module has this name, -1 when there is none
     */
    public int getTabIndex(String name) {
        for (int i = 0; i < modules.size(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            // TextUtils.equals treats two nulls as equal, so a null name matches the first module
            // whose config has no name.
            if (config != null && TextUtils.equals(name, config.getName())) {
                return i;
            }
        }
        return -1;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
