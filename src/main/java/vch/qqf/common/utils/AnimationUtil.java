/*
 * Single static fix for the app's animator duration scale.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * 动画相关修正。
 */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * 系统"动画程序时长缩放"被关闭（为 0）时属性动画不会播放；把本应用的缩放恢复为 1。
     */
    public static void fixDurationScale() {
        try {
            if (ValueAnimator.getDurationScale() != 0f) {
                return;
            }
            // setDurationScale is reached by reflection rather than a direct call; if it is absent
            // or refused, the catch logs the Throwable and the scale stays 0.
            Method setDurationScale = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setDurationScale.invoke(null, 1f);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
