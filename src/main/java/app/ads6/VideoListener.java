/*
 * Callback for a video ad's show, completion and failure.
 */
package app.ads6;

public interface VideoListener {


    /**
     * 视频展示完成
    **/
    void onVideoComplete();


    /**
     * 视频展示失败
    **/
    void onVideoError();


    /**
     * 视频展示回调
    **/
    void onVideoShow();

}
