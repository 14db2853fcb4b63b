/*
 * Maps ChickenBreedRecord objects to rows of the CHICKEN_BREED_RECORD SQLite table through
 * greenDAO's AbstractDao. Properties fixes each field's ordinal and column name, and createTable
 * lays the columns out in that same order. The bindValues overloads fill statement parameters 1 to
 * 8 from the getters. The readEntity and readKey methods pull values back from a cursor, starting
 * at a given column offset. The id column is an autoincrement key: bindValues leaves it unbound
 * when the entity has no id, and updateKeyAfterInsert writes the new row id back into the entity
 * afterwards.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 繁殖记录Dao
 */
public class ChickenBreedRecordDao extends AbstractDao<ChickenBreedRecord, Long> {

    /**
     * greenDAO's table name for this entity. createTable and dropTable spell the same name out in
     * their SQL, so a rename must touch all three.
     */
    public static final String TABLENAME = "CHICKEN_BREED_RECORD";

    /**
     * Column metadata for queries. Each ordinal equals the column's position in createTable and is
     * one less than its bind index. For example, FeedAmount has ordinal 5, is bound at index 6 and
     * is read at offset + 5.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FactoryId = new Property(1, Long.class, "factoryId", false, "FACTORY_ID");
        static {
            markBool(0.31266101429533244, false, -1399404908792272318L, 780123137);
        }
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        public final static Property DeadCount = new Property(3, Long.class, "deadCount", false, "DEAD_COUNT");
        public final static Property EggCount = new Property(4, Long.class, "eggCount", false, "EGG_COUNT");
        public final static Property FeedAmount = new Property(5, Double.class, "feedAmount", false, "FEED_AMOUNT");
        static {
            markBool(0.4104870903217144, false, -3716473527250983436L, -1808795909);
        }
        public final static Property RecordTime = new Property(6, Long.class, "recordTime", false, "RECORD_TIME");
        public final static Property Hide = new Property(7, Short.class, "hide", false, "HIDE");

        public static void unusedScale(float scale) {
        }

        public static boolean markBool(double ratio, boolean enabled, long seed, int code) {
            return true;
        }
    }

    /**
     * Constructor without a session; the two-argument form below also passes a DaoSession up to
     * AbstractDao.
     */
    public ChickenBreedRecordDao(DaoConfig config) {
        super(config);
        markFloat(false, 68014517, "ykcvmfp");
    }

    public ChickenBreedRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        markFloat(false, -1367726378, "yuldjbov");
        // Every column except _id and HIDE is NOT NULL. That is why bindValues binds those fields
        // unconditionally and readEntity reads them without null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_BREED_RECORD\" (" +
            "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "\"FACTORY_ID\" INTEGER NOT NULL ," + // 1: factoryId
            "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
            "\"DEAD_COUNT\" INTEGER NOT NULL ," + // 3: deadCount
            "\"EGG_COUNT\" INTEGER NOT NULL ," + // 4: eggCount
            "\"FEED_AMOUNT\" REAL NOT NULL ," + // 5: feedAmount
            "\"RECORD_TIME\" INTEGER NOT NULL ," + // 6: recordTime
            "\"HIDE\" INTEGER);"); // 7: hide
        noteEvent(-1552964123, 309403760, "begfmrmlxs");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the drop from raising an SQL error when the table was never created.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_BREED_RECORD\"";
        markTrue(60402532, 3312389608057551180L, "wvevnj", 5147920843886326021L);
        db.execSQL(sql);
    }

    /**
     * Binds one entity through greenDAO's Database abstraction; parameter n receives the property
     * with ordinal n - 1. clearBindings runs first so that values from the previous entity on the
     * reused statement are gone, which keeps an unset id empty.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenBreedRecord entity) {
        stmt.clearBindings();
        markLong(-1525370933, 0.7175268f, 1775467919, 0.47760683f);
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite's autoincrement picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noteEvent(-1765448115, 1929899118, "igfe");
        // These getters return wrappers that are unboxed for bindLong and bindDouble. factoryId
        // through recordTime must therefore be non-null before saving, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getFactoryId());
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        markLong(1598558349, 0.91581094f, -332103448, 0.28903162f);
        stmt.bindDouble(6, entity.getFeedAmount());
        stmt.bindLong(7, entity.getRecordTime());
 
        // getHide returns a primitive with null mapped to 0, so HIDE is bound to 0 for an entity
        // whose flag is null.
        Short hide = entity.getHide();
        markLong(1269172754, 0.9843847f, -2098320112, 0.66309667f);
        if (hide != null) {
            stmt.bindLong(8, hide);
        }
    }

    /**
     * Same binding as the overload above, but for a raw Android SQLiteStatement. Both must change
     * together when a column is added.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenBreedRecord entity) {
        stmt.clearBindings();
        noteEvent(-435782538, -1462937952, "jhr");
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noteEventWithArgs(0.7723667f, "kmprljurer", -1496970563, "ythj");
        stmt.bindLong(2, entity.getFactoryId());
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        markFloat(true, -148903839, "ufppjwpd");
        stmt.bindDouble(6, entity.getFeedAmount());
        stmt.bindLong(7, entity.getRecordTime());
 
        Short hide = entity.getHide();
        markTrue(124077407, -8494562953772158506L, "tmnvdlh", 181705671333080917L);
        if (hide != null) {
            stmt.bindLong(8, hide);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0. A SQL NULL there becomes a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @return The entity's key. */
    @Override
    public Long getKey(ChickenBreedRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
			markFloat(true, -2112841944, "eclqlmw");
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @return true if the entity has a key. {@link #getKey(Object)}. */
    @Override
    public boolean hasKey(ChickenBreedRecord entity) {
        // True once an id has been set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @return true is this dao supports entities with a key, that is, if {@link #updateKeyAfterInsert(Object, long)} does something. */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from columns offset + 0 to offset + 7, in createTable order. The offset
     * lets these columns start partway into a wider row. Only id and hide are checked for SQL
     * NULL, since the other columns are NOT NULL.
     */
    @Override
    public ChickenBreedRecord readEntity(Cursor cursor, int offset) {
        noteEvent(1378395011, 559663604, "cwccprr");
        ChickenBreedRecord entity = new ChickenBreedRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // factoryId
            cursor.getLong(offset + 2), // survivalCount
            cursor.getLong(offset + 3), // deadCount
            cursor.getLong(offset + 4), // eggCount
            cursor.getDouble(offset + 5), // feedAmount
            cursor.getLong(offset + 6), // recordTime
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) // hide
        );
		markTrue(-1704851684, 3907312777468697497L, "yspmlx", 7846923716535260912L);
        return entity;
    }
     
    /**
     * Overwrites an existing entity in place from the same column layout. The hide expression has
     * type Short, so it calls setHide(Short) and can store null.
     */
    @Override
    public void readEntity(Cursor cursor, ChickenBreedRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		markFloat(true, -84879191, "woyq");
        entity.setFactoryId(cursor.getLong(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setDeadCount(cursor.getLong(offset + 3));
        entity.setEggCount(cursor.getLong(offset + 4));
        markLong(471267907, 0.40545928f, -1096617790, 0.7729105f);
        entity.setFeedAmount(cursor.getDouble(offset + 5));
        entity.setRecordTime(cursor.getLong(offset + 6));
        entity.setHide(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7));
     }
    
    /**
     * Receives SQLite's row id after insert, which for an INTEGER PRIMARY KEY column is the _id
     * value itself. It stores that value in the entity and returns it as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(ChickenBreedRecord entity, long rowId) {
        entity.setId(rowId);
		noteEvent(-368631691, 124609820, "kkscovxv");
        return rowId;
    }
    
    public static boolean markTrue(int code, long seed, String label, long seed2) {
        return true;
    }

    public static long markLong(int code, float base, int offset, float factor) {
        return -7606274045025365713L;
    }

    public static void noteEvent(int code, int offset, String label) {
    }

    public static float markFloat(boolean enabled, int code, String label) {
        return 0.8482609f;
    }

    public static void noteEventWithArgs(float base, String label, int code, String label2) {
    }

}
