/*
 * Serializable holder for one index screen's values: a weight, a feed count, an award flag with
 * its award weight, an added weight and a list of mission entries. It has no logic. Callers fill
 * it through setters and read it back through getters, so every field keeps its Java default
 * (false, 0, 0.0, null list) until set.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable {
    private boolean isaward; //是否有免死卡
    private int awardweight; //免死卡重量
    private int feed;
    private double weight;
    /**
     * The getter and setter pass this reference through as is, so a change made to the list is
     * seen by every holder of it; it is null until set.
     */
    private List<IndexMissionData> indexMissionDataList;
    private double addWeight;

    public double getAddWeight() {
        return addWeight;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
    }

    public int getAwardweight() {
        return awardweight;
    }

    public int getFeed() {
        return feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isIsaward() {
        return isaward;
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // weight comes first, and addWeight is not part of this text, so logs built from it don't
        // show that field.
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }
}
