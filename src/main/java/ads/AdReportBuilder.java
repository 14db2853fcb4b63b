/*
 * Builds and sends one ad-event report to the gateway. create seeds a builder from an AdRequest
 * and an optional AdInfo, chained setters adjust it, and report copies the fields into an
 * AdReportEvent. report then posts that event through ApiClient with a listener that ignores the
 * response. Builders linked through clone or methodList hold the same method-name list, so a name
 * already reported by any of them is skipped.
 */
package ads;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.devinfo.props.AdReportEvent;

import http.ApiCallbacks;

import ad.select.JsonUtils2;

import app.gateway.ApiClient;

/**
 * @Description: 广告上报事件(接口)构造
 */
public class AdReportBuilder {

    private String codeId;
    private int type;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    /**
     * Uptime in milliseconds, set only by create(AdRequest, int, AdInfo); builders from the
     * no-argument create or from clone keep 0, since nothing else assigns it.
     */
    private long beginTime;
    private String ecpm;
    /** 补充字段 */
    private String extValue;
    private String source;
    private String requestId;
    /** 已上报的方法名，可在克隆的builder之间共享 */
    private List<String> methodNameList;

    /** 加载秒数 */
    private int loadSecond;

    /**
     * Each new builder gets its own empty list, which methodList can later swap for a list held by
     * other builders.
     */
    private AdReportBuilder() {
        methodNameList = new ArrayList<>();
    }

    /**
     * adRequest must be non-null because its getters are called unconditionally; with a null info,
     * codeId and platform stay null unless set later.
     */
    public static AdReportBuilder create(AdRequest adRequest, int type, AdInfo info) {
        AdReportBuilder builder = new AdReportBuilder();
        builder.actionId = adRequest.getActionId();
        builder.taskId = adRequest.getTaskId();
        builder.code = adRequest.getAdCode();
        builder.type = type;
        builder.beginTime = SystemClock.uptimeMillis();
        if (info != null) {
            builder.codeId = info.getAdId();
            builder.platform = info.getChannel();
        }
        return builder;
    }

    public static AdReportBuilder create() {
        return new AdReportBuilder();
    }

    public AdReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public AdReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdReportBuilder code(String code) {
        this.code = code;
        return this;
    }

    public AdReportBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public AdReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public AdReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Keeps the given list by reference, so names that report adds through one builder are seen by
     * every builder holding the same list.
     */
    public AdReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public int getType() {
        return type;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    @Override
    public AdReportBuilder clone() {
        // Copies most fields and passes the same method-name list, but type, source, loadSecond
        // and beginTime are not carried over and return to 0 or null in the copy.
        return create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList);
    }

    /** 同一方法名只上报一次 */
    public void report() {
        // Exceptions from building or sending the event are caught and printed, so they do not
        // reach the caller.
        try {
            //同一方法名只上报一次
            if(methodNameList.contains(methodName)) return;
            else methodNameList.add(methodName);

            AdReportEvent adReportEvent = new AdReportEvent();
            adReportEvent.setCodeId(codeId);
            adReportEvent.setActionId(actionId);
            adReportEvent.setTaskId(taskId);
            adReportEvent.setClassName(className);
            adReportEvent.setMethodName(methodName);
            // Values that JsonUtils2.isBlank treats as blank go out as an empty string; the other
            // fields are copied as they are, nulls included.
            adReportEvent.setParamValue(JsonUtils2.isBlank(paramValue) ? "" : paramValue);
            adReportEvent.setReturnValue(returnValue);
            adReportEvent.setCode(code);
            adReportEvent.setPlatform(platform);
            adReportEvent.setExtValue(extValue);

            adReportEvent.setSource(source);
            // ecpm and requestId are set only when non-empty, so the event keeps its own values
            // for them otherwise.
            if(!TextUtils.isEmpty(ecpm)) adReportEvent.setEcpm(ecpm);
            if(!TextUtils.isEmpty(requestId)) adReportEvent.setRequestId(requestId);
            adReportEvent.setLoadSecond(loadSecond);

            // The listener does nothing with the response, so report does not wait on or react to
            // the outcome of the request.
            ApiClient.getInstance().sendReportRequest(adReportEvent, new ApiCallbacks.JsonResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
