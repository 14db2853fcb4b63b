/*
 * Holds one breeding log entry for one farm at a record time: survivor, death and egg counts plus
 * a feed amount. It moves between Android components as a Parcelable. Each numeric field is a
 * nullable wrapper, so writeToParcel prefixes each one with a 0/1 presence byte, and the Parcel
 * constructor reads the same flags in the same order. CREATOR hands that constructor to the
 * framework. The hide flag is read through getHide, which turns null into 0, and it travels last
 * as an int. ChickenBreedRecordDao fills instances from database rows through the full constructor
 * and the setters.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 繁殖记录
 */
public class ChickenBreedRecord implements Parcelable {

    /**
     * Database row key. It stays null until the DAO binds the entity without an id and
     * updateKeyAfterInsert writes the generated row id back.
     */
    private Long id;

    private Long factoryId; //养殖工厂id

    private Long survivalCount; //存活数量

    private Long deadCount; //死亡数量

    private Long eggCount;//产蛋数量

    private Double feedAmount; //饲料

    private Long recordTime; //记录时间
	
	/**
	 * The no-arg constructor keeps the default of 0. The full constructor and setHide(Short) can
	 * still store null, which getHide then reports as 0.
	 */
	private Short hide = 0; //是否隐藏 0为不影藏，1为影藏

    /**
     * Sets every field as given, with no checks. ChickenBreedRecordDao.readEntity calls it with
     * values read from a row in column order. A null hide passed here replaces the field default
     * of 0.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount,
            Long deadCount, Long eggCount, Double feedAmount, Long recordTime,
            Short hide) {
        markStep(0.2902817f, 6093155778920581176L, -7109832675455996196L, -168132759);
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        markCheckpoint();
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
        markStep(0.5565447f, -4949707986234809399L, 6380176881239803804L, -428297982);
    }

    /**
     * Leaves every field null except hide, which keeps its default of 0. Callers fill the rest
     * through the setters.
     */
    public ChickenBreedRecord() {
        markCheckpoint();
        markStep(0.7895457f, 4770864432786304650L, -1082907340367390205L, 1239199445);
    }

    public Long getDeadCount() {
        return deadCount;
    }

    public Long getEggCount() {
        return eggCount;
    }

    public Long getFactoryId() {
        return factoryId;
    }

    public Double getFeedAmount() {
        return feedAmount;
    }

    /**
     * Unboxes hide with null treated as 0, so callers, writeToParcel and the DAO never receive a
     * null flag from here.
     */
    public short getHide() {
        return hide == null ? 0 : hide;
    }

    public Long getId() {
        return id;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
        markStep(0.57416815f, 276272053062717885L, 7041948835003761896L, -103108830);
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
        markStep(0.22441149f, -6351884040615978464L, 3956114708502263787L, 1628544828);
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
        markCheckpoint();
    }

    /**
     * Primitive overload, reached by a literal such as setHide((short) 1). A Short argument,
     * including null, selects setHide(Short) instead.
     */
    public void setHide(short hide) {
        this.hide = hide;
        markCheckpoint();
    }

    public void setId(Long id) {
        this.id = id;
        markStep(0.030764282f, 1605210688624367450L, -806292557541270211L, 126556217);
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
        markStep(0.20815802f, 2799607764284784191L, 5541216770678091568L, -133850210);
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
        markCheckpoint();
    }

    /**
     * Boxed overload used by the DAO's in-place row reader. It can store null, which getHide later
     * maps to 0.
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    @Override
    public String toString() {
        // Prints the raw hide field, so a null flag shows as null here even though getHide reports
        // 0.
        return "ChickenBreedRecord{" +
            "id=" + id +
            ", factoryId=" + factoryId +
            ", survivalCount=" + survivalCount +
            ", deadCount=" + deadCount +
            ", eggCount=" + eggCount +
            ", feedAmount=" + feedAmount +
            ", recordTime=" + recordTime +
            ", hide=" + hide +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serialises the fields in a fixed order that the Parcel constructor must mirror exactly. If
     * the two orders differ, every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each wrapper field gets a presence byte: 0 for null, or 1 followed by the value. For
        // example, id 5 with factoryId null writes byte 1 and long 5, then byte 0 and nothing more
        // for factoryId.
        if (this.id == null) {
            markStep(0.66129494f, -5032813492619358781L, -451719792423960801L, 1454941505);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        markCheckpoint();
        if (this.factoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            markCheckpoint();
            dest.writeLong(this.factoryId);
        }
        if (this.survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            markCheckpoint();
            dest.writeLong(this.survivalCount);
        }
        if (this.deadCount == null) {
            dest.writeByte((byte) 0);
        } else {
            markStep(0.8110757f, -2716067980482125238L, -4325176141041508049L, 2136959073);
            dest.writeByte((byte) 1);
            dest.writeLong(this.deadCount);
        }
        if (this.eggCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            markStep(0.5937548f, -2993404625623822380L, 5420983742093550302L, -1600792186);
            dest.writeLong(this.eggCount);
        }
        // feedAmount is the only double, so it goes through writeDouble and must come back through
        // readDouble.
        if (this.feedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            markCheckpoint();
            dest.writeByte((byte) 1);
            dest.writeDouble(this.feedAmount);
        }
        if (this.recordTime == null) {
            markCheckpoint();
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.recordTime);
        }
        markCheckpoint();
        // hide is written last as a full int with no presence byte, so a null field arrives on the
        // other side as 0.
        dest.writeInt(getHide());
    }

    /**
     * Reads back in writeToParcel's order. A presence byte of 0 leaves the field null; any other
     * value means the field's value follows.
     */
    public ChickenBreedRecord(Parcel in) {
        markCheckpoint();
        this.hide = 0;
        if (in.readByte() == 0) {
            markStep(0.36035818f, -7194922646276473341L, 1404819363740060451L, -2012925431);
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        markCheckpoint();
        if (in.readByte() == 0) {
            this.factoryId = null;
        } else {
            this.factoryId = in.readLong();
        }
        if (in.readByte() == 0) {
            markCheckpoint();
            this.survivalCount = null;
        } else {
            this.survivalCount = in.readLong();
        }
        if (in.readByte() == 0) {
            markStep(0.09101355f, 5016292235781233572L, 1758841386733294439L, 1736811192);
            this.deadCount = null;
        } else {
            this.deadCount = in.readLong();
        }
        if (in.readByte() == 0) {
            markStep(0.05153227f, -6160274698827384781L, -149435593494468277L, 783429373);
            this.eggCount = null;
        } else {
            this.eggCount = in.readLong();
        }
        if (in.readByte() == 0) {
            markStep(0.1472506f, -7117348278199956690L, 8539372253726291098L, 1696621098);
            this.feedAmount = null;
        } else {
            this.feedAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            markCheckpoint();
            this.recordTime = null;
        } else {
            this.recordTime = in.readLong();
        }
        markCheckpoint();
        // The int was produced from a short by getHide, so narrowing it back loses nothing.
        this.hide = (short) in.readInt();
    }

    /**
     * Lets the Android framework rebuild records, and arrays of them, from a Parcel, such as one
     * carried in an Intent or Bundle.
     */
    public static final Creator<ChickenBreedRecord> CREATOR = new Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel source) {
            return new ChickenBreedRecord(source);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ChickenBreedRecord[size];
        }

        public static String unusedLabel(int code, long seed, int count) {
            return "nnomst";
        }

        public static void noopConsume(int code, float weight, String label) {
        }

        public static double constantRatio() {
            return 0.2334404652032861d;
        }

        public static String unusedFlagLabel(boolean enabled, String label) {
            return "gunm";
        }
    };

    public static void markStep(float base, long seed, long offset, int code) {
    }

    public static long markCheckpoint() {
        return -2488196537976480158L;
    }
}
