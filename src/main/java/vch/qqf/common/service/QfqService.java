/*
 * Process-wide registry holding the host's QfqSdkInfo and the services keyed by name; the map is a
 * ConcurrentHashMap and sdkInfo is volatile, so values set on one thread are seen on others.
 */
package vch.qqf.common.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 库的服务中心：保存宿主发布的 QfqSdkInfo 与注册的服务，库内从这里取用。
 */
public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private final Map<String, IQfqService> services = new ConcurrentHashMap<>();

    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * 按 getName() 登记，同名的后注册者替换先前的。
     */
    public void addService(IQfqService service) {
        if (service != null && service.getName() != null) {
            services.put(service.getName(), service);
        }
    }

    /**
     * 取已注册且属于 type 的服务，没有时返回 null。
     */
    public <T extends IQfqService> T getService(Class<T> type) {
        // Lookup goes by type, not name, over a map with no defined order; if two registered
        // services match type, either may be returned.
        for (IQfqService service : services.values()) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }
}
