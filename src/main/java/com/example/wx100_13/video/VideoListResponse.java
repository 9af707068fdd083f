/*
 * One video list entry, whose nested videoVo carries the title, video URL and cover image URL that
 * the adapter reads when binding a row.
 */
package com.example.wx100_13.video;

public class VideoListResponse {
    private VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public static class VideoVo {
        private String title;
        private String videoUrl;
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
