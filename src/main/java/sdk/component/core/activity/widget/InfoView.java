/*
 * Shows a flat list of key and value rows built from a JSON object in a vertical RecyclerView.
 * showJson and showJsonObject replace the shared items list and notify the adapter. The
 * constructor sets up that adapter, which builds each row in code and reads items and textSize
 * when binding. The tap handler reads onValueClickListener only at tap time. setTextSize rebinds
 * every row so the new size applies at once.
 */
package sdk.component.core.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sdk.component.core.activity.widget.model.InfoItem;

/**
 * Lists the keys and values of a JSON object, one row each; a tap on a row hands its item to the
 * value listener.
 */
public class InfoView extends RecyclerView {

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    /**
     * The adapter's backing list; every method here that changes it calls notifyDataSetChanged
     * right after.
     */
    private final List<InfoItem> items = new ArrayList<>();
    /**
     * The row text size in sp, applied to both columns at bind time.
     */
    private float textSize = 14.0F;
    private OnValueClickListener onValueClickListener;

    public InfoView(@NonNull Context context) {
        this(context, null);
    }

    public InfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a horizontal LinearLayout with the key view first and the value view
                // second. onBindViewHolder finds them by that index, so the order must not change.
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.addView(new TextView(parent.getContext()));
                TextView value = new TextView(parent.getContext());
                // 16 px of left padding separates the value from the key.
                value.setPadding(16, 0, 0, 0);
                row.addView(value);
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                InfoItem item = items.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                TextView key = (TextView) row.getChildAt(0);
                TextView value = (TextView) row.getChildAt(1);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                value.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                key.setText(item.getLeftText() + ":");
                value.setText(item.getRightText());
                // The listener field is read when the row is tapped, so a listener set after
                // binding still applies; with none set, a tap does nothing.
                row.setOnClickListener(v -> {
                    if (onValueClickListener != null) {
                        onValueClickListener.onValueClick(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.onValueClickListener = listener;
    }

    /** Shows the given JSON object text; text that is not a JSON object shows as one row. */
    public void showJson(String json) {
        try {
            showJsonObject(new JSONObject(json));
        } catch (JSONException e) {
            items.clear();
            items.add(new InfoItem("value", json));
            getAdapter().notifyDataSetChanged();
        }
    }

    public void showJsonObject(JSONObject json) {
        items.clear();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt returns the raw value and String.valueOf renders it, so {"a":1,"b":{"c":2}}
            // gives the rows a: 1 and b: {"c":2}, in the order the keys iterator yields.
            items.add(new InfoItem(key, String.valueOf(json.opt(key))));
        }
        getAdapter().notifyDataSetChanged();
    }
}
