/*
 * Builds a greenDAO session over the record database. For each of the two record tables it copies
 * the master's DaoConfig, gives the copy an identity scope of the requested type and creates the
 * DAO on that copy. Each DAO is registered under its entity class, so the session's generic calls
 * can find the right DAO.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per record table, sharing the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chickenFactoryRecordDaoConfig;
    private final DaoConfig chickenBreedRecordDaoConfig;

    private final ChickenFactoryRecordDao chickenFactoryRecordDao;
    private final ChickenBreedRecordDao chickenBreedRecordDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so this session gets its own identity scope; sessions sharing one
        // config would share cached entities.
        chickenFactoryRecordDaoConfig = daoConfigMap.get(ChickenFactoryRecordDao.class).clone();
        chickenFactoryRecordDaoConfig.initIdentityScope(type);

        chickenBreedRecordDaoConfig = daoConfigMap.get(ChickenBreedRecordDao.class).clone();
        chickenBreedRecordDaoConfig.initIdentityScope(type);

        chickenFactoryRecordDao = new ChickenFactoryRecordDao(chickenFactoryRecordDaoConfig, this);
        chickenBreedRecordDao = new ChickenBreedRecordDao(chickenBreedRecordDaoConfig, this);

        registerDao(ChickenFactoryRecord.class, chickenFactoryRecordDao);
        registerDao(ChickenBreedRecord.class, chickenBreedRecordDao);
    }

    /**
     * Drops the cached entities, so the next queries read the rows as stored.
     */
    public void clear() {
        // Both tables' caches are emptied, so entity objects fetched earlier are no longer the
        // instances that later queries return.
        chickenFactoryRecordDaoConfig.clearIdentityScope();
        chickenBreedRecordDaoConfig.clearIdentityScope();
    }

    public ChickenFactoryRecordDao getChickenFactoryRecordDao() {
        return chickenFactoryRecordDao;
    }

    public ChickenBreedRecordDao getChickenBreedRecordDao() {
        return chickenBreedRecordDao;
    }
}
