/*
 * Dialog that shows the user agreement when type is 1 and the privacy policy for any other value,
 * and closes on its OK button.
 */
package com.example.wx100_13.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_13.R;

public class PrivacyTermsDialog extends Dialog {
    /**
     * The default of 1 is always replaced by the constructor argument t.
     */
    public int type = 1;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ok)
    public TextView OK;
    @BindView(R.id.agreement)
    public TextView agreement;
    @BindView(R.id.privacy)
    public TextView privacy;
    public PrivacyTermsDialog(@NonNull Context context, int t) {
        super(context);
        type = t;
    }

    public final void updateViews() {
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Same switch as AgreementTermsDialog: a type of 2, which that dialog passes, shows the
        // privacy-policy title with the privacy view visible and the agreement view gone.
        title.setText(type == 1 ? "用户协议" : "隐私政策");
        agreement.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        privacy.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text);
        // Binding comes after setContentView and before updateViews, which reads OK, title,
        // agreement and privacy.
        ButterKnife.bind(this);
        updateViews();
    }
}
