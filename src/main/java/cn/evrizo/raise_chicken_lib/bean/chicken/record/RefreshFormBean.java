package cn.evrizo.raise_chicken_lib.bean.chicken.record;

/**
 * Payload of the record events: which farm card and which row of its list changed, the farm's
 * new alive count and the saved record.
 */
public class RefreshFormBean {
    private int itemPosition = -1;
    private int recordItemPosition = -1;
    private long aliveCount;
    private ChickenBreedRecord chickenBreedRecord;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
    }

    public long getAliveCount() {
        return aliveCount;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
    }
}
