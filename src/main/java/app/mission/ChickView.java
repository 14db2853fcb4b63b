/*
 * Declares the view side of the chicken home screen. The controller pushes data, counts, texts,
 * refreshes and actions through these methods, and reads nothing back, since each one returns
 * void.
 */
package app.mission;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/**
 * The chicken home screen as ChickenFeedController drives it (RaiseChickFragment).
 */
public interface ChickView {

    void setIndexData(IndexData indexData);

    void setCoin(int coin);

    void refreshItem(int position, String payload);

    void setWeightText(CharSequence text, boolean showProgress, boolean needRefreshProgress);

    void setWeightLabel(CharSequence text, boolean showProgress, int progress, int total);

    void setFeedCount(int feedCount);

    void postAction(Runnable action, boolean isPriority);

    void refreshView();

    void setTipText(CharSequence wechatContent, CharSequence alipayContent);

    void resetView();
}
