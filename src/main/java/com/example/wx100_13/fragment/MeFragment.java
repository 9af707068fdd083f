/*
 * Me page whose three buttons each open a dialog: the agreement terms, the privacy terms, or
 * account cancellation. The cancellation dialog's callback shows a toast and finishes the host
 * activity.
 */
package com.example.wx100_13.fragment;

import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasc.base_self_innovate.base_.BaseFragment;
import com.example.wx100_13.R;
import com.example.wx100_13.dialog.AgreementTermsDialog;
import com.example.wx100_13.dialog.CancellationDlg;
import com.example.wx100_13.dialog.PrivacyTermsDialog;

public class MeFragment extends BaseFragment {
    @Override
    public View onCreateView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_me, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.me_agreement)
    public void showAgreement() {
        AgreementTermsDialog dialog = new AgreementTermsDialog(getActivity());
        // Unlike the privacy dialog below, which takes its type 2 through its constructor, this
        // dialog gets type 1 and its activity through fields set before show().
        dialog.type = 1;
        dialog.activity = getActivity();
        dialog.show();
    }

    @OnClick(R.id.me_privacy)
    public void showPrivacy() {
        new PrivacyTermsDialog(getActivity(), 2).show();
    }

    @OnClick(R.id.me_cancel)
    public void showCancellation() {
        // getActivity() is read only when the callback runs, so the fragment must still be
        // attached at that point for the toast and finish() to work.
        new CancellationDlg(getActivity(), () -> {
            Toast.makeText(getActivity(), "账号已注销", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }).show();
    }
}
