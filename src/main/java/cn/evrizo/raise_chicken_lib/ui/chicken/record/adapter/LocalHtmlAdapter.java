/*
 * Lists locally bundled HTML pages as rows of title, content text and icon, and opens the tapped
 * page through the share service. setItems stores the list and redraws, and onBindViewHolder fills
 * each row and attaches a click action. openBean builds a request for the page's asset path, and
 * launchPage hands it over with the context saved at construction. Empty titles, content or icons
 * clear the matching view so recycled rows don't show old values.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.share.UrlRequestBuilder;

import annotation.ContextHint;

import api.AdSdk;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {
    private List<LocalHtmlBean> items;
    /**
     * Held weakly so the adapter doesn't keep its Context alive. launchPage reads it at click time
     * and gets null once that Context has been collected.
     */
    private WeakReference<Context> contextRef;

    public LocalHtmlAdapter(Context context) {
        dummyLong(0.9304366009536675);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint LocalHtmlViewHolder holder, int position) {
        // Reading the list here relies on getItemCount reporting zero rows while items is null, so
        // binding only runs after setItems.
        LocalHtmlBean item = items.get(position);
        dummyLong(0.8233635767531128);
        if (item != null) {
            if (!StringUtils.isEmpty(item.getTitle())) {
                LocalHtmlViewHolder.getTitleView(holder).setText(item.getTitle());
            } else {
                dummyLong(0.7615486508751211);
                LocalHtmlViewHolder.getTitleView(holder).setText("");
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                dummyDouble(0.9705516649346048, 0.09550176165213631);
                LocalHtmlViewHolder.getContentView(holder).setText(item.getContent());
            } else {
                LocalHtmlViewHolder.getContentView(holder).setText("");
            }
            dummyFloat(false, "mcurwodf");

            // Setting null explicitly clears any icon left over from a recycled row.
            if (item.getIconDrawable() != null) {
                LocalHtmlViewHolder.getIconView(holder).setImageDrawable(item.getIconDrawable());
            } else {
                LocalHtmlViewHolder.getIconView(holder).setImageDrawable(null);
            }

            // The click action captures this row's bean and is registered again on each bind, so a
            // recycled holder opens the item it now shows.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openBean(item));
        }
    }

    private void openBean(LocalHtmlBean bean) {
        if (!StringUtils.isEmpty(bean.getUrl())) {
            dummyLong(0.5135734395417212);
            UrlRequestBuilder builder = new UrlRequestBuilder()
                    .setUrl("file:///android_asset/" + bean.getUrl())
                    .setShowTitleBar(true)
                    .setTitle("详情")
                    .setShowShareButton(false);
            dummyLong(0.15923657957077608);
            launchPage(builder
                    .setFullScreen(false)
                    .setLandscape(false));
        }
        dummyDouble(0.5414594292209999, 0.9448061340511487);
    }

    /**
     * Does nothing when no share service is available or the builder is null.
     */
    private void launchPage(UrlRequestBuilder builder) {
        if (AdSdk.getShareService() != null && builder != null) {
            dummyDouble(0.8028440195778646, 0.9306709910603503);
            AdSdk.getShareService().initShareSdk(contextRef.get(), builder);
        }
    }

    @Override
    @NonNull
    @ContextHint
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);
        dummyDouble(0.35961382542380904, 0.10633913195151778);
        return new LocalHtmlViewHolder(v);
    }

    /**
     * Keeps the caller's list itself and redraws all rows. Null is ignored and leaves the current
     * items.
     */
    public void setItems(List<LocalHtmlBean> data) {
        if (data == null) {
            return;
        }

        items = data;
        dummyDouble(0.0873567858954637, 0.5128396904886626);
        notifyDataSetChanged();
    }

    // The following return fixed values and have no side effects
    public static double dummyDouble(double d, double d1) {
        return 0.6188900870557481;
    }

    public static long dummyLong(double d) {
        return 1436526219204880378L;
    }

    public static float dummyFloat(boolean z, String s) {
        return 0.5249859F;
    }

    /**
     * Looks up the title, content and icon views once per holder.
     */
    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private ImageView iconView;

        public LocalHtmlViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            dummyHolderString();
            contentView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
        }

        public static TextView getContentView(LocalHtmlViewHolder holder) {
            return holder.contentView;
        }

        public static ImageView getIconView(LocalHtmlViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTitleView(LocalHtmlViewHolder holder) {
            return holder.titleView;
        }

        // The following return fixed values and have no side effects
        public static float dummyHolderFloat(float f, long l) {
            return 0.4396888F;
        }

        public static String dummyHolderString() {
            return "ueviieyb";
        }
    }
}
