package app.ads6;

import androidx.annotation.NonNull;

/**
 * 回调监听器接口
 */
public interface ConfigListener {

    /**
     * 结果通知
     */
    void notifyConfig(@NonNull BidSdk.BidResult bidResult);

}
