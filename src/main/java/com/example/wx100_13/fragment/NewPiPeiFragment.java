/*
 * Reads one person per line from a raw resource and turns each photo name into a drawable id. It
 * then lists the people as cards in a vertical RecyclerView. Tapping a card lays a SayHelloDialog
 * view over the page's FrameLayout. Either button removes it again, and send also shows a toast
 * greeting that person.
 */
package com.example.wx100_13.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasc.base_self_innovate.base_.BaseFragment;
import com.example.wx100_13.R;
import com.example.wx100_13.adapter.DeliverVoiceCardAdapter;
import com.example.wx100_13.db.PipeiBean;
import com.example.wx100_13.dialog.SayHelloDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Voice cards of the people in res/raw/people.txt (name,age,sex,photo).
 */
public class NewPiPeiFragment extends BaseFragment {
    @BindView(R.id.card_rcv)
    public RecyclerView cardRCV;
    /**
     * Filled in onCreateView without being cleared, so a second view creation for the same
     * fragment appends the file's people again.
     */
    public List<PipeiBean> people = new ArrayList<>();

    @Override
    public View onCreateView() {
        FrameLayout view = (FrameLayout) getLayoutInflater().inflate(R.layout.fragment_pipei, null);
        ButterKnife.bind(this, view);
        Scanner lines = new Scanner(getResources().openRawResource(R.raw.people), "UTF-8");
        while (lines.hasNextLine()) {
            // Lines are split on bare commas with no quoting. For example, "A,22,0,p1" gives name
            // A, age 22, sex 0 and the id of drawable p1. A line with fewer than four fields, an
            // empty line included, throws ArrayIndexOutOfBoundsException, and a non-numeric age or
            // sex makes parseInt throw.
            String[] f = lines.nextLine().split(",");
            // getIdentifier returns 0 when no drawable has that name, and that 0 is stored as the
            // photo unchanged.
            int photo = getResources().getIdentifier(f[3], "drawable", getContext().getPackageName());
            people.add(new PipeiBean(f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2]), photo));
        }
        DeliverVoiceCardAdapter adapter = new DeliverVoiceCardAdapter(getContext(), people);
        // p is the clicked adapter position and is used directly as an index into people, the list
        // handed to the adapter.
        adapter.setOnItemClickListener(p -> showSayHello(view, people.get(p)));
        cardRCV.setLayoutManager(new LinearLayoutManager(getContext()));
        cardRCV.setAdapter(adapter);
        return view;
    }

    public final void showSayHello(FrameLayout parent, PipeiBean person) {
        SayHelloDialog dialog = new SayHelloDialog(getContext());
        // The dialog is a child view added to parent, not a window, so closing it means removing
        // it from the FrameLayout.
        dialog.dismissTv.setOnClickListener(v -> parent.removeView(dialog));
        dialog.sendTv.setOnClickListener(v -> {
            parent.removeView(dialog);
            Toast.makeText(getContext(), "已向" + person.getName() + "打招呼", Toast.LENGTH_SHORT).show();
        });
        parent.addView(dialog);
    }
}
