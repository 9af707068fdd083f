/*
 * Shows a list of PipeiBean profiles as cards in a RecyclerView. Each card gets a name, an age, a
 * photo loaded by Glide with a center crop, and a sex icon and background colour chosen from the
 * sex value. onCreateViewHolder inflates voice_card into a CardViewHolder, and onBindViewHolder
 * fills it from items at the given position. A tap on a card goes to the ItemClickCallback set
 * through setOnItemClickListener, which has to be set before any card is tapped.
 */
package com.example.wx100_13.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.example.wx100_13.db.PipeiBean;

import java.util.List;

public class DeliverVoiceCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's own list rather than a copy; it must be non-null, since getItemCount
     * reads its size.
     */
    public List<PipeiBean> items;
    public ItemClickCallback itemClickListener;

    /**
     * The Context argument is neither stored nor used, because Glide loads through the application
     * context instead.
     */
    public DeliverVoiceCardAdapter(Context app, List<PipeiBean> data) {
        this.items = data;
    }

    public interface ItemClickCallback{
        void onItemClick(int p);
    }

    public void setOnItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * Looks up the five views of voice_card once, so binding does not repeat findViewById.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView ageView;
        public ImageView photoView;
        public RelativeLayout backgroundView;
        public ImageView sexView;

        public CardViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.name);
            this.ageView = itemView.findViewById(R.id.age);
            this.sexView=itemView.findViewById(R.id.sex);
            this.backgroundView = itemView.findViewById(R.id.background);
            this.photoView = itemView.findViewById(R.id.photo);

        }
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder0, final int position) {
        holder0.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder0.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The cast holds because onCreateViewHolder only ever creates CardViewHolder instances.
        CardViewHolder holder = (CardViewHolder) holder0;

        holder.nameView.setText(items.get(position).getName());
        Glide.with(MyApplication.getContext())
                .load(items.get(position).getPhoto())
                .apply(RequestOptions.centerCropTransform())
                .into(holder.photoView);
        holder.ageView.setText(items.get(position).getAge()+"");
        // A sex value of 1 gives the man icon on a blue background; any other value, such as 0 or
        // 2, gives the woman icon on pink.
        if (items.get(position).getSex()==1){
            holder.sexView.setImageResource(R.drawable.sex_man);
            holder.backgroundView.setBackgroundColor(Color.parseColor("#4C9DFF"));
        }else{
            holder.sexView.setImageResource(R.drawable.sex_woman);
            holder.backgroundView.setBackgroundColor(Color.parseColor("#FD85AD"));
        }
        // The listener captures the position at bind time, so the callback reports the index the
        // card had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.voice_card, parent, false));

    }
}
