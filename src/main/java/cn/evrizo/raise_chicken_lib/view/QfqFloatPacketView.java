/*
 * Wraps a QfqFloatLayout inflated from a layout resource and forwards clicks on its image to a
 * PacketClickListener. stop, pause and resume pass straight to the float layout. show and the
 * ON_RESUME observer added by bindLifecycle set both views VISIBLE, and it is the inner layout's
 * setVisibility(VISIBLE) that starts its movement.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 可浮动移动的点击组件
 */
public class QfqFloatPacketView extends FrameLayout {
    private final ImageView floatImageView;
    private final QfqFloatLayout floatLayout;
    /**
     * Null until setListener is called; dispatchClick then does nothing.
     */
    private PacketClickListener clickListener;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        setTranslationZ(10);
        // Both views are looked up in the inflated layout, so it must contain views with these ids
        // or the later calls on floatLayout throw a NullPointerException.
        floatLayout = findViewById(R.id.float_view);
        floatImageView = findViewById(R.id.iv_float_view);
        //设置点击事件
        QfqFunctionUtil.setClickEvent(floatImageView, this::dispatchClick);
    }

    /**
     * 添加点击监听事件
     *
     * @param listener 监听事件
     */
    public void setListener(PacketClickListener listener) {
        this.clickListener = listener;
    }

    public void stop() {
        floatLayout.stop();
    }

    /**
     * 绑定到Lifecycle
     *
     * @param lifecycleOwner 去绑定的参数
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Hands the lifecycle to the float layout for pause and resume. Each call also adds
        // another ON_RESUME observer that re-shows both views, which restarts movement if it had
        // been stopped.
        if (floatLayout != null) {
            floatLayout.observeLifecycle(lifecycleOwner.getLifecycle());
        }
        LifecycleObserver lifecycleObserverResume = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                // Showing the outer view alone does not restart motion; only the inner layout's
                // setVisibility(VISIBLE) calls hide(false).
                setVisibility(VISIBLE);
                if (getFloatLayout(QfqFloatPacketView.this) != null) {
                    getFloatLayout(QfqFloatPacketView.this).setVisibility(VISIBLE);
                }
            }
        };

        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserverResume);
        }
    }

    public void resume() {
        floatLayout.resume();
    }

    public void show() {
        this.setVisibility(VISIBLE);
        floatLayout.setVisibility(VISIBLE);
    }

    public void pause() {
        floatLayout.pause();
    }

    private void dispatchClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    public interface PacketClickListener {

        /**
         * 点击回调
         */
        void onClick();
    }

    /**
     * The anonymous observer uses this static accessor to reach the private field.
     */
    public static QfqFloatLayout getFloatLayout(QfqFloatPacketView qfqFloatPacketView) {
        return qfqFloatPacketView.floatLayout;
    }
}
