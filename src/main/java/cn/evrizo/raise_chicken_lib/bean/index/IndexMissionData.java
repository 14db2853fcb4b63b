/*
 * Serializable mission entry whose status is worked out again from its other fields on every
 * getStatus call. Type 1 entries are judged by progress and remaining count, and type 2 entries by
 * remaining count and a freeze countdown in seconds. Any other type keeps whatever status was set.
 * The computed value is written back into the status field, so toString shows it only after
 * getStatus has run.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable {
    private int iconRes;
    private int type;
    private int remain;
    private int freezeseconds;
    private int status;
    private float currentProgress; //当前进度
    private float totalProgress;//总进度
    private boolean isChickData; //是不是鸡

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getRemain() {
        return remain;
    }

    /**
     * Checks run in order and the first match wins. For type 1, progress at or past the total
     * gives 4 even when remain is 0, then remain at or below 0 gives 3, else 1; current 3, total 5
     * and remain 0 gives 3, and a total of 0 gives 4 at once. For type 2, remain at or below 0
     * gives 3 before freeze is looked at, then freezeseconds at or below 0 gives 1, else 2; remain
     * 2 and freeze 30 gives 2.
     */
    public int getStatus() {
        if (type == 1) {
            if (currentProgress >= totalProgress) {
                status = 4;
            } else if (remain <= 0) {
                status = 3;
            } else {
                status = 1;
            }
        } else if (type == 2) {
            if (remain <= 0) {
                status = 3;
            } else if (freezeseconds <= 0) {
                status = 1;
            } else {
                status = 2;
            }
        }
        return status;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public int getType() {
        return type;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    /**
     * For type 1 or 2 the value set here is replaced on the next getStatus call; only other types
     * get it back unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }
}
