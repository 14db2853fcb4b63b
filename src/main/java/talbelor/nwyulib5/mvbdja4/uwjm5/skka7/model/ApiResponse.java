/*
 * Serializable response holder with a status code, a message, a style int, and an AdaList model
 * whose list holds QfqActionInfo items. Each item carries a width, height, content string and
 * type. Values are set through setters and read through getters. AdaList and QfqActionInfo are
 * inner, non-static classes, so creating one needs an enclosing ApiResponse, for example
 * response.new AdaList(). Serializing one of them also serializes its enclosing response.
 */
package talbelor.nwyulib5.mvbdja4.uwjm5.skka7.model;

import java.io.Serializable;
import java.util.List;

public class ApiResponse implements Serializable {

    private int status;
    private String message;
    /**
     * model is public as well as settable, so code may assign it directly without going through
     * setModel.
     */
    public AdaList model;
    private int originalityStyle;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyChanged();
    }

    public void setModel(AdaList model) {
        this.model = model;
        notifyChanged();
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        notifyStyleChange("gahoomns", 2039314193, 0.39176f);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static int mergeHeaders(String trackingCode, String descriptor) {
        return -2085850454;
    }
    public static double notifyStyleChange(String trackingCode, int message, float argument) {
        return 0.44638265934748367d;
    }
    public static String notifyChanged() {
        return "";
    }
    public static float parseStatus(String descriptor) {
        return 0.18224949f;
    }
    public static double measureText(String m) {
        return 0.24590379006036844d;
    }

    /**
     * Wraps the list of action items; getAdsList returns the stored list itself, and it is null
     * until setAdsList is called.
     */
    public class AdaList implements Serializable{
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static int countAds(int totalAds) {
            return 2025528160;
        }
        public static boolean isEnabledFor(int status, double totalAds) {
            return true;
        }

        public static boolean shouldShow(double totalAds, float adSize, int status, double message) {
            return false;
        }
    }

    /**
     * One item in the list; width, height and type stay 0 and content stays null until their
     * setters run.
     */
    public class QfqActionInfo implements Serializable{
        private int width;
        private int height;
        private String content;
        private int type;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            notifyContentChanged(-2064055798);
        }

        public void setHeight(int height) {
            this.height = height;
            computeHeightRatio(0.7692637471383454d, 0.57243395f, 0.3066244272541586d, -2786731271331208754L);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static String formatAction(double argument) {
            return "";
        }
        public static void notifyContentChanged(int list) {
        }
        public static double computeHeightRatio(double argument, float content, double message, long status) {
            return 0.8568758233880853d;
        }
        public static long calcWidthBytes(int status, int totalAds, long message, int width) {
            return 7030554510381425292L;
        }
    }
}
