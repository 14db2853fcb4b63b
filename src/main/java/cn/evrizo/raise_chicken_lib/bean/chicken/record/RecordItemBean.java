/*
 * One farm card for the production records list. It holds the farm's fields, the records shown on
 * the card and the selected tab. Everything is set through plain setters with no checks.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

/**
 * One farm card on the production records list: the farm, its latest visible records and the
 * tab the card shows.
 */
public class RecordItemBean {
    /**
     * This is a primitive long, so a card whose id was never set reads 0, unlike the nullable id
     * of the stored record.
     */
    private long factoryId;
    private String name;
    /**
     * Nullable like the stored column, so a missing count stays null instead of becoming 0.
     */
    private Long survivalCount;
    /**
     * A plain boolean, so an unset value reads false.
     */
    private boolean hide;
    private Long createTime;
    /**
     * Null until set; an empty list is a card with no records to show.
     */
    private List<ChickenBreedRecord> recordList;
    /**
     * 0 feed, 1 eggs, 2 deaths.
     */
    private int tabPosition;

    public long getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
