package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the record schema: the farm table and the daily breed record table.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates the farm table and the breed record table.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
        ChickenBreedRecordDao.createTable(db, ifNotExists);
    }

    /**
     * Drops both tables.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChickenFactoryRecordDao.dropTable(db, ifExists);
        ChickenBreedRecordDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChickenFactoryRecordDao.class);
        registerDaoClass(ChickenBreedRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database is first opened. Upgrades are left to subclasses.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
