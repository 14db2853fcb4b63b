package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮窗操作接口
 */
public interface FloatWindowApi {
    /** 创建悬浮视图并加入当前容器 */
    void add2(Context context);

    /** 移除悬浮窗 */
    void remove();

    /** 反馈页面销毁时清除其记录 */
    void clearFeedbackPage(Activity activity);

    /** 设置悬浮视图的点击监听 */
    void setClickListener(View.OnClickListener listener);

    /** 记录反馈页面 */
    void trackFeedbackActivity(Activity activity);

    /** 将悬浮视图从页面解绑 */
    void detach2(Activity activity);

    /** 将悬浮视图挂载到页面的内容容器 */
    void attach2(Activity activity);
}
