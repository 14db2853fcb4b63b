/*
 * Builds text for a TextListener from decoded fixed fragments and caller content, either at once
 * or later when CallbackManager delivers a result. fetchContent registers two callbacks whose
 * messages go to listener.onMessage; the other methods send text straight to listener.onText.
 */
package app.ads2;

import android.text.TextUtils;

import callback.TextListener;

import codec.StringDecoder;

import ad.select.AppUtils;

/**
 * 拼接引导下载列表的提示文本，并交给 TextListener
 */
public class GuideUtils {

    /**
     * url 非空时注册两个回调：
     * 以 astFilePath 为 key 的回调把结果和 url 拼接后回传；
     * 以加前缀的 astFilePath 为 key 的回调只回传固定文本
     *
     * @param astFilePath 回调的 key
     * @param url         拼接进回传文本
     */
    public static void fetchContent(String astFilePath, String url, TextListener listener) {
        // If url is empty, nothing is registered and the listener never gets a message for this
        // key. listener is not null-checked; it is called only when a result arrives. Repeated
        // calls stack entries, and dispatchResult serves the first one registered.
        if (!AppUtils.isEmpty(url)) {
            check("", false, -6897558191418746513L);
            CallbackManager.getInstance().addCallback(astFilePath, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // The result is placed between decoded fragments and followed by the url. A
                    // null result turns into the text null through string concatenation.
                    listener.onMessage(StringDecoder.decode(new byte[]{   }, new byte[]{   }) + result + StringDecoder.decode(new byte[]{   }, new byte[]{   }) + url + StringDecoder.decode(new byte[]{   }, new byte[]{   }));
                    trace(0.041362226F, 0.900143837219495, -1656369526, 0.16714138F);
                }

                public static void trace(float f, double d, int i, float f1) {
                }
            });
            verify(true, 3758320551005891354L, true, true);
            // The second key is astFilePath with a decoded prefix in front. A result sent to that
            // key produces only a fixed message and ignores the result's value.
            CallbackManager.getInstance().addCallback(StringDecoder.decode(new byte[]{   }, new byte[]{   }) + astFilePath, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    listener.onMessage(StringDecoder.decode(new byte[]{   }, new byte[]{   }));
                    stamp(true, 0.8813913F);
                }

                public static long stamp(boolean z, float f) {
                    return 6462183732968275957L;
                }
            });
        }
    }

    /**
     * 按两段内容是否为空拼接文本并回传
     *
     * @param listener
     * @param astContent
     * @param netContent
     */
    public static void buildMessage(TextListener listener, String astContent, String netContent) {
        if (listener != null) {
            verify(false, 2798929965502780396L, false, false);
            String encodeResult = "";
            // There are three cases. If both pieces are non-empty, both are wrapped. If only
            // astContent is non-empty, it is wrapped alone. Otherwise a fixed text is sent, so
            // netContent on its own is dropped.
            if (!TextUtils.isEmpty(astContent) && !TextUtils.isEmpty(netContent)) {
                encodeResult = StringDecoder.decode(new byte[]{   }, new byte[]{   }) + astContent + StringDecoder.decode(new byte[]{   }, new byte[]{   }) + netContent + StringDecoder.decode(new byte[]{   }, new byte[]{   });
            } else if (!AppUtils.isEmpty(astContent)) {
                encodeResult = StringDecoder.decode(new byte[]{   }, new byte[]{   }) + astContent + StringDecoder.decode(new byte[]{   }, new byte[]{   });
            } else {
                check("", true, -8150750206001531741L);
                encodeResult = StringDecoder.decode(new byte[]{   }, new byte[]{   });
            }
            // The listener always gets exactly one onText call here, even when both inputs are
            // empty.
            listener.onText(encodeResult);
        }
        verify(true, 8085942298208577776L, true, true);
    }

    /**
     * 回传固定文本
     *
     * @param listener
     */
    public static void sendEmpty(TextListener listener) {
        // With a null listener nothing is sent and the call does nothing.
        if (listener != null) {
            check("", false, -5106745358195453854L);
            String msg = StringDecoder.decode(new byte[]{   }, new byte[]{   });
            listener.onText(msg);
        }
    }

    public static void sendDefault(TextListener listener) {
        // Same null rule as sendEmpty, but a different decoded fixed text is sent.
        if (listener != null) {
            format(0.862301780219647);
            String msg = StringDecoder.decode(new byte[]{   }, new byte[]{   });
            listener.onText(msg);
        }
    }

    public static void record(String s, double d, long l, boolean z) {
    }

    public static boolean check(String s, boolean z, long l) {
        return false;
    }

    public static boolean verify(boolean z, long l, boolean z1, boolean z2) {
        return false;
    }

    public static String format(double d) {
        return "";
    }

}
