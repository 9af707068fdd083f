/*
 * Shows one video from three intent extras: its title, a cover image URL and a video URL. The
 * activity loads the cover with Glide and starts playback at once. The cover sits over the player
 * until the video reports it is prepared.
 */
package com.example.wx100_13.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_13.R;

public class BB_PlayVideoActivity extends Activity {
    @BindView(R.id.title)
    public TextView titleTv;
    @BindView(R.id.cover)
    public ImageView coverImg;
    @BindView(R.id.video_view)
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bb_activity_play_video);
        // Binding has to come before the first use of titleTv, coverImg or videoView, because they
        // stay null until then.
        ButterKnife.bind(this);
        titleTv.setText(getIntent().getStringExtra("videoTitle"));
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).apply(RequestOptions.centerCropTransform()).into(coverImg);
        // The cover is hidden only when the player reports it is prepared, so a video that never
        // prepares leaves the cover showing.
        videoView.setOnPreparedListener(mp -> coverImg.setVisibility(View.GONE));
        videoView.setVideoPath(getIntent().getStringExtra("videoUrl"));
        videoView.start();
    }
}
