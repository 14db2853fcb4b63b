/*
 * Collects one event's name and a JSON object of properties, then passes both to the loader stored
 * by init. The loader is static, so a single registration serves every event built afterwards, and
 * a later init replaces it.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 统计事件：QfqStatistics.create(name).params(k, v)...send()。
 * 事件交给宿主以 init 注册的 QfqStatisticsLoader 发出；未注册时不发送。
 */
public class QfqStatistics {

    private static volatile QfqStatisticsLoader statisticsLoader;

    private final String eventName;
    private final JSONObject properties = new JSONObject();

    private QfqStatistics(String eventName) {
        this.eventName = eventName;
    }

    public static void init(QfqStatisticsLoader loader) {
        statisticsLoader = loader;
    }

    public static QfqStatistics create(String eventName) {
        return new QfqStatistics(eventName);
    }

    /**
     * 同名属性以后设的为准。
     */
    public QfqStatistics params(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            // A value JSONObject rejects, such as a NaN or infinite double, is logged and skipped,
            // and the chain goes on.
            e.printStackTrace();
        }
        return this;
    }

    public void send() {
        // Reading the volatile field once into a local means a concurrent init cannot change it
        // between the null check and the call.
        QfqStatisticsLoader loader = statisticsLoader;
        if (loader != null) {
            loader.send(eventName, properties);
        }
    }
}
