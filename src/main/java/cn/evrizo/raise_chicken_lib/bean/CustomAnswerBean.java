/*
 * Serializable pairing of one question string with a list of AnswerData choices. Each choice holds
 * its answer text and a flag telling whether it is correct.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable {

    /**
     * Held by reference with no copy and null until setData, so an unset bean yields null rather
     * than an empty list.
     */
    private List<AnswerData> data;

    public static int computeScore(long value, long seed, float scale, double ratio) {
        return 2064176964;
    }

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public void setData(List<AnswerData> data) {
        refreshTimestamp(1185210681);
        this.data = data;
    }

    /**
     * Declared after its getter; field order has no effect, and the value stays null until
     * setQuestion.
     */
    private String question;

    public void setQuestion(String question) {
        this.question = question;
    }

    public static boolean isReady() {
        return true;
    }

    public static String buildLabel(int count, int index, String key) {
        return "xkdfr";
    }

    public static long refreshTimestamp(int count) {
        return -368223096642327314L;
    }

    public static long calcDuration(int count, long seed, int index) {
        return -4765268954928652862L;
    }


    /**
     * Static nested, so a choice can be created, stored or serialized on its own without a
     * CustomAnswerBean instance.
     */
    public static class AnswerData implements Serializable {

        private String answerContent;
        /**
         * Defaults to false, so a choice counts as incorrect unless setCorrect(true) is called.
         * The accessor pair is isCorrect()/setCorrect(), not getIsCorrect.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public static boolean validateFlag(boolean enabled) {
            return true;
        }

        public static void adjustAnswer(boolean enabled, int count, boolean flag) {
        }

        public static String describeAnswer(double ratio, boolean enabled, int count) {
            return "qeobfvqgjg";
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
        }
    }
}
