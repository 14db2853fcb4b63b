/*
 * Singleton repository over a greenDAO session that stores farm records (ChickenFactoryRecord) and
 * their daily breed records (ChickenBreedRecord), linked by factoryId. setSession must be called
 * before any DAO method, because every query reaches its DAO through the session field. Several
 * queries filter out hidden rows (hide == 1). syncFactorySurvival copies the survival count of a
 * farm's latest visible breed record onto the farm. buildRecordItems and buildVerifyIndex combine
 * these queries into page and summary beans, and initDefaultData seeds one template farm, guarded
 * by an MMKV flag.
 */
package zalsaro.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

public class ChickenRecordRepository {
    private static final String TAG = "ChickenDatabaseHelper";

    /**
     * Assigned only through setSession and volatile, so a session set on one thread is visible to
     * others; while it is null, every DAO getter throws NullPointerException.
     */
    private volatile DaoSession session;

    private ChickenBreedRecordDao getBreedDao() {
        return getSession().getChickenBreedRecordDao();
    }

    private ChickenRecordRepository() {
    }

    /**
     * INSTANCE is created when this holder class is first initialized, on the first getInstance
     * call, and JVM class initialization makes that happen exactly once.
     */
    public static class InstanceHolder {
        private static ChickenRecordRepository INSTANCE = new ChickenRecordRepository();

        public static ChickenRecordRepository get() {
            return INSTANCE;
        }

        /**
         * These holder helpers ignore their arguments and return fixed constants.
         */
        public static long longForValue(double value, int index) {
            return -1056130392291166106L;
        }

        public static float floatForValue(double value, long seed, boolean flag, int index) {
            return 0.81761193F;
        }

        public static long longForIndex(int index) {
            return 4956552235734899525L;
        }

        public static float floatForScale(float scale, long seed, double first, double second) {
            return 0.4634974F;
        }
    }

    public static ChickenRecordRepository getInstance() {
        return InstanceHolder.get();
    }

    public static String checkpointTag(int checkpoint) {
        return "ysw";
    }

    public void setSession(DaoSession session) {
        this.session = session;
    }

    public DaoSession getSession() {
        return session;
    }


    private ChickenFactoryRecordDao getFactoryDao() {
        return getSession().getChickenFactoryRecordDao();
    }

    /**
     * Seeds one template farm with six daily breed records. The INIT_DB_DATA flag is checked first
     * and set in finally, so after one attempt, even one where an insert threw, seeding is not
     * tried again.
     */
    public void initDefaultData(Context ctx) {
        MMKV kv = MMKV.defaultMMKV();
        if (kv.decodeBool("INIT_DB_DATA", false)) {
            return;
        }
        try {
            ChickenFactoryRecord chickenFactoryRecord = new ChickenFactoryRecord();
            long baseTime = TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd");
            chickenFactoryRecord.setCreateTime(baseTime);
            // Without a Context the name falls back to a literal Chinese template name instead of
            // the string resource.
            chickenFactoryRecord.setName(ctx == null ? "参考模板1" : ctx.getResources().getString(R.string.reference_template));
            chickenFactoryRecord.setSurvivalCount(50L);
            // insert returns the new row id; it is written back so that the breed records below
            // can reference this farm.
            chickenFactoryRecord.setId(getInstance().insertFactory(chickenFactoryRecord));
            double[] consumeFeed = new double[]{4.5, 4.5, 4.5, 4.5, 5, 5.75};
            for (int i = 0; i < consumeFeed.length; i++) {
                ChickenBreedRecord record = new ChickenBreedRecord();
                record.setFactoryId(chickenFactoryRecord.getId());
                // Each record is one day after the previous one; the offset is computed in int,
                // e.g. i = 5 gives 432,000,000 ms, well inside int range, before it is added to
                // the long baseTime.
                record.setRecordTime(baseTime + i * 24 * 60 * 60 * 1000);
                record.setFeedAmount(consumeFeed[i]);

                record.setSurvivalCount(50L);
                record.setEggCount(100L);
                record.setDeadCount(0L);
                // Only the second day's record is hidden, so queries that filter on hide == 0 skip
                // it; the other records leave hide unset.
                if (i == 1) {
                    record.setHide((short) 1);
                }
                getInstance().insertBreedRecord(record);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }
    }

    /**
     * 养殖厂信息入库
     */
    public long insertFactory(ChickenFactoryRecord factoryRecord) {
        return getFactoryDao().insert(factoryRecord);
    }

    /**
     * 养殖信息入库
     */
    public long insertBreedRecord(ChickenBreedRecord record) {
        return getBreedDao().insert(record);
    }

    /**
     * 喂养信息更新
     */
    public void updateBreedRecord(ChickenBreedRecord record) {
        getBreedDao().update(record);
    }

    /**
     * 根据ID查询养殖档案
     */
    public ChickenFactoryRecord findFactoryById(long factoryId) {
        // unique() returns null when no farm has this id.
        return getFactoryDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId)).unique();
    }

    /**
     * 查询最近一条养殖信息（日期最大一条）
     */
    public ChickenBreedRecord findLatestBreedRecord(long factoryId) {
        // Ordering by RecordTime descending with limit 1 leaves at most one row, so unique()
        // yields the newest visible record, or null when the farm has none.
        QueryBuilder<ChickenBreedRecord> builder = getBreedDao().queryBuilder()
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenBreedRecordDao.Properties.RecordTime).limit(1);
        return builder.unique();
    }

    /**
     * 查询某天的养殖信息（按天对齐）
     */
    public ChickenBreedRecord findBreedRecordForDay(long factoryId, long millis) {
        // Matches the half-open window [millis, millis + one day), so millis should be a day
        // start, as queryTodayBreedRecords passes. Hidden records are not excluded here, and if
        // two records fall on that day, unique() throws a DaoException.
        QueryBuilder<ChickenBreedRecord> builder = getBreedDao().queryBuilder()
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.RecordTime.ge(millis))
                .where(ChickenBreedRecordDao.Properties.RecordTime.lt(millis + 24 * 60 * 60 * 1000));
        return builder.build().unique();
    }


    /**
     * 根据养殖厂信息构造养殖信息最近10条
     */
    public List<ChickenBreedRecord> listBreedRecords(long factoryId) {
        // Up to ten visible records of one farm; order and limit both go into the SQL, so these
        // are the ten newest, not an arbitrary ten.
        QueryBuilder<ChickenBreedRecord> builder = getBreedDao().queryBuilder();
        builder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        builder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        builder.limit(10).orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        List<ChickenBreedRecord> items = builder.build().forCurrentThread().list();
        if (items != null) {
            for (ChickenBreedRecord record : items) {
                // 逐条调用 toString（结果未使用）
                record.toString();
            }
        }
        return items;
    }


    /**
     * 构建RecordItemBean列表（仅包含未隐藏的档案，按创建时间分页）
     *
     * @param pageIndex 页码（从1开始）
     * @param pageSize  每页数量
     */
    public List<RecordItemBean> buildRecordItems(int pageIndex, int pageSize) {
        // Clearing the session's identity scope makes the following loads return fresh rows from
        // the database rather than cached entities.
        if (session != null) {
            session.clear();
        }
        // result stays null when the page is empty or every entry is null, so callers get null
        // rather than an empty list in that case.
        List<RecordItemBean> result = null;
        // 分页查询可见档案
        List<ChickenFactoryRecord> factoryRecords = queryVisibleFactoryPage(pageIndex, pageSize);
        if (factoryRecords == null) {
            return null;
        }
        for (ChickenFactoryRecord fr : factoryRecords) {
            if (fr == null) {
                continue;
            }
            if (result == null) {
                result = new ArrayList<>();
            }
            RecordItemBean item = new RecordItemBean();
            item.setFactoryId(fr.getId());
            item.setName(fr.getName());
            item.setSurvivalCount(fr.getSurvivalCount());
            // hide is compared with 1, so any other stored value maps to false.
            item.setHide(fr.getHide() == 1);
            item.setCreateTime(fr.getCreateTime());
            // 绑定养殖记录（倒序）
            List<ChickenBreedRecord> breedRecords = listBreedRecords(fr.getId());
            item.setRecordList(breedRecords);
            result.add(item);
        }
        return result;
    }

    /**
     * 构造首页验证数据
     */
    public VerifyIndexBean buildVerifyIndex() {
        // The three today fields are set only when at least one visible farm has a record today;
        // otherwise they keep the defaults of VerifyIndexBean.
        VerifyIndexBean indexBean = new VerifyIndexBean();
        // 总存活数
        long totalAlive = sumSurvivalCount();
        // 今日数据
        List<ChickenBreedRecord> today = queryTodayBreedRecords();

        indexBean.setTotalAliveCount(totalAlive);
        if (today != null) {
            BigDecimal bFeed = BigDecimal.ZERO;
            long eggSum = 0L;
            long deadSum = 0L;
            for (ChickenBreedRecord record : today) {
                // 排除隐藏
                if (record.getHide() == 1) {
                    continue;
                }
                if (record.getFeedAmount() != null) {
                    // new BigDecimal(double) takes the exact binary value, and the sum is rounded
                    // HALF_UP to two decimals after every addition, so rounding accumulates: feeds
                    // 0.125 and 0.125 give 0.13 after the first step and 0.26 in the end, not
                    // 0.25.
                    BigDecimal feedAmount = new BigDecimal(record.getFeedAmount());
                    bFeed = bFeed.add(feedAmount).setScale(2, RoundingMode.HALF_UP);
                }
                if (record.getEggCount() != null) {
                    eggSum += record.getEggCount();
                }
                if (record.getDeadCount() != null) {
                    deadSum += record.getDeadCount();
                }
            }
            indexBean.setTodayEggCount(eggSum);
            indexBean.setTodayDeadCount(deadSum);
            // toPlainString avoids exponent notation before the text is parsed back into a double.
            indexBean.setTodayConsumeFeed(Double.parseDouble(bFeed.toPlainString()));
        }
        return indexBean;
    }

    /**
     * 首页-累计总存活数（未隐藏的档案）
     */
    public long sumSurvivalCount() {
        // Totals the survival counts of visible farms only; null entries and null counts add
        // nothing, and no farms give 0.
        List<ChickenFactoryRecord> list = getFactoryDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build().forCurrentThread().list();
        long sum = 0;
        if (list != null) {
            for (ChickenFactoryRecord fr : list) {
                if (fr != null && fr.getSurvivalCount() != null) {
                    sum += fr.getSurvivalCount();
                }
            }
        }
        return sum;
    }

    /**
     * 查询今日饲养信息（按天对齐，排除隐藏的档案）
     */
    public List<ChickenBreedRecord> queryTodayBreedRecords() {
        //  查询未隐藏的所有养殖档
        List<ChickenFactoryRecord> list = getFactoryDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build().forCurrentThread().list();
        List<ChickenBreedRecord> result = null;
        if (list != null) {
            for (ChickenFactoryRecord fr : list) {
                if (fr == null || fr.getId() == null) {
                    continue;
                }
                // 查询对应档案当日的生产信息
                String format = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                long zoneMillis = TimeUtils.string2Millis(format, "yyyy/MM/dd");
                // A hidden breed record of a visible farm is still returned here; buildVerifyIndex
                // drops it later.
                ChickenBreedRecord breed = findBreedRecordForDay(fr.getId(), zoneMillis);
                if (breed != null) {
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    result.add(breed);
                }
            }
        }
        return result;
    }


    /**
     * 重新计算并同步档案的存活数量（基于最近一条未隐藏生产信息）
     */
    public long syncFactorySurvival(long factoryId) {
        // Returns the survival count of the latest visible record. When there is none, the farm's
        // stored count is reset to 0 and 0 is returned. The farm row is written only when its
        // count differs from that record's.
        ChickenBreedRecord latestRecord = findLatestBreedRecord(factoryId);
        ChickenFactoryRecord factoryRecord = findFactoryById(factoryId);
        if (latestRecord != null) {
            if (latestRecord != null && factoryRecord != null
                    && latestRecord.getSurvivalCount().longValue() != factoryRecord.getSurvivalCount().longValue()) {
                //  养殖档号同步更新最近一条养殖信息中的存活数量
                factoryRecord.setSurvivalCount(latestRecord.getSurvivalCount());
                updateFactory(factoryRecord);
            }
        } else {
            if (factoryRecord != null) {
                factoryRecord.setSurvivalCount(0L);
                updateFactory(factoryRecord);
            }
            return 0L;
        }
        return latestRecord != null ? latestRecord.getSurvivalCount() : 0L;
    }


    /**
     * 分页查询可见的养殖档案（按创建时间）
     */
    public List<ChickenFactoryRecord> queryVisibleFactoryPage(int pageIndex, int pageSize) {
        // pageIndex is 1-based: page 3 with size 10 gives offset 20, and page 1 gives offset 0.
        int offset = (pageIndex - 1) * pageSize;
        return getFactoryDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset(offset)
                .limit(pageSize)
                .build().forCurrentThread().list();
    }

    /**
     * 分页查询所有养殖档案（按创建时间）
     */
    public List<ChickenFactoryRecord> queryFactoryPage(int pageIndex, int pageSize) {
        // Unlike queryVisibleFactoryPage, this one clears the session cache first and includes
        // hidden farms.
        if (session != null) {
            session.clear();
        }
        int offset = (pageIndex - 1) * pageSize;
        return getFactoryDao().queryBuilder()
                .offset(offset)
                .limit(pageSize)
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * 查询全部养殖档案，按创建时间排序
     */
    public List<ChickenFactoryRecord> queryAllFactories() {
        // Returns every farm, hidden ones included, newest first.
        return getFactoryDao().queryBuilder()
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build().forCurrentThread().list();
    }

    /**
     * 更新养殖档案
     */
    public void updateFactory(ChickenFactoryRecord factoryRecord) {
        // update writes the entity by its primary key, so the record must already carry the id of
        // a stored row.
        getFactoryDao().update(factoryRecord);
    }
}
