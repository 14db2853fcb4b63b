/*
 * Holds a mission screen's data as a serializable bean tree: a check-in record with a day count
 * and per-slot entries of feed and check-in flag, plus a list of daily missions, each with texts,
 * an icon id, a status, a cooldown in seconds and an optional set of counters. Every setter stores
 * its argument and then calls a static helper of the same class; each helper returns a fixed value
 * or has an empty body, reads no field, and the setter ignores what it returns. So the stored
 * fields are the only state, and setters may be called in any order.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务
 */
public class MissionBean implements Serializable {
    /**
     * Stays null until setCheckin runs; getCheckin returns it as stored.
     */
    private CheckinBean checkin;
    /**
     * Kept as the very list passed to setDaymissionlist, with no copy, so the caller and this bean
     * share one list.
     */
    private List<DaymissionlistBean> daymissionlist;

    public CheckinBean getCheckin() {
        return checkin;
    }

    /**
     * Returns the shared list itself, so adding or removing entries through it changes this bean's
     * contents.
     */
    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        // notifyCheckinChanged ignores its arguments and returns a constant, so only the
        // assignment above has an effect.
        notifyCheckinChanged("vcofswkq", -583377061, -2649171275201228799L);
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
        notifyDaymissionChanged();
    }

    /**
     * Returns the same constant for every seed, flag and ratio; no field is read.
     */
    public static int quotaForSeed(int seed, boolean flag, double ratio) {
        return 439095846;
    }

    public static float notifyDaymissionChanged() {
        return 0.14467514F;
    }

    /**
     * Each argument is ignored; the result is one fixed int.
     */
    public static int notifyCheckinChanged(String key, int code, long stamp) {
        return 70291367;
    }

    /**
     * Check-in progress: day holds an int that defaults to 0, and list holds one ListBean per
     * slot.
     */
    public static class CheckinBean implements Serializable {
        private int day;
        private List<ListBean> list;

        public int getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDay(int day) {
            this.day = day;
            // computeDayWeight yields a fixed double whatever key, code or weight it gets, and the
            // value is dropped.
            computeDayWeight("qjtrlmahnu", 469664811, 0.5757830382172889);
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            // formatTimestamp returns one fixed string for any time and does not read list.
            formatTimestamp(-272446045662885776L);
        }

        public static String defaultCheckinLabel() {
            return "buq";
        }

        public static double scaleValue(double value) {
            return 0.8018385238829928;
        }

        /**
         * Reports false for every time value, including 0 and negative ones.
         */
        public static boolean isExpired(long time) {
            return false;
        }

        public static String formatTimestamp(long time) {
            return "xfoe";
        }

        public static double computeDayWeight(String key, int code, double weight) {
            return 0.8856436454121485;
        }

        /**
         * One check-in slot: a feed amount and whether that slot is checked in; both are
         * primitives, so a fresh entry reads 0 and false.
         */
        public static class ListBean implements Serializable {
            private int feed;
            private boolean ischeckin;

            public int getFeed() {
                return feed;
            }

            /**
             * Getter for the boolean field ischeckin, named by the is-prefix bean convention on
             * top of the field name.
             */
            public boolean isIscheckin() {
                return ischeckin;
            }

            public void setFeed(int feed) {
                this.feed = feed;
                // recordFeedChange returns a constant and stores nothing, so feed is the only
                // change.
                recordFeedChange("ouajjepwvj", 0.44626665F, 1620789852, -4486526744079379834L);
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                markCheckinChange(1583597348005671450L);
            }

            public static double recordFeedChange(String tag, float ratio, int count, long time) {
                return 0.08245221281474002;
            }

            public static int defaultFeed() {
                return -887108660;
            }

            public static double markCheckinChange(long time) {
                return 0.15650447718905125;
            }
        }
    }

    /**
     * One daily mission row; no setter checks ranges, so status, type and freezeseconds accept any
     * value, including negatives.
     */
    public static class DaymissionlistBean implements Serializable {

        private String button;
        private InfoData data;
        /**
         * Kept as a long, so a cooldown past the int range still fits.
         */
        private long freezeseconds;
        private int resIcon;
        private int status;
        private String tips;
        private String title;
        private int type;

        public String getButton() {
            return button;
        }

        public InfoData getData() {
            return data;
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public int getResIcon() {
            return resIcon;
        }

        public int getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setButton(String button) {
            this.button = button;
            describeLabel("tqbc");
        }

        public void setData(InfoData data) {
            this.data = data;
            describeLabel("lfahhba");
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
            // markFreezeChanged returns false for any input and the setter ignores it.
            markFreezeChanged(0.21811038F, -395356059);
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
            // refreshStatusView has an empty body, so this call and the one in setStatus do
            // nothing.
            refreshStatusView();
        }

        public void setStatus(int status) {
            this.status = status;
            refreshStatusView();
        }

        public void setTips(String tips) {
            this.tips = tips;
            scaleRatio(true);
        }

        public void setTitle(String title) {
            this.title = title;
            describeLabel("xoaghjrker");
        }

        public void setType(int type) {
            // The one setter in this class with no helper call after the assignment.
            this.type = type;
        }

        public static String describeLabel(String label) {
            return "seg";
        }

        public static float scaleRatio(boolean enabled) {
            return 0.100119054F;
        }

        public static boolean markFreezeChanged(float value, int code) {
            return false;
        }

        public static void refreshStatusView() {
        }

        /**
         * Declared without static, so an instance holds a hidden reference to an enclosing
         * DaymissionlistBean and must be built from one, as in row.new InfoData(); serializing it
         * writes that outer row as well.
         */
        public class InfoData implements Serializable {

            private int awardcount;
            private int compeletcount;
            private int receivedcount;
            private int totalcount;

            public int getAwardcount() {
                return awardcount;
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public int getTotalcount() {
                return totalcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
                flagCountChanged(0.34508973F);
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                flagCountChanged(0.67554766F);
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                defaultRatio();
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                flagCountChanged(0.9184822F);
            }

            @Override
            public String toString() {
                // Lists the counters in a different order than the fields are declared: totalcount
                // 5, compeletcount 2, awardcount 1, receivedcount 0 prints as
                // InfoData{totalcount=5, compeletcount=2, awardcount=1, receivedcount=0}.
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }

            /**
             * Gives the same double for any pair of counts, including a second value of 0, so no
             * division takes place.
             */
            public static double ratioOf(int first, int second) {
                return 0.41640825490960864;
            }

            public static double defaultRatio() {
                return 0.8790185559540665;
            }

            /**
             * Returns false for every value; the counter setters call it and ignore the result.
             */
            public static boolean flagCountChanged(float value) {
                return false;
            }
        }
    }
}
