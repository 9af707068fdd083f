/*
 * Confirmation dialog that cannot be cancelled from outside: close and cancel only dismiss it,
 * while confirm dismisses it and then calls the ConfirmListener given to the constructor.
 */
package com.example.wx100_13.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.wx100_13.R;

/**
 * 带关闭、取消和确认按钮的确认弹框
 */
public class CancellationDlg extends Dialog {
    /**
     * Receives the confirm tap; it is set only through the constructor.
     */
    public ConfirmListener confirmListener;

    public CancellationDlg(@NonNull Context context, ConfirmListener listener) {
        super(context);
        confirmListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancellation);
        // Back presses and outside taps do not close it, so in this class the close, cancel and
        // confirm buttons are the ways out.
        setCancelable(false);

        // 设置Dialog尺寸
        Window window = getWindow();
        // The transparent window background leaves only the layout drawn. Width MATCH_PARENT and
        // height WRAP_CONTENT make the dialog span the screen width and fit its content, centred.
        window.setBackgroundDrawableResource(R.color.base_transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs first, so the listener runs with the dialog already closed.
                dismiss();
                confirmListener.confirm();
            }
        });

    }

    public interface ConfirmListener {
        void confirm();
    }
}
