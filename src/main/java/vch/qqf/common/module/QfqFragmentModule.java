/*
 * Base for tabs whose page is one Fragment, made once by the subclass's createFragment and then
 * reused. attachFragment pre-adds the page, optionally hidden, and onModuleSelected shows it and
 * hides every other fragment in the same container. Both look up the container by the resource
 * name fragment_container, and both do nothing when context is not a FragmentActivity showing that
 * view.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 以一个 Fragment 为页面的模块。页面放在页签容器 fragment_container（qfq_pager 布局）中，
 * 选中时显示本页面并隐藏同一容器中的其它页面。
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;

    private Fragment fragment;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public Fragment getFragment() {
        // If createFragment returns null, nothing is cached, so every later call tries again.
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        Fragment f = getFragment();
        int containerId = containerId(context);
        // The isAdded check keeps a repeated attach from adding the same fragment twice, which
        // FragmentManager rejects.
        if (f == null || containerId == 0 || f.isAdded()) {
            return;
        }
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .add(containerId, f);
        if (hide) {
            transaction.hide(f);
        }
        // commitAllowingStateLoss does not throw after the activity has saved its state; the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean endPreload, boolean preloadAll) {
        Fragment f = getFragment();
        int containerId = containerId(context);
        if (f == null || containerId == 0) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment other : manager.getFragments()) {
            // Fragments added with add(containerId, f) report that container as getId, so only
            // pages in this container are hidden.
            if (other != f && other.getId() == containerId) {
                transaction.hide(other);
            }
        }
        if (f.isAdded()) {
            transaction.show(f);
        } else {
            transaction.add(containerId, f);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 页签容器的 id；context 不是 FragmentActivity 或没有该容器时为 0。
     */
    private static int containerId(Context context) {
        if (!(context instanceof FragmentActivity)) {
            return 0;
        }
        int id = context.getResources().getIdentifier("fragment_container", "id", context.getPackageName());
        // A resource of that name can exist while the current layout lacks the view, so both are
        // checked.
        if (id == 0 || ((FragmentActivity) context).findViewById(id) == null) {
            return 0;
        }
        return id;
    }
}
