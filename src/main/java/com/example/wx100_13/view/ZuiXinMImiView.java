/*
 * FrameLayout that inflates view_zuixin into itself. With only the one-argument constructor, it
 * cannot be inflated from XML.
 */
package com.example.wx100_13.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.example.wx100_13.R;

public class ZuiXinMImiView extends FrameLayout {
    public ZuiXinMImiView(Context context) {
        super(context);
        inflate(context, R.layout.view_zuixin, this);
    }
}
