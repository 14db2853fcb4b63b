/*
 * Holds the state of one ad load: request parameters, ad source info, a weak activity reference,
 * an optional loading listener, and an AdReportBuilder that callers must assign to request before
 * reporting. reportMethodCall clones that builder for each event and adds action and task ids, the
 * caller's class and method names, elapsed seconds and the source before sending it. Two method
 * names also send an analytics event. startTimeout calls prepare on the loader and, ten seconds
 * later, close if the field is still set.
 */
package app.ads4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.analytics.SensorsAnalyticsHelper;
import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;
import loading.LoadingManager;
import strings.Decoder;
import ad.select.AdSelector;
import ad.select.AppUtils;

public class AdSession {
    // 广告参数
    public AdRequest adParams;
    // 广告监听
    public LoadingManager.AdCloseListener loader;
    // 广告信息
    private AdInfo source;
    // 广告请求
    public AdReportBuilder request;
    // 超时检测
    private static Handler mainHandler;
    /**
     * Weak, so the session does not keep the activity alive; getActivity returns null once it has
     * been collected.
     */
    private WeakReference<Activity> activityRef;
    // 自动生成的请求标识
    private String requestKey;
    /**
     * Set only by the five-argument constructor and null otherwise.
     */
    private String sessionId;

    /**
     * Delegates first, so loader setup runs before sessionId is stored.
     */
    public AdSession(AdRequest adParams, AdInfo source, String sessionId, Activity activity, boolean withLoader) {
        this(adParams, source, activity, withLoader);
        this.sessionId = sessionId;
        trackState(-753501621, true);
    }

    /**
     * When withLoader is true, asks LoadingManager for a close listener bound to the referenced
     * activity.
     */
    public AdSession(AdRequest adParams, AdInfo source,  Activity activity, boolean withLoader) {
        logStep(0.67147315F, "", true, -1522450525);
        this.adParams = adParams;
        this.activityRef = new WeakReference<>(activity);
        this.source = source;
        trackState(1282742822, false);
        if (withLoader && this.loader == null) {
            this.loader = LoadingManager.getInstance().getCloseListener(this.activityRef.get());
        }

        trackState(1216057554, true);
    }

    /**
     * Ignores err and passes only code to AdSelector.incrementShowCount. Nothing is sent through
     * the report builder.
     */
    public void reportError(String err, int code) {
        AdSelector.incrementShowCount(code);
        trackState(-317288722, false);
    }


    /**
     * Returns whole seconds from the builder's begin time to now on SystemClock.uptimeMillis, or 0
     * when no positive begin time is set, so the begin time must come from that clock. For
     * example, begin 10000 and now 13500 gives 3500 / 1000 = 3. request must be non-null.
     */
    private int getElapsedSeconds() {
        isCancelled();
        int elapsed = 0;
        if (this.request.getBeginTime() > 0L) {
            elapsed = (int)(SystemClock.uptimeMillis() - this.request.getBeginTime()) / 1000;
        }
        markTime(0.8524259970869886, 2489827872781531706L);
        return elapsed;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public Activity getActivity() {
        if (this.activityRef != null) {
            return this.activityRef.get();
        }
        markTime(0.19220840482731139, 5932832577805841337L);
        return null;
    }

    /**
     * Does nothing without a report builder. Two method names report with a fixed param value and
     * also send an analytics event. A third name stores action as the request id. Other names
     * report paramValue unchanged, except one name that is skipped. Each report is built on a
     * clone of the builder.
     */
    public void reportMethodCall(String source, String paramName, String paramValue, String action) {
        if (this.request != null) {
            isCancelled();
            if (!AppUtils.isEmpty(paramName)) {
                if (paramName.equals(Decoder.decode(new byte[]{}, new byte[]{}))
                        || paramName.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    logStep(0.4306851F, "", true, 1810872001);
                    AdReportBuilder clone = this.request.clone().actionId(this.adParams.getActionId())
                            .taskId(this.adParams.getTaskId()).className(source).methodName(paramName);
                    String reportValue = Decoder.decode(new byte[]{}, new byte[]{});
                    markTime(0.7829597171240673, 2467642864725040066L);
                    clone.paramValue(reportValue).loadSecond(this.getElapsedSeconds()).source(this.source.getSource()).report();

                    try {
                        markTime(0.08150196055680214, -8453944329311931566L);
                        JSONObject jsonObject = new JSONObject();
                        // The analytics payload carries the builder's request id, platform, code
                        // id, type label, the ad code, ecpm and source.
                        jsonObject.put(Decoder.decode(new byte[]{}, new byte[]{}), this.request.getRequestId());
                        jsonObject.put(Decoder.decode(new byte[]{}, new byte[]{}), this.request.getPlatform());
                        jsonObject.put(Decoder.decode(new byte[]{}, new byte[]{}), this.request.getCodeId());
                        trackState(1362196949, true);
                        jsonObject.put(Decoder.decode(new byte[]{}, new byte[]{}), AppUtils.getLabelForType(this.request.getType()));
                        jsonObject.put(Decoder.decode(new byte[]{}, new byte[]{}), this.adParams.getAdCode());
                        jsonObject.put(Decoder.decode(new byte[]{}, new byte[]{}), this.request.getEcpm());
                        jsonObject.put(Decoder.decode(new byte[]{}, new byte[]{}), this.source.getSource());
                        SensorsAnalyticsHelper.trackEvent2(Decoder.decode(new byte[]{}, new byte[]{}), jsonObject);
                    } catch (Exception e) {
                        // Returns if building the JSON fails; the builder report above has already
                        // been sent by then.
                        return;
                    }

                    logStep(0.7192984F, "", false, -1240691820);
                    return;
                }
                if (paramName.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    trackState(-832317933, false);
                    AdReportBuilder clone = this.request.clone().actionId(this.adParams.getActionId())
                            .taskId(this.adParams.getTaskId()).className(source).methodName(paramName);
                    markTime(0.7417324646041918, 4321849958727335231L);
                    clone.requestId(action).loadSecond(this.getElapsedSeconds()).source(this.source.getSource()).report();
                    logStep(0.9095724F, "", true, -276962558);
                    return;
                }
            }
            markTime(0.13852972751880344, -7758587796172784401L);
            if (paramName.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                // This name is neither reported nor tracked.
                return;
            }
            AdReportBuilder clone = this.request.clone();
            AdRequest params = this.adParams;
            trackState(887035690, true);
            clone = clone.actionId(params.getActionId())
                    .taskId(this.adParams.getTaskId()).className(source).methodName(paramName).paramValue(paramValue);
            markTime(0.9114330734117208, -3957246785294699481L);
            clone.loadSecond(this.getElapsedSeconds()).source(this.source.getSource()).report();
        }

        logStep(0.9564103F, "", false, 871711147);
    }

    /**
     * Equivalent to reportMethodCall with a null action. That only matters for the name that
     * copies action into the request id.
     */
    public void reportSimpleCall(String source, String paramName, String paramValue) {
        reportMethodCall(source, paramName, paramValue, null);
    }

    public AdInfo getSourceInfo() {
        return this.source;
    }

    /**
     * Returns a non-empty requestId as given. Otherwise it builds the session key once from
     * prefix, a decoded string and a random UUID, then reuses it on later calls, where a different
     * prefix has no effect.
     */
    public String resolveRequestId(String prefix, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            logStep(0.8214392F, "", false, 1954219069);
            return requestId;
        } else {
            if (TextUtils.isEmpty(this.requestKey)) {
                this.requestKey = prefix + Decoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
            }
            trackState(1697570252, false);
            return this.requestKey;
        }
    }

    /**
     * Does nothing without a loader. The main-thread Handler is static and created lazily, so all
     * sessions share it. The posted Runnable keeps this session reachable for the 10000 ms delay
     * and is not removed anywhere in this class.
     */
    public void startTimeout() {
        if (this.loader != null) {
            markTime(0.7894907949752915, 3430191286975386729L);
            this.loader.prepare();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            markTime(0.9768335378430509, -7021137388433996L);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdSession.this.loader != null) {
                        AdSession.this.loader.close();
                    }
                    labelFor(0.8394516239398899, 1997977411, "", -1598717775057709724L);
                }

                public static float scaleOf(boolean flag, float ratio) {
                    return 0.8100075F;
                }

                public static String labelFor(double value, int code, String key, long seed) {
                    return "";
                }

                public static double weightOf(float ratio) {
                    return 0.57214366334132;
                }

                public static void noop() {
                }

                public static float offsetOf() {
                    return 0.9806758F;
                }
            }, 10000L);
        }
        logStep(0.38892013F, "", true, -28250136);
    }

    /**
     * Like the other static helpers here, it returns a fixed value with no effects, and its
     * callers ignore the result.
     */
    public static float logStep(float ratio, String label, boolean flag, int code) {
        return 0.43303436F;
    }

    public static long markTime(double value, long seed) {
        return 2887060684219781576L;
    }

    public static boolean isCancelled() {
        return false;
    }

    public static boolean trackState(int code, boolean flag) {
        return true;
    }
}
