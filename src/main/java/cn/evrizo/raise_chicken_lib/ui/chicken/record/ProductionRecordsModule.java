/*
 * Registers the production records tab under the id CHICKEN_PRODUCTION_RECORDS. init opens the
 * record database once and stores its session in ChickenRecordRepository. createFragment supplies
 * the records index screen.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.annotation.FactoryDataService;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

import zalsaro.db.ChickenOpenHelper;
import zalsaro.db.ChickenRecordRepository;

/**
 * Tab with the farm production records. Its set-up opens the record database and hands the
 * session to ChickenRecordRepository before the screen queries it.
 */
@FactoryDataService(ids = {"CHICKEN_PRODUCTION_RECORDS"})
public class ProductionRecordsModule extends QfqFragmentModule {
    // File name of the record database that the helper opens.
    public static final String DB_NAME = "chicken_record.db";

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // A session is created only when the repository has none, so running init again reuses the
        // open database.
        if (ChickenRecordRepository.getInstance().getSession() == null) {
            // The application context is passed so the helper does not hold on to a shorter-lived
            // context.
            ChickenOpenHelper helper = new ChickenOpenHelper(context.getApplicationContext(), DB_NAME);
            ChickenRecordRepository.getInstance().setSession(new DaoMaster(helper.getWritableDb()).newSession());
        }
    }

    @Override
    public Fragment createFragment() {
        return ProductionRecordsIndexFragment.newInstance();
    }
}
