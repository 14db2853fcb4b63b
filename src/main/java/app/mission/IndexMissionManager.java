/*
 * Holds one shared IndexData and exposes LiveData flags for views to observe. Setters and getters
 * forward to IndexData only once it is set; until then they do nothing or return 0, so
 * setIndexData must run before feed, weight or mission values mean anything. consumeMission uses
 * up one try of a mission and publishes freeze and exhausted-mission signals through freezeState
 * and missionIndex. addFeed can publish the added amount through feedCount, which starts at -1.
 */
package app.mission;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

public class IndexMissionManager {
    public static class SingletonHolder {
        private static final IndexMissionManager INSTANCE = new IndexMissionManager();

        private SingletonHolder() {
        }

        public static IndexMissionManager getInstance() {
            return INSTANCE;
        }
    }

    public IndexMissionManager() {
    }

    /**
     * Returns the holder's single instance, created through class initialisation of
     * SingletonHolder the first time it is used.
     */
    public static final IndexMissionManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private IndexData indexData;

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> readyState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> activeState = new MutableLiveData<>(true);
    //是否显示冻结icon
    public MutableLiveData<Boolean> freezeState = new MutableLiveData<>(false);
    //剩余次数用完的任务下标
    public MutableLiveData<Integer> missionIndex = new MutableLiveData<>(-1);
    public MutableLiveData<Boolean> finishedState = new MutableLiveData<>(false);
    //喂鸡数量
    public MutableLiveData<Integer> feedCount = new MutableLiveData<>(-1);

    //初始化喂鸡数量
    public void resetFeed() {
        if (indexData != null) {
            indexData.setFeed(0);
        }
    }

    //是否完成类型1的任务
    public boolean isTypeOneDone() {
        IndexData indexData = getIndexData();
        // Only the first type-1 mission in the list is checked; current 3 of total 5 gives false,
        // 5 of 5 gives true.
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getType() == 1) {
                    return indexMissionData.getCurrentProgress() >= indexMissionData.getTotalProgress();
                }
            }
        }
        return false;
    }

    //设置当前鸡重量
    public void setWeight(double weight) {
        if (indexData != null)
            indexData.setWeight(weight);
    }

    // 设置累加重量
    public void setAddWeight(double weight) {
        if (indexData != null)
            indexData.setAddWeight(weight);
    }

    //设置喂鸡进度
    public void setFeed(int feed) {
        if (indexData != null)
            indexData.setFeed(feed);
    }

    //获取喂鸡的进度
    public int getFeed() {
        return indexData != null ? indexData.getFeed() : 0;
    }

    //增加喂鸡
    public void addFeed(int f, boolean isNotify) {
        if (indexData != null)
            indexData.setFeed(indexData.getFeed() + f);
        // The notification is sent even when indexData is null, so observers can see an increase
        // that was never stored.
        if (isNotify) {
            // The amount just added is posted, not the running total; LiveData.setValue requires
            // the main thread.
            feedCount.setValue(f);
        }
    }


    public void setIndexData(IndexData indexData) {
        this.indexData = indexData;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    //消费任务
    public void consumeMission(int type) {
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                if (indexMissionData.getType() == type) {
                    // Only the first mission of the given type is changed, because of the break.
                    // Example for type 2: remain 3 becomes 2, so a 600-second freeze is set and
                    // freezeState turns true; remain 1 becomes 0, so the freeze is cleared.
                    indexMissionData.setRemain(indexMissionData.getRemain() - 1);
                    if (type == 2) {
                        if (indexMissionData.getRemain() > 0) {
                            indexMissionData.setFreezeseconds(600);
                            freezeState.setValue(true);
                        } else {
                            indexMissionData.setFreezeseconds(0);
                        }
                    }
                    if (indexMissionData.getRemain() <= 0) {
                        // missionIndex starts at -1 and receives the list position once a
                        // mission's count reaches 0 or below; a mission already at 0 goes to -1
                        // and posts again.
                        missionIndex.setValue(i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 获取当前剩余次数
     */
    public int getRemain(int type) {
        // Returns the first matching mission's count; 0 with no data or no match looks the same as
        // an exhausted mission.
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getType() == type) {
                    return indexMissionData.getRemain();
                }
            }
        }
        return 0;
    }

    /**
     * 获取当前剩余冻结时长
     */
    public int getFreezeSeconds(int type) {
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getType() == type) {
                    return indexMissionData.getFreezeseconds();
                }
            }
        }
        return 0;
    }

    /**
     * 获取当前累加重量
     */
    public double takeAddWeight() {
        // Reads the stored weight and then resets it, so a second call in a row returns 0.0.
        double addWeight = 0.0;
        if (indexData != null) {
            addWeight = indexData.getAddWeight();
            indexData.setAddWeight(0.0);
        }
        return addWeight;
    }

}
