/*
 * Binds each VideoListResponse to a row by putting its video title in the title view and loading
 * its cover image into the cover view with Glide, center-cropped.
 */
package com.example.wx100_13.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wx100_13.R;
import com.example.wx100_13.video.VideoListResponse;

import java.util.List;

public class BB_VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    public BB_VideoAdapter(int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {
        TextView title = helper.getView(R.id.title);
        // An entry whose videoVo is null throws a NullPointerException here, before any view is
        // filled.
        title.setText(item.getVideoVo().getTitle());
        ImageView cover = helper.getView(R.id.cover);
        Glide.with(cover.getContext()).load(item.getVideoVo().getImageUrl()).apply(RequestOptions.centerCropTransform()).into(cover);
    }
}
