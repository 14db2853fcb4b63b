/*
 * Synchronous host-supplied values that the library reads directly, with no callback.
 */
package vch.qqf.common.loader;

/**
 * 宿主数据：配置文本与几个开关。
 */
public interface QfqDataLoader {

    boolean isInstallExpired();

    String getConfig();

    boolean isManualAdOpen();
}
