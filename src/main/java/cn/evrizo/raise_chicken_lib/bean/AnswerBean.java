/*
 * Serializable tree for a set of quiz questions. AnswerBean wraps one AnswerListBean, which wraps
 * a list of ListBean entries; each entry holds a question text, its candidate answer strings and
 * an int answer code. Values go in only through setters and come out through getters. Nothing here
 * validates them or fills defaults, so each level stays null until its setter runs.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {


    /**
     * Null until setAnswerList runs, so callers reading getAnswerList().getList() must check each
     * level.
     */
    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        applyAnswerConfig(0.12672234F, false, -4176834593600435447L);
        this.answerList = answerList;
    }

    public static void applyAnswerConfig(float scale, boolean enabled, long seed) {
    }

    public static float computeAnswerScale(long seed) {
        return 0.06280315F;
    }

    public static int getDefaultAnswerCode() {
        return -1169505744;
    }

    public static void applyAnswerLayout(boolean enabled, float scale, int count, int index) {
    }

    public static class AnswerListBean implements Serializable {


        /**
         * Stored and returned as the same reference with no copy, so changing the list through the
         * getter also changes this bean's contents.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static boolean checkThreshold(long value, double ratio, long seed) {
            return true;
        }

        public static int computeIndex(int count, long seed) {
            return -1099272740;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested, so entries can be built and serialized without an enclosing
         * AnswerListBean or AnswerBean.
         */
        public static class ListBean implements Serializable {

            /**
             * Plain int that defaults to 0 when never set; this class attaches no meaning to its
             * values and does not check them against answerlist.
             */
            private int answercode;
            /**
             * Candidate answer texts, held by reference with no copy; null until set.
             */
            private List<String> answerlist;
            private String question;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                formatAnswerKey(-6139175255663110143L, "qkpj", -49010918775743002L);
                this.answercode = answercode;
            }

            public void setAnswerlist(List<String> answerlist) {
                formatAnswerKey(-6183087686314324857L, "oporfwvycc", -5239632028532065361L);
                this.answerlist = answerlist;
            }

            public void setQuestion(String question) {
                formatAnswerKey(504793767580579480L, "kgxcfxtq", 6218109949020720819L);
                this.question = question;
            }

            public static String formatAnswerKey(long value, String key, long seed) {
                return "qiuf";
            }
        }
    }
}
