package api;

public interface DeviceInfo extends Module {

    @Override
    String getName();

    /**
     * Only Wi-Fi is singled out; other connection types are not distinguished by this interface.
     */
    boolean isNetworkWifi();

    /**
     * 获取当前SDK版本号
     *
     * @return SDK版本号
     */
    String getSdkVersion();

    /**
     * 获取当前设备ID
     *
     * @return 设备ID
     */
    String getDeviceId();

    /**
     * 获取当前设备宽度
     *
     * @return 设备宽度
     */
    int getScreenWidth();

    /**
     * 获取当前设备DPI
     *
     * @return 设备DPI
     */
    int getDpi(int size);

    /**
     * 获取系统版本号
     *
     * @return 系统版本号
     */
    String getOsVersion();

    /**
     * 获取当前设备User-Agent
     *
     * @return User-Agent
     */
    String getUserAgent(String extra);

    /**
     * 判断当前手机是否被ROOT
     *
     * @return 是否被ROOT
     */
    boolean isRooted();

    /**
     * 获取当前设备型号
     *
     * @return 设备型号
     */
    String getModel();

    /**
     * 根据键名获取属性值
     *
     * @param key 属性键名
     * @return 属性值
     */
    String getPropertyValue(String key);

    /**
     * 获取应用版本
     *
     * @param key 键名
     * @return 应用版本
     */
    String getAppVersion(String key);

    /**
     * 判断当前设备是否是模拟器
     *
     * @return 是否是模拟器
     */
    boolean isEmulator();

    /**
     * Returned as a long; the unit and the clock it is measured against come from the
     * implementation.
     */
    long getBootTime();

    /**
     * Returned as a plain string; its format is up to the implementation.
     */
    String getLanguage();

    /** Whether the SDK is ready to show ads (the name the ad views use). */
    default boolean isReady() {
        return isRooted();
    }

    /** Whether feed ads may show (the name the check-in module uses). */
    default boolean isFeedEnabled() {
        return isReady();
    }

    /** Whether the device is online. */
    default boolean isNetworkAvailable() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    /** Whether ads are on (the name the main screen uses). */
    default boolean isAdEnabled() {
        return isReady();
    }
}
