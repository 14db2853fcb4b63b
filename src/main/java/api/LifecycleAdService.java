/*
 * Defines the ad module bound to a LifecycleOwner, which exposes ad state through a listener, a
 * getter and a lifecycle-aware observer, along with load status, counts, info and event reporting.
 * The default methods at the end give callers other names that forward to these core methods, so
 * an implementation supplies only the abstract ones.
 */
package api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import entity.AdInfo;
import entity.AdState;

/**
 * 生命周期广告服务接口
 * <p>
 * 提供与生命周期绑定的广告服务功能，支持观察广告状态变化。
 *
 * @see Module 模块基础接口
 */
public interface LifecycleAdService extends Module {

    void registerListener(AdState listener);

    AdState getAdState();

    /**
     * 获取广告服务名称
     *
     * @return 广告平台名称
     */
    @Override
    String getName();

    void bindLifecycle(LifecycleOwner owner);

    boolean isAdLoaded();

    boolean isAdReady();

    int getAdCount();

    AdInfo getAdInfo();

    double getAdRatio();

    void observeAdState(LifecycleOwner owner, Observer <? super AdState> observer);

    void reportAdEvent(String code, String adInfo, String configData);

    // ---- the names callers use ----

    default int getCoins() {
        // getCoins and getAccountBalance both forward to getAdCount, so the two always return the
        // same number.
        return getAdCount();
    }

    default int getAccountBalance() {
        return getAdCount();
    }

    default double getCoinsInYuan() {
        return getAdRatio();
    }

    default void reportEvent(String label, String type, String value) {
        reportAdEvent(label, type, value);
    }

    default void reportStats(AdState state) {
        registerListener(state);
    }
}
