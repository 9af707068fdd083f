/*
 * Placeholder page with no layout file: a single centered TextView saying there are no messages
 * yet.
 */
package com.example.wx100_13.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dasc.base_self_innovate.base_.BaseFragment;

public class MessageFragment extends BaseFragment {
    @Override
    public View onCreateView() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("暂无消息");
        return view;
    }
}
