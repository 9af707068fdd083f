/*
 * A view rather than a Dialog: a FrameLayout that inflates sayhello_dialog into itself and binds
 * its dismiss and send text views, leaving click handling to whoever adds it.
 */
package com.example.wx100_13.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_13.R;

public class SayHelloDialog extends FrameLayout {
    @BindView(R.id.dismiss)
    public TextView dismissTv;
    @BindView(R.id.send)
    public TextView sendTv;


    public SayHelloDialog(@NonNull Context context) {
        super(context);
        // Passing this as root attaches the inflated layout to the frame, and the returned view is
        // that frame.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.sayhello_dialog,this);
        ButterKnife.bind(this,dialogView);
    }
}
