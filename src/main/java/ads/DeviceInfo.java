/*
 * Holds device-state values: flags for root, hook, Xposed, USB debugging, simulator, VPN, Wi-Fi,
 * charging and accessibility, an OS version, two strings and two lists. Nothing in this class
 * detects these values; other code fills them through the setters and reads them back through the
 * getters. Both lists keep whatever reference is passed in.
 */
package ads;

import java.util.List;

public class DeviceInfo {

    private int osVersion;
    private boolean isRoot;
    private boolean isHook;
    private boolean runInXposed;
    private boolean isUsbDebug;
    private boolean isSimulator;
    private boolean isVpn;
    private boolean isWifi;
    private boolean isCharging;
    private boolean isAccessibility;
    private String opt;
    private String md5;
    /**
     * Null until setAccessibilityServices is called. It is set separately from the isAccessibility
     * flag, so the list and the flag can disagree.
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Null until set. Its contents are unrelated in code to runInXposed, which has its own setter.
     */
    private List<String> xposedInfo;

    /**
     * Describes one accessibility service entry; all fields are filled through setters.
     */
    public static class AccessibilityInfo{
        private String appName;
        private String packageName;
        private String serviceName;
        private String desc;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * The parameter enabled is written to the field isEnabled, which the isEnabled() getter
         * returns.
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }
    }

    public int getOsVersion() {
        return osVersion;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public String getOpt() {
        return opt;
    }

    public String getMd5() {
        return md5;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * The boolean setters drop the "is" prefix: setRoot writes isRoot, and isRoot() reads it back.
     * The same pattern applies to the other flags.
     */
    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list also show
     * through getAccessibilityServices.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

}
