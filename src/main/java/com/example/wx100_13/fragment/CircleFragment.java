/*
 * Two-tab pager whose two pages are both ZuiXinMImiView instances. Clicks on tab1 and tab2 jump to
 * pages 0 and 1, and each page change enlarges and bolds the matching tab label. The two
 * @BindViews lists must keep the same order as the pages, because tab index and page index are
 * used interchangeably.
 */
package com.example.wx100_13.fragment;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.dasc.base_self_innovate.base_.BaseFragment;
import com.example.wx100_13.R;
import com.example.wx100_13.adapter.ViewPagerAdapter;
import com.example.wx100_13.view.ZuiXinMImiView;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindViews({R.id.tab1, R.id.tab2})
    public List<View> tabs;

    @BindViews({R.id.tab_tv1, R.id.tab_tv2})
    public List<TextView> tab_tvs;

    /**
     * Filled in initPager and handed to the ViewPagerAdapter.
     */
    public List<View> pageViews = new ArrayList<>();

    /**
     * The selected label becomes 22sp with fake bold and the others 16sp plain; for example,
     * position 1 makes tab_tv2 22sp bold and tab_tv1 16sp plain.
     */
    public final void updateTabStyles(int position) {
        for (int i = 0; i < tab_tvs.size(); i++) {
            tab_tvs.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? 22.0f : 16.0f);
            tab_tvs.get(i).getPaint().setFakeBoldText(i == position);
        }
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(getActivity(), R.layout.fragment_circle, null);
        ButterKnife.bind(this, view);

        initPager();

        return view;
    }

    @Override
    public void onPageSelected(int position) {
        updateTabStyles(position);
    }

    public final void initPager() {
        pageViews.add(new ZuiXinMImiView(getBaseFragmentActivity()));
        pageViews.add(new ZuiXinMImiView(getBaseFragmentActivity()));

        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        // Registering this fragment as listener keeps the label styles in step with swipes as well
        // as with tab clicks, since setCurrentItem also reports the new page.
        viewPager.addOnPageChangeListener(this);
        tabs.get(0).setOnClickListener(this);
        tabs.get(1).setOnClickListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onClick(View v) {
        // Any other view id leaves the page unchanged.
        switch (v.getId()) {
            case R.id.tab1: {
                viewPager.setCurrentItem(0);
                break;
            }
            case R.id.tab2: {
                viewPager.setCurrentItem(1);
                break;
            }
        }

    }
}
