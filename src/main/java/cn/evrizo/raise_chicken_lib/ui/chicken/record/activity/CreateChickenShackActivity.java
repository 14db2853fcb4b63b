/*
 * Screen for creating a chicken shack: it reads a name, a chick count and a hide flag, and inserts
 * a ChickenFactoryRecord through ChickenRecordRepository on an IO thread. initContent binds the
 * views, wires the commit and back clicks, and queries all factories in the background behind a
 * loading dialog. On commit, validateInput stores the trimmed name and count in fields, and
 * addChickenShack's worker then reads those fields, so validation has to run first. A visible new
 * shack is announced with an "ADD_NEW_CHICKEN_SHACK" GameEvent before the screen closes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.core.base.activity.BaseActivity;

import bus.EventBus;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import zalsaro.db.ChickenRecordRepository;

import app.events.GameEvent;

import app.filter.LengthFilter;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackActivity extends BaseActivity {

    private EditText nameInput;
    private EditText countInput;
    private CheckBox hideCheck;
    private TextView commitButton;
    private ImageView backIcon;
    private TextView titleView;

    private LoadingDialogFragment loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light-status-bar flag draws dark status icons, so they stay readable on the white
        // bar colour returned below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_chicken_shack;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean isStatusPaddingEnabled() {
        return false;
    }

    public String getTitleText() {
        return getResources().getString(R.string.create_chicken_shack);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Views are bound first because the click wiring and loadRecords both use the fields set
        // by bindViews.
        bindViews();
        bindClickListeners();
        loadRecords();
    }

    private void bindViews() {
        nameInput = (EditText) findViewById(R.id.et_shack_name);
        countInput = (EditText) findViewById(R.id.et_chick_count);
        hideCheck = (CheckBox) findViewById(R.id.cb_hide_shack);
        commitButton = (TextView) findViewById(R.id.tv_commit);
        backIcon = (ImageView) findViewById(R.id.iv_back_icon);
        titleView = (TextView) findViewById(R.id.tv_title);

        // The shack name input is limited by a LengthFilter built with 10 and this activity.
        nameInput.setFilters(new InputFilter[]{new LengthFilter(10, this)});
    }

    private void loadRecords() {
        titleView.setText(getTitleText());

        // The loading dialog covers the background query, and both the success and failure
        // callbacks hide it.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                hideLoading();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
                if (t != null) {
                    // The error is logged and its message is toasted; with a null throwable the
                    // dialog is just hidden.
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("" + t.getMessage());
                }
            }

            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenRecordRepository.getInstance().queryAllFactories();
            }
        });
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(commitButton, this::onCommitClicked);

        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
    }

    private void onCommitClicked() {
        //校验信息
        if (validateInput(true)) {
            addChickenShack();
        }
    }

    /**
     * Set by validateInput and read later by addChickenShack's background task, so they hold the
     * values from the last validation.
     */
    private String shackName;
    private String chickenCount;

    /**
     * Checks run in order: the name is non-empty, no stored factory has the same name, the count
     * is non-empty, and the count parses as a long. The first failure returns false, with a toast
     * only when showToast is true. Example: name "A" while a factory named "A" exists gives the
     * duplicate-name toast and false.
     */
    public boolean validateInput(boolean showToast) {
        //校验输入的信息
        shackName = nameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (showToast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        //校验名称重复
        if (ChickenRecordRepository.getInstance().queryAllFactories() != null) {
            for (ChickenFactoryRecord record : ChickenRecordRepository.getInstance().queryAllFactories()) {
                // Null records and records with empty names are skipped; the match is exact and
                // case-sensitive, and only the input is trimmed.
                if (record == null || StringUtils.isEmpty(record.getName())) {
                    continue;
                }

                if (shackName.equals(record.getName())) {
                    if (showToast) {
                        ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                    }
                    return false;
                }
            }
        }

        chickenCount = countInput.getText().toString().trim();
        if (StringUtils.isEmpty(chickenCount)) {
            if (showToast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // The long parse is attempted only when showToast is true; for example "12a" then shows
        // the input-error toast and returns false.
        if (showToast) {
            try {
                Long.parseLong(chickenCount);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    public void addChickenShack() {
        showLoading();

        // Uses Task rather than SimpleTask, so onCancel has to be overridden; here it does
        // nothing.
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public void onSuccess(RecordItemBean result) {
                hideLoading();
                if (result != null) {
                    //通知成功
                    EventBus.getInstance().post(new GameEvent("ADD_NEW_CHICKEN_SHACK", result));
                }
                // The screen closes after any success, including a hidden shack for which no event
                // was posted.
                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    // On failure the screen stays open with a fixed failure toast, so the user can
                    // try again.
                    ToastUtils.showShort("" + "添加失败");
                }
            }

            @Override
            public RecordItemBean doInBackground() throws Throwable {
                // The hide flag is stored as short 1 or 0; if Long.parseLong throws on the count,
                // the exception ends this task and is handled by onFail.
                boolean hideBoolean = hideCheck.isChecked();
                int hide = hideBoolean ? 1 : 0;
                ChickenFactoryRecord record = new ChickenFactoryRecord();
                record.setName(shackName);
                record.setSurvivalCount(Long.parseLong(chickenCount));
                record.setHide((short) hide);
                record.setCreateTime(System.currentTimeMillis());
                long id = ChickenRecordRepository.getInstance().insertFactory(record);
                // The id returned by insertFactory is copied back so the item bean can refer to
                // the new row.
                record.setId(id);

                RecordItemBean itemBean = null;
                // Only a visible shack (hide 0) produces an item bean; a hidden one returns null,
                // so onSuccess posts no event.
                if (hide == 0) {
                    //展示
                    itemBean = new RecordItemBean();
                    itemBean.setFactoryId(id);
                    itemBean.setSurvivalCount(record.getSurvivalCount() == null ? 0 : record.getSurvivalCount());
                    itemBean.setName(shackName);
                    // On this path hide is 0, so setHide always receives false.
                    itemBean.setHide(hide != 0);
                    itemBean.setCreateTime(record.getCreateTime());
                }

                return itemBean;
            }
        });
    }

    private void onBackClicked() {
        onBackPressed();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Returns early when the dialog is already added or the fragment manager is missing or
        // destroyed, which prevents a second show or a show after teardown.
        if (loadingDialog.isAdded() || getSupportFragmentManager() == null || getSupportFragmentManager().isDestroyed()) {
            return;
        }

        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    public void hideLoading() {
        // The dialog exists only once showLoading has run, so dismiss is called only after that.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
