/*
 * Shows a two-column grid of videos fetched from BB_NetWorkApi.getVideo, and opens
 * BB_PlayVideoActivity with the title, video URL and image URL of a tapped item. onCreateView
 * requests the first page, and its reply creates the adapter and wires up the grid. The adapter's
 * load-more callback then asks requestVideos for the next page, appending results until an empty
 * page ends the list. Requests run on the io scheduler and replies arrive on the main thread,
 * where page, videoList and videoAdapter are read and changed.
 */
package com.example.wx100_13.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.base_.BaseFragment;
import com.example.wx100_13.R;
import com.example.wx100_13.activity.BB_PlayVideoActivity;
import com.example.wx100_13.adapter.BB_VideoAdapter;
import com.example.wx100_13.bb_network.BB_NetWorkApi;
import com.example.wx100_13.video.BB_BaseEntity;
import com.example.wx100_13.video.BB_RecyclerViewItemDecoration;
import com.example.wx100_13.video.VideoListResponse;

import e.i.a.a.b;
import e.i.a.a.c_2;
import e.i.a.a.d_2;
import e.i.a.a.e_2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Two-column video grid loaded page by page. page holds the number of the last page loaded.
 */
public class BB_VideoFragment extends BaseFragment {
    public int page = 1;
    @BindView(R.id.video_rcv)
    public RecyclerView videoRCV;

    @BindView(R.id.fl_banner)
    public FrameLayout flBanner;

    /**
     * Set from the first page's reply in onNext; while it is null, setupRecycler returns without
     * creating the adapter.
     */
    public List<VideoListResponse> videoList;

    /**
     * Created only in setupRecycler, so load-more replies and load-more errors depend on the first
     * page having already succeeded.
     */
    public BB_VideoAdapter videoAdapter;

    @Override
    public View onCreateView() {
        View view = getLayoutInflater().inflate(R.layout.bb_fragment_video, null);
        ButterKnife.bind(this, view);

        loadFirstPage();

        return view;
    }

    public final void loadFirstPage() {
        requestVideos(1);
    }

    public final void setupRecycler() {
        // Without a first-page list there is no adapter, and the grid stays empty.
        if (videoList == null) {
            return;
        }
        videoAdapter = new BB_VideoAdapter(R.layout.bb_item_video, videoList);

        // The listener is registered along with videoRCV so that the adapter can tell when
        // scrolling reaches the end of the grid.
        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more always asks for the page after the last one loaded.
                requestVideos(2);
            }
        }, videoRCV);


        videoRCV.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false));
        videoRCV.setAdapter(videoAdapter);
        videoRCV.addItemDecoration(new BB_RecyclerViewItemDecoration(10, 10));
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), BB_PlayVideoActivity.class);

                // The position indexes the adapter's own data, which also holds the pages appended
                // by load-more.
                intent.putExtra("videoTitle", videoAdapter.getData().get(position).getVideoVo().getTitle());
                intent.putExtra("videoUrl", videoAdapter.getData().get(position).getVideoVo().getVideoUrl());
                intent.putExtra("imgUrl", videoAdapter.getData().get(position).getVideoVo().getImageUrl());

                startActivity(intent);
            }
        });
    }

    // loadType 1 loads the first page, 2 advances to the next page
    public final void requestVideos(final int loadType) {
        // params starts from the map returned by e_2.a(); the page key is added, and then the
        // whole map goes through signParams.
        HashMap<String, String> params = e_2.a();
        // For loadType 2, page is incremented before the request is sent and onError takes it
        // back. loadType 1 resends page.
        params.put("page",(loadType == 2?++page:page)+"");
        // Network work runs on the io scheduler and the Observer callbacks run on the main thread,
        // where the views and the adapter are touched.
        b.a().a(BB_NetWorkApi.class)
                .getVideo(signParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BB_BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BB_BaseEntity returnedResponse) {

                        // Replies with any other code are dropped: nothing is shown, and for a
                        // load-more the adapter stays loading with page already advanced.
                        if (returnedResponse.getCode() == 1000) {
                            if (loadType == 1) {
                                // The first page replaces videoList, and setupRecycler builds a
                                // new adapter around it.
                                videoList = c_2.a(returnedResponse.getData(), VideoListResponse.class);
                                //加载第一页

                                setupRecycler();

                            } else {

                                // A null or empty page ends the list: a toast is shown and load-more ends.
                                if (c_2.a(returnedResponse.getData(), VideoListResponse.class) != null &&
                                        c_2.a(returnedResponse.getData(), VideoListResponse.class).size() != 0) {

                                    videoAdapter.addData(c_2.a(returnedResponse.getData(), VideoListResponse.class));
                                    // loadMoreComplete lets the adapter ask again at the next
                                    // scroll to the end, which calls requestVideos(2) with page
                                    // advanced by one, e.g. from 3 to 4.
                                    videoAdapter.loadMoreComplete();
                                } else {
                                    Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                                    // loadMoreEnd stops further load-more callbacks, and page
                                    // keeps the number of the empty page, e.g. 4 when pages 2 and
                                    // 3 held videos.
                                    videoAdapter.loadMoreEnd();

                                }

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more gives its page back and is marked failed.
                        Log.e("BB_VideoFragment", "onError: " + c_2.a(e.toString()));
                        // A failed first page is only logged, and page stays at 1.
                        if (loadType == 2) {
                            // Example: a load-more sends page 3 and fails, page returns to 2, and
                            // the next attempt sends 3 again.
                            page--;
                            videoAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The returned String is the only argument getVideo receives, so every request parameter, page
     * included, must be in params before this call.
     */
    public final String signParams(HashMap<String, String> params) {
        return d_2.a(c_2.a(params));

    }

}
