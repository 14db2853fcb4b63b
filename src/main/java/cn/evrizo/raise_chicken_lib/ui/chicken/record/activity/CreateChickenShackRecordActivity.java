/*
 * An Android screen for entering one daily breed record of a chicken shack, or for editing one
 * passed in. initContent looks up the views, attaches the click handlers, then fills the form from
 * the launching Intent; a record passed as "data" prefills the fields and is later updated,
 * otherwise a new one is inserted. Committing runs validateInput, which stores the trimmed input
 * strings that saveRecord then parses on an IO thread. After writing, saveRecord recounts the
 * shack's survivors and posts two EventBus events, the second only on success, just before the
 * screen closes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.client.core.base.activity.BaseActivity;

import annotations.NonNull2;

import org.greenrobot.eventbus.EventBus;

import app.events.GameEvent;

import zalsaro.db.ChickenRecordRepository;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackRecordActivity extends BaseActivity {
    private TextView shackNameText;
    private TextView dateView;
    private TextView commitView;
    private EditText aliveCountInput;
    private EditText lossInput;
    private EditText eggCountInput;
    private EditText deadCountInput;
    private CheckBox hideShackCheckBox;
    private ImageView backIcon;
    private TextView titleView;
    /**
     * Position of the shack in the list that opened this screen, or -1 when the Intent lacks it;
     * sent back in both events.
     */
    private int itemPosition;
    /**
     * Position of the edited record in its list, -1 when absent; sent only with
     * UPDATE_RECORD_ITEM.
     */
    private int recordItemPosition;
    /**
     * -1 means no shack id arrived, and validateInput then refuses to save.
     */
    private long factoryId = -1;
    /**
     * These four strings are written by validateInput and read by saveRecord, so they hold the
     * input as of the last successful validation.
     */
    private String aliveCountText;
    private String lossText;
    private String eggCountText;
    private String deadCountText;
    /**
     * Record being edited, or null until saveRecord creates a new one.
     */
    private ChickenBreedRecord chickenRecord;
    private long startTimeMillis;
    /**
     * Set in saveRecord when a record existed before the save, choosing update over insert;
     * nothing resets it.
     */
    private boolean updating;

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag draws dark status icons, so they stay visible on the white bar
        // from getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_chicken_shack_record;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean isStatusPaddingEnabled() {
        return false;
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Views must be looked up first, because the listeners and initData use these fields.
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        shackNameText = findViewById(R.id.tv_shack_name);
        dateView = findViewById(R.id.tv_date);
        commitView = findViewById(R.id.tv_commit);
        aliveCountInput = findViewById(R.id.et_alive_count);
        lossInput = findViewById(R.id.et_loss);
        eggCountInput = findViewById(R.id.et_egg);
        deadCountInput = findViewById(R.id.et_died);
        hideShackCheckBox = findViewById(R.id.cb_hide_shack);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
    }

    private void initData() {
        titleView.setText(getTodayTitle());
        // Without an Intent every default stays, so factoryId is -1 and a commit is rejected.
        if (getIntent() != null) {
            String factoryName = getIntent().getStringExtra("factoryName");
            // A null or empty name leaves the label blank, which validateInput reports as a
            // missing shack name.
            if (StringUtils.isEmpty(factoryName)) {
                shackNameText.setText("");
            } else {
                shackNameText.setText(factoryName);
            }
            factoryId = getIntent().getLongExtra("factoryId", -1);
            chickenRecord = getIntent().getParcelableExtra("data");
            itemPosition = getIntent().getIntExtra("itemPosition", -1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }

        // Taken when the page opens, or replaced by the edited record's own time below. It is
        // shown as the date for a new record and saved as the record time.
        startTimeMillis = System.currentTimeMillis();
        // When the passed record has no record time, the date label is left as the layout set it
        // and the current time is saved instead.
        if (chickenRecord != null) {
            //如果有数据的话 就展示出来
            if (chickenRecord.getRecordTime() != null) {
                startTimeMillis = chickenRecord.getRecordTime();
                String dateText = TimeUtils.millis2String(chickenRecord.getRecordTime(), "yyyy/MM/dd");
                dateView.setText("" + dateText);
            }
            if (chickenRecord.getSurvivalCount() != null) {
                aliveCountInput.setText("" + chickenRecord.getSurvivalCount());
            }
            if (chickenRecord.getFeedAmount() != null) {
                lossInput.setText("" + chickenRecord.getFeedAmount());
            }
            if (chickenRecord.getEggCount() != null) {
                eggCountInput.setText("" + chickenRecord.getEggCount());
            }
            if (chickenRecord.getDeadCount() != null) {
                deadCountInput.setText("" + chickenRecord.getDeadCount());
            }
            // Only a hide value of exactly 1 checks the box; any other value leaves it unchecked.
            if (chickenRecord.getHide() == 1) {
                hideShackCheckBox.setChecked(true);
            }
        } else {
            String dateText = TimeUtils.millis2String(startTimeMillis, "yyyy/MM/dd");
            dateView.setText("" + dateText);
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(commitView, this::onCommitClicked);
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
    }


    /**
     * 返回点击
     */
    private void onBackClicked() {
        onBackPressed();
    }

    /**
     * (保存)提交点击
     */
    private void onCommitClicked() {
        // Passing true makes each failed check show its toast.
        if (validateInput(true)) {
            saveRecord();
        }
    }

    /**
     * 验证输入
     */
    private boolean validateInput(boolean showTips) {
        String shackName = shackNameText.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }

        String dateText = dateView.getText().toString().trim();
        if (StringUtils.isEmpty(dateText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }

        aliveCountText = aliveCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(aliveCountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        lossText = lossInput.getText().toString().trim();
        if (StringUtils.isEmpty(lossText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        eggCountText = eggCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(eggCountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        deadCountText = deadCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(deadCountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // Parsing here only checks the format; saveRecord parses again. The feed amount may have
        // decimals while the three counts must be whole numbers, so "12.5" passes as feed but
        // fails as a survivor count; a minus sign such as "-3" parses and passes.
        try {
            Long.parseLong(aliveCountText);
            Double.parseDouble(lossText);
            Long.parseLong(eggCountText);
            Long.parseLong(deadCountText);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }

        // Checked last, so a blank field is reported before a missing shack id.
        if (factoryId == -1) {
            if (showTips) {
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }

        return true;
    }


    /**
     * 获取今天标题
     */
    public String getTodayTitle() {
        return getResources().getString(R.string.today_record);
    }

    /**
     * 保存记录
     */
    public void saveRecord() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {

                // The hide state is read when the save runs, not when the record was loaded.
                boolean hideShack = hideShackCheckBox.isChecked();
                if (chickenRecord != null) {
                    updating = true;
                } else {
                    chickenRecord = new ChickenBreedRecord();
                }
                chickenRecord.setFactoryId(factoryId);
                chickenRecord.setRecordTime(startTimeMillis);
                chickenRecord.setSurvivalCount(Long.parseLong(aliveCountText));
                // Rounds the feed amount to two places, half up, and multiplying by ONE keeps the
                // value: "3.456" becomes 3.46, and because valueOf uses the double's decimal text,
                // "2.005" becomes 2.01.
                double lossTextValue = Double.parseDouble(lossText);
                BigDecimal lossBigDecimal = BigDecimal.valueOf(lossTextValue);
                lossBigDecimal = lossBigDecimal.multiply(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP);
                chickenRecord.setFeedAmount(lossBigDecimal.doubleValue());
                chickenRecord.setEggCount(Long.parseLong(eggCountText));
                chickenRecord.setDeadCount(Long.parseLong(deadCountText));
                if (hideShack) {
                    chickenRecord.setHide((short) 1);
                } else {
                    chickenRecord.setHide((short) 0);
                }
                // An insert returns the new row id, which is copied onto the record so the success
                // event carries it.
                if (updating) {
                    ChickenRecordRepository.getInstance().updateBreedRecord(chickenRecord);
                } else {
                    long breedRecordId = ChickenRecordRepository.getInstance().insertBreedRecord(chickenRecord);
                    chickenRecord.setId(breedRecordId);
                }
                //更新数据库
                long factoryAliveCount = ChickenRecordRepository.getInstance().syncFactorySurvival(factoryId);

                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);//更新鸡棚列表
                refreshFormBean.setAliveCount(factoryAliveCount);
                // Posted from the IO thread before onSuccess runs, so listeners get the new alive
                // count ahead of the record event.
                EventBus.getDefault().post(new GameEvent("UPDATE_FACTORY_ALIVE_COUNT", refreshFormBean));
                return chickenRecord;
            }

            @Override
            public void onSuccess(ChickenBreedRecord result) {
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);//更新鸡棚列表
                refreshFormBean.setRecordItemPosition(recordItemPosition);//更新记录列表
                refreshFormBean.setChickenBreedRecord(result);
                EventBus.getDefault().post(new GameEvent("UPDATE_RECORD_ITEM", refreshFormBean));
                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("添加失败");
                if (t != null) {
                    Log.e("TAG", t.getMessage() + "");
                }
            }
        });
    }

}
