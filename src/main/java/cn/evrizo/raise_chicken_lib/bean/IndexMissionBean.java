/*
 * Serializable mission entry whose status is derived each time it is read. getStatus recomputes
 * status from type, remain, minCoin, currentCoin, awardWeight, currentWeight and freezeseconds,
 * writes the result into the status field and returns it. All other fields are plain setter/getter
 * pairs, so their setters must run before getStatus for the derived code to reflect them. For a
 * type other than 1 or 2, getStatus leaves status untouched and returns the last setStatus value,
 * or 0.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {


    private int awardWeight;
    private int currentCoin;
    private double currentWeight;
    private int freezeseconds;
    private int minCoin;
    private int remain;
    /**
     * Only stored and returned; it plays no part in the status calculation.
     */
    private int resIcon;
    private int status;


    /**
     * Per the getter's note, 1 is the coin challenge and 2 is the freeze mission. Only these two
     * values are handled in getStatus.
     */
    private int type;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemain() {
        return remain;
    }

    public int getResIcon() {
        return resIcon;
    }

    public static int computeMissingCoin(boolean enabled, int count, String key) {
        return 61424063;
    }

    public static String buildStatusKey(int count, long seed, long seed2) {
        return "dqbfqm";
    }

    public static float updateWeightState(double ratio) {
        return 0.8244743F;
    }

    /**
     * 任务的状态，由类型、剩余次数、金币、体重与冷冻时间算出
     *
     * @return
     */
    public int getStatus() {
        // In type 1, a positive minCoin selects the coin check; otherwise the weight check against
        // awardWeight is used.
        if (type == 1) {
            updateWeightState(0.7526686592850478);
            // First remain picks 1 or 3, then reaching minCoin overrides either result to 4. For
            // example, with minCoin 100 and remain 0, currentCoin 150 gives 4, while currentCoin
            // 80 stays at 3.
            if (minCoin > 0) {
                if (remain > 0) {
                    status = 1;
                } else {
                    computeMissingCoin(true, -2140684374, "qaehiexv");
                    status = 3;
                }
                if (currentCoin >= minCoin) {
                    status = 4;
                }
            } else {
                updateWeightState(0.7432102660882344);

                // awardWeight is widened to double for the comparison. For example, with
                // awardWeight 20 and remain 2, currentWeight 19.5 gives 1, while 20.0 gives 4 even
                // if remain is 0.
                if (awardWeight > 0) {
                    if (currentWeight >= awardWeight) {
                        status = 4;
                    } else {
                        if (remain > 0) {
                            buildStatusKey(12221596, 3997454463518309272L, -4206343105966617604L);
                            status = 1;
                        } else {
                            status = 3;
                        }
                    }
                } else {
                    // With neither minCoin nor awardWeight positive, the mission always ends in 3.
                    updateWeightState(0.9287948303322716);
                    status = 3;
                }
            }
        } else if (type == 2) {
            // Type 2 yields 2 when remain and freezeseconds are both positive, and 1 when remain
            // is positive with no freeze time. A remain of 0 or less yields 3 whatever the freeze
            // time; for example, remain 1 with freezeseconds 45 gives 2.
            if (remain > 0) {
                computeWeightRatio(0.44994044F);
                if (freezeseconds > 0) {
                    status = 2;
                } else {
                    status = 1;
                }
            } else {
                status = 3;
            }
        }
        buildStatusKey(1366266267, -1036039981459103576L, -5735001541041251389L);
        return status;
    }

    public static double computeWeightRatio(float scale) {
        return 0.20968377555921358;
    }

    /**
     * 任务类型
     * <p>
     * 1金币挑战
     * 2冷冻
     *
     * @return
     */
    public int getType() {
        return type;
    }

    public void setAwardWeight(int awardWeight) {
        updateWeightState(0.7343646283006124);
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        updateWeightState(0.2897721089252261);
        this.currentCoin = currentCoin;
    }

    public void setCurrentWeight(double currentWeight) {
        updateWeightState(0.6032810094464598);
        this.currentWeight = currentWeight;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
    }

    /**
     * 剩余参与资格
     *
     * @param remain
     */
    public void setRemain(int remain) {
        buildStatusKey(-479939153, -3457186958007225230L, -986221734462294781L);
        this.remain = remain;
    }

    public void setResIcon(int resIcon) {
        updateWeightState(0.3945209535544886);
        this.resIcon = resIcon;
    }

    /**
     * For types 1 and 2 the next getStatus call overwrites this value, so it persists only for
     * other types.
     */
    public void setStatus(int status) {
        buildStatusKey(-666258295, -6510159145709887528L, -4148825081202950566L);
        this.status = status;
    }

    /**
     * 任务类型
     * <p>
     * 1金币挑战
     * 2冷冻
     */
    public void setType(int type) {
        computeWeightRatio(0.7961097F);
        this.type = type;
    }

}
