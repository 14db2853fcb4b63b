/*
 * Maps ChickenFactoryRecord entities to the CHICKEN_FACTORY_RECORD table for greenDAO. The
 * Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor offsets all
 * follow one order: id, name, survivalCount, hide, createTime. Inserts bind an entity's fields
 * into a prepared statement, and reads rebuild entities from a cursor starting at an offset. After
 * an insert, the new row id is written back into the entity.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 养殖工厂Dao
 */
public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {

    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    /**
     * Ordinals follow the entity constructor: id, name, survivalCount, hide, createTime.
     */
    public static class Properties {
        /**
         * The fourth argument marks id as the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        public final static Property Hide = new Property(3, Short.class, "hide", false, "HIDE");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
    }

    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
    }

    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" +
            "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "\"NAME\" TEXT," + // 1: name
            "\"SURVIVAL_COUNT\" INTEGER," + // 2: survivalCount
            "\"HIDE\" INTEGER," + // 3: hide
            "\"CREATE_TIME\" INTEGER);"); // 4: createTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // Statements are reused across rows, so earlier bindings are cleared first; any field left
        // unbound below is then written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based while Properties ordinals are 0-based, so ordinal 0 (id)
            // goes to index 1; a null id leaves the column NULL and AUTOINCREMENT picks the key.
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Long survivalCount = entity.getSurvivalCount();
        if (survivalCount != null) {
            stmt.bindLong(3, survivalCount);
        }
        stmt.bindLong(4, entity.getHide());
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        // Same binding as the DatabaseStatement variant, but for the platform SQLiteStatement; the
        // two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Long survivalCount = entity.getSurvivalCount();
        if (survivalCount != null) {
            stmt.bindLong(3, survivalCount);
        }
        stmt.bindLong(4, entity.getHide());
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, 0 for a plain query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        // Each SQL NULL becomes a null field, so a row with no name yields a record whose
        // getName() is null.
        return new ChickenFactoryRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // survivalCount
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // hide
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // createTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // Refills an existing entity in place, using the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // rowId is the id SQLite assigned, so the first insert into a new table gives the entity
        // id 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        // An entity without an id has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update and refresh entities of this table.
        return true;
    }
}
