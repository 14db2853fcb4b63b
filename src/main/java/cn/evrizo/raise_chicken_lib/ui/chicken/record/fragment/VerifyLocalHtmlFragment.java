/*
 * Reads a JSON list of entries from the asset chicken_verify/data.json on an IO thread, attaches
 * to each entry a Drawable decoded from the asset named by its icon field, and gives the list to a
 * LocalHtmlAdapter in a vertical RecyclerView. Loading runs when the view is created and again on
 * each button tap, each time handing the adapter a new list.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.select.AppUtils;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.common.FileUtil;

import vch.qfq.raise_chicken_lib.R;

public class VerifyLocalHtmlFragment extends BaseFragment {
    private LocalHtmlAdapter adapter;
    public static VerifyLocalHtmlFragment newInstance(){
        return new VerifyLocalHtmlFragment();
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    private RecyclerView recyclerView;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        AppUtils.setStatusBarStyle(this.getActivity(), true, null, true);

        this.recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // dp2px turns 12dp into pixels for the gap between entries.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), 0,false));

        adapter = new LocalHtmlAdapter(getContext());
        recyclerView.setAdapter(adapter);

        Button btn = findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap rereads the asset and rebuilds the drawables from scratch.
                loadData();
            }
        });

        loadData();
    }

    public void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                String json = FileUtil.readAssetText(getContext(), "chicken_verify/data.json");

                // A null result is passed on and ignored in onSuccess.
                List<LocalHtmlBean> beans = JSON.parseArray(json, LocalHtmlBean.class);
                if(beans!=null){
                    //循环定位
                    for(LocalHtmlBean bean:beans){
                        // Null entries in the array are skipped.
                        if(bean==null){
                            continue;
                        }
                        // Icons are decoded here on the IO thread, so the adapter only binds
                        // finished drawables; an entry whose icon is empty or fails to decode
                        // keeps no drawable.
                        if(!StringUtils.isEmpty(bean.getIconUrl())){
                            //加载 icon
                           Drawable drawable = VerifyLocalHtmlFragment.this.loadIconDrawable(bean.getIconUrl());
                           if(drawable!=null){
                               bean.setIconDrawable(drawable);
                           }
                        }
                    }
                }
                return beans;
            }

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                // A null list leaves the current items unchanged.
                if(result!=null){
                    if(adapter!=null){
                        adapter.setItems(result);
                    }
                }

            }

            @Override
            public void onFail(Throwable t) {
                // Any read or parse error ends here with one generic message; the current list is
                // kept.
                ToastUtils.showShort("获取失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Opens the named file from the app's assets and decodes it into a Drawable; a missing file
     * gives null through the IOException path, and try-with-resources closes the stream in both
     * cases.
     */
    private Drawable loadIconDrawable(String fileName){
        try (InputStream is = this.getContext().getAssets().open("" + fileName)) {
            Drawable d = Drawable.createFromStream(is, null);
            return d;
        } catch (IOException e) {
            return null;
        }
    }
}
