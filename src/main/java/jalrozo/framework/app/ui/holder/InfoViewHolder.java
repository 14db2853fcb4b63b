/*
 * Generic RecyclerView row holder whose helpers look up a child view of the row on each call and
 * set its text or its left icon.
 */
package jalrozo.framework.app.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jalrozo.framework.app.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setTextById(@IdRes int viewId, CharSequence text){
        TextView view = itemView.findViewById(viewId);
        // A view id that is not in this row is ignored without error.
        if(view != null){
            view.setText(text);
        }
    }

    // 设置有图标的信息
    public void setInfoWithIcon(String info, int icon){
        // Unlike setTextById, this assumes the row contains infoTv.
        TextView infoTv = itemView.findViewById(AppResources.id.infoTv);
        infoTv.setText(info);
        Drawable drawable = itemView.getResources().getDrawable(icon);
        // setCompoundDrawables draws nothing until bounds are set, so the drawable's minimum size
        // is used before placing it on the left.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null ,null ,null);
    }
}
