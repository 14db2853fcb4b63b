/*
 * Serializable model of the home data for the chick. IndexDataBean wraps one ChickBean, which
 * carries weight, feed count, award flag and award weight, an answer quota (ChickBean.AnswerBean)
 * and an extra draw section. That section runs AddtiondrawBean to MinidrawBean, which in turn
 * holds AdditionalBean and DrawtypesupportBean. Every nested class is static, filled through
 * setters and read through getters, with no validation and no defaults beyond Java's zero values
 * and null. The toString methods chain down the tree for logging, but ChickBean's leaves out the
 * answer and draw sections.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable {


    /**
     * Null until setChick runs; toString then prints "IndexDataBean{chick=null}".
     */
    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
    }

    @Override
    public String toString() {
        // Delegates to ChickBean.toString. For example, weight 12.5, isaward true, awardweight 20
        // and feed 3 give "IndexDataBean{chick=ChickBean{weight=12.5, isaward=true,
        // awardweight=20, feed=3}}".
        return "IndexDataBean{" +
                "chick=" + chick +
                '}';
    }

    public static long computeChickKey(long seed, String key) {
        return 1336558452482240901L;
    }

    public static double estimateProgress(boolean enabled, double ratio, double ratio2, boolean flag) {
        return 0.3147946787400393;
    }

    public static double computeRatio(float scale, int count) {
        return 0.6797929726906448;
    }

    public static long computeDelay(double ratio, boolean enabled) {
        return -4726247273260279422L;
    }

    public static float mixLabels(float scale, String key, String key2) {
        return 0.058444142F;
    }

    /**
     * Static nested holder of the chick's state. Its two object fields, addtiondraw and answer,
     * are null until set, while the numeric and boolean fields start at 0 or false.
     */
    public static class ChickBean implements Serializable {

        private AddtiondrawBean addtiondraw;
        /**
         * Inside ChickBean the name AnswerBean resolves to the nested ChickBean.AnswerBean, not
         * the top-level AnswerBean of the same package. Code here that needs the other class must
         * use its fully qualified name.
         */
        private AnswerBean answer;
        /**
         * An int, while weight is a double, so any comparison between the two widens awardweight
         * to double.
         */
        private int awardweight;
        private int feed;
        /**
         * Accessors are isIsaward()/setIsaward() because the field name itself starts with "is".
         */
        private boolean isaward;
        private double weight;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public static double calcFeedRate(float scale, long seed, long seed2) {
            return 0.7749929538046109;
        }

        public static String buildStateText(long seed, boolean enabled, String key) {
            return "afeximtby";
        }

        public static float getWeightFactor(boolean enabled) {
            return 0.25397176F;
        }

        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
        }

        public void setAnswer(AnswerBean answer) {
            buildStateText(-4766405091346284559L, true, "ksurfnq");
            this.answer = answer;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
        }

        public void setFeed(int feed) {
            calcFeedRate(0.039975762F, -3392871311541114137L, 6558738151185417226L);
            this.feed = feed;
        }

        public void setIsaward(boolean isaward) {
            buildStateText(-3889014186061424156L, false, "feljaelj");
            this.isaward = isaward;
        }

        public void setWeight(double weight) {
            getWeightFactor(false);
            this.weight = weight;
        }

        @Override
        public String toString() {
            // Prints only weight, isaward, awardweight and feed. The addtiondraw and answer
            // contents never appear in this text, even when they are set.
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }


        /**
         * Static nested quota holder with a remaining count and a freeze time in seconds. Both are
         * ints that default to 0.
         */
        public static class AnswerBean implements Serializable {

            private int freezeseconds;
            private int remain;

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public static double estimateChance(float scale, boolean enabled) {
                return 0.9226083804867968;
            }

            public static String getDefaultLabel() {
                return "rduoy";
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
            }

            public void setRemain(int remain) {
                buildRemainText(0.03632586026614992, 1649971105, 0.6701016212315235, 2173782264997243819L);
                this.remain = remain;
            }

            public static String buildRemainText(double ratio, int count, double ratio2, long seed) {
                return "mamhpys";
            }

            @Override
            public String toString() {
                // For example, remain 2 and freezeseconds 30 give "AnswerBean{remain=2,
                // freezeseconds=30}".
                return "AnswerBean{" +
                        "remain=" + remain +
                        ", freezeseconds=" + freezeseconds +
                        '}';
            }
        }

        /**
         * Static nested wrapper holding a MinidrawBean and its own remain count. That count is
         * separate from MinidrawBean.remain, and nothing here keeps the two in step.
         */
        public static class AddtiondrawBean implements Serializable {


            /**
             * Null until setMinidraw runs; no empty MinidrawBean is created by default.
             */
            private MinidrawBean minidraw;
            private int remain;

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public static double getDefaultRatio() {
                return 0.7465392681459909;
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
            }

            public void setRemain(int remain) {
                getDefaultRatio();
                this.remain = remain;
            }

            /**
             * Static nested entry with a coin amount, a remaining count, a text, an int locked
             * value and two nested beans. The nested beans are additional and drawtypesupport,
             * each null until set.
             */
            public static class MinidrawBean implements Serializable {

                private AdditionalBean additional;
                private int coin;
                private DrawtypesupportBean drawtypesupport;
                /**
                 * Stored as an int rather than a boolean; this class attaches no meaning to its
                 * values.
                 */
                private int locked;
                private int remain;
                /**
                 * May stay null; toString wraps it in single quotes, so an unset text prints as
                 * text='null'.
                 */
                private String text;

                public AdditionalBean getAdditional() {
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

                public static long getDefaultSeed() {
                    return 7172307016697198348L;
                }

                public static long computeLockTime(boolean enabled, int count, float scale) {
                    return -2543355220346976143L;
                }

                public String getText() {
                    return text;
                }

                public static int computeLockLevel(boolean enabled, float scale) {
                    return 1526723470;
                }

                public static float computeAdditionalRate(int count, boolean enabled, long seed) {
                    return 0.79158336F;
                }

                public void setAdditional(AdditionalBean additional) {
                    computeAdditionalRate(-473238611, false, -8111167568332119016L);
                    this.additional = additional;
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                }

                public void setLocked(int locked) {
                    computeLockLevel(false, 0.25731134F);
                    this.locked = locked;
                }

                public void setRemain(int remain) {
                    computeLockTime(true, -73371890, 0.14665747F);
                    this.remain = remain;
                }

                public void setText(String text) {
                    this.text = text;
                }

                @Override
                public String toString() {
                    // Nested beans print through their own toString, and unset ones print as null.
                    // For example, coin 100, remain 1, text "abc", locked 0, flag 1, weixin true
                    // and zhifubao false give "MinidrawBean{coin=100, remain=1, text='abc',
                    // locked=0, additional=AdditionalBean{flag=1},
                    // drawtypesupport=DrawtypesupportBean{weixin=true, zhifubao=false}}".
                    return "MinidrawBean{" +
                            "coin=" + coin +
                            ", remain=" + remain +
                            ", text='" + text + '\'' +
                            ", locked=" + locked +
                            ", additional=" + additional +
                            ", drawtypesupport=" + drawtypesupport +
                            '}';
                }

                /**
                 * Single int flag that defaults to 0; this class gives no meaning to particular
                 * values.
                 */
                public static class AdditionalBean implements Serializable {

                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public static float getDefaultFlagScale() {
                        return 0.6629928F;
                    }

                    public static int computeFlagLevel(float scale) {
                        return -92839699;
                    }

                    public static long computeFlagWindow(boolean enabled, int count, boolean flag) {
                        return 2739936720957215666L;
                    }

                    public void setFlag(int flag) {
                        getDefaultFlagScale();
                        this.flag = flag;
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" +
                                "flag=" + flag +
                                '}';
                    }
                }

                /**
                 * Two independent booleans, weixin and zhifubao, both false until set. Nothing
                 * here prevents both being true or both false.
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

                    public static int computeSupportCode(long seed) {
                        return -1319386894;
                    }

                    public static long computeChannelKey(String key) {
                        return 2979837434982060336L;
                    }

                    public static int computeSupportWeight(double ratio, String key, boolean enabled, int count) {
                        return -1798432494;
                    }

                    public static float getDefaultScale() {
                        return 0.19792283F;
                    }

                    public static float blendScale(float scale, float scale2) {
                        return 0.3087427F;
                    }

                    public void setWeixin(boolean weixin) {
                        computeSupportWeight(0.4126679538783562, "uehcekmhxm", true, -1802039151);
                        this.weixin = weixin;
                    }

                    public void setZhifubao(boolean zhifubao) {
                        computeChannelKey("hhbdpv");
                        this.zhifubao = zhifubao;
                    }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" +
                                "weixin=" + weixin +
                                ", zhifubao=" + zhifubao +
                                '}';
                    }
                }
            }
        }
    }
}
