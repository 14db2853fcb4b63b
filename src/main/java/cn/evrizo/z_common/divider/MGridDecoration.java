/*
 * An item decoration that splits one gap size into left and right insets by column, so cells stay
 * equal in width. Top and bottom insets depend only on whether an item is in the first row.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a grid of spanCount columns; with includeEdge the outer
 * cells also get the gap on their outer sides.
 */
public class MGridDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;
    private final boolean includeEdge;

    public MGridDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The column comes from position % spanCount, which holds only when each item takes one
        // span.
        int column = position % spanCount;
        if (includeEdge) {
            // Example with space 30 and 3 columns: the left/right insets are 30/10, 20/20 and
            // 10/30. Each inner gap sums to 30, and the outer edges are 30.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Same example without edges: the insets are 0/20, 10/10 and 20/0. Each inner gap is
            // still 30, and the outer edges are 0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
