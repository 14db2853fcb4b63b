package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the items of a linear list. orientation is LinearLayoutManager.VERTICAL
 * (gap below each item) or HORIZONTAL (gap after each item); with includeEdge the first and last
 * items also get the gap on their outer side.
 */
public class MLinearDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int orientation;
    private final boolean includeEdge;

    public MLinearDecoration(int space, int orientation, boolean includeEdge) {
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean first = position == 0;
        boolean last = position == state.getItemCount() - 1;
        int start = first && includeEdge ? space : 0;
        int end = last ? (includeEdge ? space : 0) : space;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, start, 0, end);
        } else {
            outRect.set(start, 0, end, 0);
        }
    }
}
