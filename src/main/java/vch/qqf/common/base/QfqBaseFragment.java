/*
 * Merges lifecycle and hide/show events into one visibility state and reports only its
 * transitions.
 */
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * 带可见性回调的 Fragment：已恢复且未隐藏时可见。可见性变化时调用 onFragmentVisible，
 * isVisible 为当前可见性。
 */
public class QfqBaseFragment extends Fragment {

    protected boolean isVisible;

    /**
     * 可见性变化；子类重写时需调用 super。
     */
    public void onFragmentVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the fragment counts as visible only if it is not hidden.
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment that is not resumed leaves it invisible; onResume reports it later.
        updateVisible(!hidden && isResumed());
    }

    private void updateVisible(boolean visible) {
        // Repeated resumes or pauses cause no duplicate callbacks. isVisible is only updated in
        // the base onFragmentVisible, so an override that skips super makes every later call look
        // like a change.
        if (visible != isVisible) {
            onFragmentVisible(visible);
        }
    }
}
