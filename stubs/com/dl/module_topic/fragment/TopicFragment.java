// Stand-in for the topic module (can't be had): a plain page.
package com.dl.module_topic.fragment;

import android.view.View;
import android.widget.TextView;

import com.dasc.base_self_innovate.base_.BaseFragment;

public class TopicFragment extends BaseFragment {
    @Override
    public View onCreateView() {
        TextView view = new TextView(getContext());
        view.setText("匹配");
        return view;
    }
}
