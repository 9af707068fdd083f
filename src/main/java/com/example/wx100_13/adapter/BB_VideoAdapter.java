package com.example.wx100_13.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wx100_13.R;
import com.example.wx100_13.video.VideoListResponse;

import e.d.a.b;
import e.d.a.r.f_2;

import java.util.List;

public class BB_VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    public BB_VideoAdapter(int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {
        TextView title = helper.getView(R.id.title);
        title.setText(item.getVideoVo().getTitle());
        ImageView cover = helper.getView(R.id.cover);
        b.d(cover.getContext()).a(item.getVideoVo().getImageUrl()).a(f_2.J()).a(cover);
    }
}
