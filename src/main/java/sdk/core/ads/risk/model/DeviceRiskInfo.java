/*
 * Holds the results of the device checks as plain fields filled through setters, with one nested
 * AccessibilityInfo per accessibility service reported. Only setters are declared, so nothing in
 * these classes reads the values back. Fields never set stay null, false or 0.
 */
package sdk.core.ads.risk.model;

import java.util.List;

/**
 * What the device checks found (signature, OS, hook, root, emulator, accessibility services),
 * sent to the server for its risk verdict.
 */
public class DeviceRiskInfo {
    /**
     * Keeps the md5 value exactly as the caller supplies it; this class neither computes nor
     * checks it.
     */
    private String md5;
    private int osVersion;
    private boolean hook;
    private boolean root;
    private boolean charging;
    private boolean usbDebug;
    private boolean wifi;
    private boolean simulator;
    /**
     * This flag and the service list below are set independently, and nothing here keeps them in
     * agreement.
     */
    private boolean accessibility;
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * runInXposed and xposedInfo are also set separately; the list stays null if it is never set.
     */
    private boolean runInXposed;
    private List<String> xposedInfo;

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setHook(boolean hook) {
        this.hook = hook;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public void setUsbDebug(boolean usbDebug) {
        this.usbDebug = usbDebug;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public void setSimulator(boolean simulator) {
        this.simulator = simulator;
    }

    public void setAccessibility(boolean accessibility) {
        this.accessibility = accessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * One entry of accessibilityServices; enabled records whether that service is switched on.
     */
    public static class AccessibilityInfo {
        private String packageName;
        private String serviceName;
        private String desc;
        private String appName;
        private boolean enabled;

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
