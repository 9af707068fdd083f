/*
 * Dialog that shows either the user-agreement text or the privacy-policy text from dialog_text,
 * chosen by type. On OK it closes itself and opens a PrivacyTermsDialog of type 2 for activity.
 */
package com.example.wx100_13.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_13.R;

public class AgreementTermsDialog extends Dialog {
    public int type;
    public Activity activity;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ok)
    public TextView OK;
    @BindView(R.id.agreement)
    public TextView agreement;
    @BindView(R.id.privacy)
    public TextView privacy;

    public AgreementTermsDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView so that the bound views exist before
        // updateViews uses them.
        setContentView(R.layout.dialog_text);
        ButterKnife.bind(this);
        updateViews();
    }

    public final void updateViews() {
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                new PrivacyTermsDialog(activity, 2).show();
            }
        });
        // A type of 1 shows the agreement title and text; any other value, including the default
        // 0, shows the privacy-policy title and text instead.
        title.setText(type == 1 ? "用户协议" : "隐私政策");
        agreement.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        privacy.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }
}
