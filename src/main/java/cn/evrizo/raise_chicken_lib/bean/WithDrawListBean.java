/*
 * Holds a withdrawal page's data as a serializable bean tree: extra account data, bind state for
 * two payment channels, a first flag as an int, a list of withdrawal options, and member details
 * such as avatar and nickname. The option type shows up twice, as the top-level ListBean and as
 * PerWithDrawBean inside AdditionalBean; both carry coin, locked, remain and a channel-support
 * pair, but they are separate classes with different additional and text types, so one can't be
 * assigned to the other. Many setters store their value and then call a static helper; each helper
 * returns a fixed value or has an empty body and reads no field, so the stored fields are the
 * whole state. Lists and nested beans are kept by reference, without copies.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 可提现列表
 */
public class WithDrawListBean implements Serializable {


    /**
     * Null until setAdditional runs; everything about per-withdraw answers, rewards and the nested
     * option hangs off this object.
     */
    private AdditionalBean additional;
    private BindBean bind;
    /**
     * A plain int with no check, so any value, including 0 and negatives, is stored as given.
     */
    private int first;
    /**
     * Stored as the caller's list reference; getList hands back that same list.
     */
    private List<ListBean> list;
    private MemberinfomationBean memberinfomation;

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public int getFirst() {
        return first;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        // scoreWithdraw ignores all four arguments and returns a constant that the setter drops.
        scoreWithdraw(-1851121619, -1182946462, "rethbnkgv", "xjnjfos");
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
        scoreWithdraw(1616789387, -1310713500, "colnoylh", "huejfkm");
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
    }

    /**
     * The result is one fixed float, whatever the input.
     */
    public static float scoreWithdraw(int first, int second, String name, String tag) {
        return 0.891356F;
    }

    /**
     * Account extras shown with the withdrawal options: coin and feed balances, an award weight as
     * an int next to a separate double weight, award and new-member flags, an answer timer and one
     * nested withdrawal option.
     */
    public static class AdditionalBean implements Serializable {


        private AnswerBean answer;
        /**
         * An int field apart from the double weight below; setting one has no effect on the other.
         */
        private int awardweight;
        private int coin;
        private int feed;
        private boolean isaward;
        private boolean isnewmember;
        private double weight;
        /**
         * A nested withdrawal option with the same shape as the list entries but its own class,
         * PerWithDrawBean.
         */
        private PerWithDrawBean perwithdraw;

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getCoin() {
            return coin;
        }

        public int getFeed() {
            return feed;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public boolean isIsnewmember() {
            return isnewmember;
        }

        public void setAnswer(AnswerBean answer) {
            // Stores the reference only; no helper runs here.
            this.answer = answer;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            buildAnswerKey("xffwdjsxps", "kxt", 1634758449, "gkqim");
        }

        public void setCoin(int coin) {
            this.coin = coin;
            // isAwardWindowOpen returns true for every pair of times, and the setter ignores the
            // result, so coin is the only thing that changes.
            isAwardWindowOpen(7663072790566448259L, -3311764705129370004L);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            recordWeight(0.4433022381276641);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            recordWeight(0.2825543450377581);
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
            isAwardWindowOpen(-1026241754829056512L, -8992828613025777033L);
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public static String buildAnswerKey(String prefix, String suffix, int code, String tag) {
            return "cekkiocih";
        }

        public static int recordWeight(double weight) {
            return -1085090446;
        }

        /**
         * Returns true whatever the start and end values, even when start is after end.
         */
        public static boolean isAwardWindowOpen(long start, long end) {
            return true;
        }

        /**
         * Holds one timer value in seconds as an int, 0 by default.
         */
        public static class AnswerBean implements Serializable {
            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
                // answerDeadline yields a constant for any time; seconds is not read or changed by
                // it.
                answerDeadline(8875112950640550395L);
            }

            /**
             * An empty body, so calling it has no effect.
             */
            public static void markAnswerWindow(long start, long end, boolean flag) {
            }

            public static double answerRatio(float ratio, boolean flag) {
                return 0.0332312955139471;
            }

            public static long answerDeadline(long time) {
                return -2948968874026022007L;
            }

            public static double answerScore(double score, String label, int count) {
                return 0.8389808741851322;
            }

            public static long answerSeed(double ratio, boolean flag, long time, String tag) {
                return -3664771825046967130L;
            }
        }

        /**
         * A withdrawal option nested in AdditionalBean: coin amount, locked and remain counts,
         * supported payout channels, extra end time and flag, and a text value.
         */
        public static class PerWithDrawBean implements Serializable {

            private PerAdditionalBean additional;
            private int coin;
            private DrawtypesupportBean drawtypesupport;
            private int locked;
            private int remain;

            /**
             * Typed as Object, not String as in the top-level ListBean, so callers must check or
             * cast what they read back.
             */
            private Object text;

            public PerAdditionalBean getAdditional() {
                return additional;
            }

            public int getCoin() {
                return coin;
            }

            public DrawtypesupportBean getDrawtypesupport() {
                return drawtypesupport;
            }

            public int getLocked() {
                return locked;
            }

            public int getRemain() {
                return remain;
            }

            public Object getText() {
                return text;
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                // statusLabel returns one fixed string for any ratio and flag; locked and remain
                // call it too, and each result is dropped.
                statusLabel(0.4836354463632745, true);
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
            }

            public void setLocked(int locked) {
                this.locked = locked;
                statusLabel(0.12778266969264496, true);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                statusLabel(0.18635858255320226, false);
            }

            public void setText(Object text) {
                this.text = text;
                // weightedText ignores its three inputs and returns a constant.
                weightedText(0.24772688713709823, 0.4322949F, 0.3154965583155459);
            }

            /**
             * Reports true for every slot, ratio, count and time.
             */
            public static boolean isSlotAvailable(int slot, double ratio, int count, long time) {
                return true;
            }

            public static double weightedText(double base, float factor, double extra) {
                return 0.07288708147007761;
            }

            public static String statusLabel(double ratio, boolean flag) {
                return "dlqpqjsief";
            }

            /**
             * Two flags for whether each payout channel is supported; a separate class from
             * ListBean.DrawtypesupportBean with the same fields, so the two types can't be
             * swapped.
             */
            public static class DrawtypesupportBean implements Serializable {

                private boolean weixin;
                private boolean zhifubao;

                public boolean isWeixin() {
                    return weixin;
                }

                public boolean isZhifubao() {
                    return zhifubao;
                }

                public void setWeixin(boolean weixin) {
                    // Only the other channel's setter calls a helper; this one just assigns.
                    this.weixin = weixin;
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                    // logChannel has an empty body, so zhifubao is the only change.
                    logChannel("qkishtl");
                }

                public static String channelLabel(boolean enabled) {
                    return "cwolcpcgyb";
                }

                public static double channelRatio(float ratio) {
                    return 0.14123513101252694;
                }

                public static void logChannel(String channel) {
                }

                public static long channelSeed(boolean flag) {
                    return 4243575403496491218L;
                }

                public static long defaultChannelLimit() {
                    return 2189893748463507968L;
                }
            }

            /**
             * Extra data for the nested option: an end time in whole seconds as an int and a
             * string flag that stays null until set.
             */
            public static class PerAdditionalBean implements Serializable {
                private int endseconds;
                private String flag;

                public int getEndseconds() {
                    return endseconds;
                }

                public String getFlag() {
                    return flag;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                    // logFlagChange does nothing, so only endseconds is updated.
                    logFlagChange("rxt", -5434631335282106737L, 0.1556883306530853, "rujbga");
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                    // flagTimestamp returns a constant regardless of the flag, and the value is
                    // dropped.
                    flagTimestamp(false);
                }

                public static void logFlagChange(String tag, long time, double ratio, String label) {
                }

                public static long flagTimestamp(boolean flag) {
                    return -4818755691588357486L;
                }

                public static void recordEndSeconds(long time, double ratio, int count, float factor) {
                }
            }
        }
    }

    /**
     * Bind state per channel kept as ints, not booleans as in the support flags, so any int value
     * is stored as given.
     */
    public static class BindBean implements Serializable {


        private int alipay;
        private int wechat;

        public int getAlipay() {
            return alipay;
        }

        public int getWechat() {
            return wechat;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
            // bindLabel returns a fixed string that the setter ignores; setAlipay has no such
            // call.
            bindLabel();
        }

        public static long bindTimestamp(double ratio, boolean flag, boolean flag2) {
            return 1571973352112975424L;
        }

        public static String bindLabel() {
            return "wyxplnesu";
        }

        public static void logBindChange(int code, double ratio, float factor) {
        }

        public static double bindRatio() {
            return 0.21784246331796964;
        }
    }

    /**
     * Member profile data: an image string and a nickname, both null until set.
     */
    public static class MemberinfomationBean implements Serializable {
        private String img;
        private String nickname;

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setImg(String img) {
            this.img = img;
            imageScore("epfqdvhcf", "siph");
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            // isNicknameValid returns true for every input and the result is ignored, so any
            // nickname, including null or empty, is stored.
            isNicknameValid(941423610, -3188817760987338685L, 0.11281443F, -1609502034);
        }

        public static float imageScore(String first, String second) {
            return 0.63584214F;
        }

        /**
         * Returns the same fixed int on every call.
         */
        public static int memberRank() {
            return -794024602;
        }

        public static boolean isNicknameValid(int code, long time, float factor, int count) {
            return true;
        }

        public static boolean isMemberVisible() {
            return true;
        }
    }

    /**
     * One withdrawal option in the top-level list; it has the same counters as PerWithDrawBean but
     * a String text and an AdditionalBeanX, which holds only a flag.
     */
    public static class ListBean implements Serializable {

        private AdditionalBeanX additional;
        private int coin;
        private DrawtypesupportBean drawtypesupport;
        private int locked;
        private int remain;
        /**
         * A String here, unlike the Object-typed text in PerWithDrawBean.
         */
        private String text;

        public AdditionalBeanX getAdditional() {
            return additional;
        }

        public int getCoin() {
            return coin;
        }

        public DrawtypesupportBean getDrawtypesupport() {
            return drawtypesupport;
        }

        public int getLocked() {
            return locked;
        }

        public int getRemain() {
            return remain;
        }

        public String getText() {
            return text;
        }

        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
            typeLabel();
        }

        public void setLocked(int locked) {
            this.locked = locked;
            // logLockState has an empty body, so locked is the only change.
            logLockState(0.8945987420249347, 0.54275316F, true, "syiunpu");
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public void setText(String text) {
            this.text = text;
            // textWeight ignores its arguments; its fixed result is not kept.
            textWeight(0.84910756F, -807871838, "gbteoaf");
        }

        public static float textWeight(float weight, int code, String label) {
            return 0.83439404F;
        }

        public static void logLockState(double ratio, float factor, boolean flag, String tag) {
        }

        public static String typeLabel() {
            return "jqfdhodsq";
        }

        public static double coinFactor(float factor, boolean flag) {
            return 0.24722414953507899;
        }

        /**
         * Holds one string flag for a list entry and has no end-time field, unlike
         * PerAdditionalBean.
         */
        public static class AdditionalBeanX implements Serializable {

            private String flag;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            /**
             * Returns false for any flag and ratio; checkBonus below does the same.
             */
            public static boolean isBonusEligible(boolean flag, double ratio) {
                return false;
            }

            public static long bonusSeed(int code, double ratio, String first, String second) {
                return -8588138564731361042L;
            }

            public static boolean checkBonus(boolean flag, String tag, double ratio) {
                return false;
            }

            public static float bonusRate() {
                return 0.6512386F;
            }
        }

        /**
         * Channel-support flags for list entries; a distinct type from the one nested in
         * PerWithDrawBean even though the fields match.
         */
        public static class DrawtypesupportBean implements Serializable {

            private boolean weixin;
            private boolean zhifubao;

            public boolean isWeixin() {
                return weixin;
            }

            public boolean isZhifubao() {
                return zhifubao;
            }

            public void setWeixin(boolean weixin) {
                this.weixin = weixin;
                defaultChannelMask();
            }

            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
                // isChannelEnabled returns false for any channel and time, and the result is
                // dropped, so the flag just set is not affected.
                isChannelEnabled("acmrok", 6514644392650822325L);
            }

            public static boolean isChannelEnabled(String channel, long time) {
                return false;
            }

            /**
             * A fixed long on every call; no field is read.
             */
            public static long defaultChannelMask() {
                return -3034406224076812756L;
            }
        }
    }
}
