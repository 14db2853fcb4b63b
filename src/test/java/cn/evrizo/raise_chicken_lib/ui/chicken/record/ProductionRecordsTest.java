package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import vch.qfq.raise_chicken_lib.R;
import zalsaro.db.ChickenOpenHelper;
import zalsaro.db.ChickenRecordRepository;

@RunWith(RobolectricTestRunner.class)
public class ProductionRecordsTest {

    private static void openDatabase() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChickenOpenHelper helper = new ChickenOpenHelper(RuntimeEnvironment.getApplication(), "chicken_record.db");
        ChickenRecordRepository.getInstance().setSession(new DaoMaster(helper.getWritableDb()).newSession());
    }

    @Test
    public void emptyShackFormIsRefused() {
        openDatabase();
        CreateChickenShackActivity create = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_shack_name)).setText("二号鸡舍");
        create.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(create.isFinishing());
        for (ChickenFactoryRecord record : ChickenRecordRepository.getInstance().queryAllFactories()) {
            assertFalse("二号鸡舍".equals(record.getName()));
        }
    }
}
