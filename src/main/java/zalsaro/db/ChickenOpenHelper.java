/*
 * Supplies the greenDAO open helper for the chicken record database. On upgrade it passes the
 * database, a callback and the ChickenFactoryRecord and ChickenBreedRecord DAO classes to
 * u2c19.u6c6.Ӛ. The callback's two methods create or drop all tables through DaoMaster, and the
 * boolean passes through as the if-not-exists or if-exists flag. The other static methods ignore
 * their arguments and return fixed values.
 */
package zalsaro.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

public class ChickenOpenHelper extends cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster.OpenHelper {
    /**
     * name is the database name handed on to the greenDAO helper.
     */
    public ChickenOpenHelper(Context context, String name) {
        super(context, name);
        stubFlag();
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        // This class supplies only the create and drop steps; the two DAO classes given as the
        // last arguments are the tables involved.
        u2c19.u6c6.Ӛ(db, new u2c19.u6c6.u1e58_2() {
            @Override
            public void Ṙ(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void ۆ(org.greenrobot.greendao.database.Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
                stubInt(0.946960935608994, -5562945532133079063L);
            }

            public static void noop() {
            }

            public static int stubInt(double factor, long seed) {
                return 1199255595;
            }

            public static String stubString(float factor, String defaultValue, boolean flip) {
                return "pahkrksg";
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
        stubDouble(0.49601263f, 1204730881);
    }

    public static boolean stubFlag() {
        return false;
    }

    public static double stubDouble(float scale, int offset) {
        return 0.07404669971634836;
    }
}
