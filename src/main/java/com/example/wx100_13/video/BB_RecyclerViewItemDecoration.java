/*
 * Spaces out every RecyclerView item by giving each side of it half the gap, so two neighbouring
 * items end up one full gap apart.
 */
package com.example.wx100_13.video;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BB_RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontal;
    public int vertical;

    public BB_RecyclerViewItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Halving uses integer division, so horizontal 15 gives 7 per side, a 14-pixel gap between
        // items, while the outer edges get only half a gap.
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
