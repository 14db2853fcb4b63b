/*
 * Collects ReportInfo entries, each naming an ad, a task, an action, a class name and a code. The
 * list is created by getAdList on first use, so callers going through the getter always receive a
 * list they can add to.
 */
package ad.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportHolder implements Serializable {

    /**
     * This field is public, so code that reads it directly can still see null. Only getAdList
     * replaces null with an empty list.
     */
    public List<ReportInfo> adList;
    public static String resolveKey(String salt, boolean flag, int round) {
        return "";
    }

    public static String resolveSize(boolean flag, float seed, float scale, boolean debug) {
        return "";
    }

    /**
     * Creates and keeps an empty ArrayList when none is set. Repeated calls then return the same
     * list, so anything added through it stays in the holder.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            resolveDelay();
            adList = new ArrayList<>();
        }
        return adList;
    }

    public static double resolveDelay() {
        return 0.8173832290789441;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show up in the
     * holder. Passing null makes the next getAdList call start a fresh empty list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    public static class ReportInfo implements Serializable {
        private String adId;
        private String taskId;
        private String actionId;
        private String className;
        private String code;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public static int markChanged(float x, long y) {
            return -1042960468;
        }

        /**
         * Each setter stores its value and then calls markChanged, which returns a fixed number
         * with no side effect, and the result is dropped.
         */
        public void setActionId(String actionId) {
            this.actionId = actionId;
            markChanged(0.8232244f, -7957006199152527272L);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            markChanged(0.32417744f, 2255589972195601358L);
        }

        public void setClassName(String className) {
            this.className = className;
            markChanged(0.4759248f, -9140222609312793386L);
        }

        public void setCode(String code) {
            this.code = code;
            markChanged(0.33409894f, 214657891182022608L);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            markChanged(0.46008474f, 8945134534707560131L);
        }
    }
}
