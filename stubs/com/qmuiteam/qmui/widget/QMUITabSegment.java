// Stand-in for QMUI 1.x's QMUITabSegment (not served): tabs in step with a ViewPager.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private int selectedColor;
    private ViewPager viewPager;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        tabs.clear();
    }

    public void addTab(Tab tab) {
        tabs.add(tab);
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
    }

    /**
     * useAdapterTitle is ignored here; with true, QMUI builds the tabs from the adapter's page
     * titles.
     */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyDataChanged();
            }
        });
    }

    /**
     * Context and count are ignored in this stub: the tab gets a plain red dot, where QMUI shows
     * the count.
     */
    public void showSignCountView(Context context, int index, int count) {
        tabs.get(index).sign = true;
    }

    public void hideSignCountView(int index) {
        tabs.get(index).sign = false;
    }

    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean selected = viewPager.getCurrentItem() == i;
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(tab.text);
            text.setTextColor(selected ? selectedColor : Color.GRAY);
            text.setCompoundDrawablesWithIntrinsicBounds(null, selected ? tab.selectedIcon : tab.normalIcon, null, null);
            FrameLayout item = new FrameLayout(getContext());
            item.addView(text);
            if (tab.sign) {
                View dot = new View(getContext());
                dot.setBackgroundColor(Color.RED);
                item.addView(dot, new FrameLayout.LayoutParams(12, 12, Gravity.END));
            }
            int index = i;
            item.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
            addView(item, new LayoutParams(0, -1, 1));
        }
    }

    public static class Tab {
        Drawable normalIcon;
        Drawable selectedIcon;
        CharSequence text;
        boolean sign;

        /**
         * dynamicChangeIconColor is ignored here.
         */
        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
        }
    }
}
