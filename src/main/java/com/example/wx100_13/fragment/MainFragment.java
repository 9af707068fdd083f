/*
 * Builds the main tab bar: a QMUITabSegment tied to a QMUIViewPager whose pages are child
 * fragments chosen at runtime. The topic and video pages are included only when isHasMatchEntrance
 * and isHasVideoEntrance return true. onActivityCreated builds the pages and tabs, then registers
 * a broadcast receiver that shows or hides a badge on the message tab; onDestroyView unregisters
 * it. The order of the fragments and the order of the tabs must match, since the tab segment maps
 * each tab index to a pager page.
 */
package com.example.wx100_13.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasc.base_self_innovate.base_.BaseFragment;
import com.dl.module_topic.fragment.TopicFragment;
import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import e.f.a.e.b;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {
    @BindView(R.id.tabSegment)
    public QMUITabSegment tabSegment;
    @BindView(R.id.view_pager)
    public QMUIViewPager viewPager;
    @BindView(R.id.fl_banner)
    public FrameLayout bannerContainer;
    /**
     * Holds four to six pages: the like and secret pages first, then the optional topic and video
     * pages, then message and me as the last two.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initFragments runs before the receiver is registered, so fragments is already filled
        // when a badge broadcast arrives and fragments.size() - 2 points at the message tab.
        initFragments();
        registerRedReceiver();
    }

    public final void registerRedReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tongda.tcrl.SHOW_MESSAGE_RED");
        getActivity().registerReceiver(messageRedReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerRedReceiver in onActivityCreated; the receiver is registered on the
        // activity, so it has to be removed when this view is destroyed.
        getActivity().unregisterReceiver(messageRedReceiver);
    }

    public BroadcastReceiver messageRedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.tongda.tcrl.SHOW_MESSAGE_RED")) {
                // If the extra is absent, isShow defaults to false and the badge is hidden.
                boolean isShow = intent.getBooleanExtra("isShow", false);
                if (isShow) {
                    // size() - 2 is the message tab because MessageFragment is always second to
                    // last. With both optional pages there are 6 and the badge goes on index 4;
                    // with neither there are 4 and it goes on index 2.
                    tabSegment.showSignCountView(getContext(), fragments.size() - 2, 0);
                    tabSegment.notifyDataChanged();
                } else {
                    tabSegment.hideSignCountView(fragments.size() - 2);
                    tabSegment.notifyDataChanged();
                }
            }
        }
    };

    public final void initFragments() {
        // Clearing first keeps a repeat call from stacking duplicate pages.
        fragments.clear();
        fragments.add(new NewPiPeiFragment());

        fragments.add(new CircleFragment());
        if (b.b().getSwitchVo().isHasMatchEntrance())
            fragments.add(new TopicFragment());
        if (b.b().getSwitchVo().isHasVideoEntrance())
            fragments.add(new BB_VideoFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MeFragment());


        // createFragment returns the stored instance for each position rather than building a new
        // one.
        QMUIFragmentPagerAdapter adapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        // reset drops any old tabs, so the loop below adds tabs in fragment order, one for each
        // matched page type.
        tabSegment.reset();

        for (BaseFragment fragment : fragments) {

            if (fragment instanceof NewPiPeiFragment) {
                addTab(R.mipmap.tab_like, R.mipmap.tab_like_sel, "喜欢");
            }
            if (fragment instanceof CircleFragment) {
                addTab(R.mipmap.tab_secret, R.mipmap.tab_secret_sel, "秘密");
            }
            if (fragment instanceof TopicFragment) {
                addTab(R.mipmap.tab_match, R.mipmap.tab_match_sel, "匹配");
            }
            if (fragment instanceof BB_VideoFragment) {
                addTab(R.mipmap.tab_video, R.mipmap.tab_video_sel, "视频");
            }
            if (fragment instanceof MessageFragment) {
                addTab(R.mipmap.tab_msg, R.mipmap.tab_msg_sel, "消息");
            }
            if (fragment instanceof MeFragment) {
                addTab(R.mipmap.tab_me, R.mipmap.tab_me_sel, "我的");
            }
        }

        tabSegment.setDefaultSelectedColor(Color.parseColor("#6495FF"));
        // A limit of 6 covers the largest possible page count, so every page stays alive once it
        // has been created.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(adapter);
        // With false, the tabs come from the addTab calls above rather than from adapter titles.
        tabSegment.setupWithViewPager(viewPager, false);
        tabSegment.notifyDataChanged();
    }

    /**
     * Builds a tab from the normal icon, the selected icon and the label, loading both drawables
     * through the application context.
     */
    public final void addTab(int defres, int focusres, String resName) {
        tabSegment.addTab(new QMUITabSegment.Tab(
                ContextCompat.getDrawable(MyApplication.getContext(), defres),
                ContextCompat.getDrawable(MyApplication.getContext(), focusres),
                resName, false
        ));
    }
}
