// Stand-in for ShareSDK (vendor repository only): a share target; share() logs and keeps what it was asked to share, nothing is sent.
package cn.sharesdk.framework;

import android.util.Log;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;

    private ShareParams mLastShareParams;

    public abstract String getName();

    /**
     * Only keeps the params and logs them, and nothing is sent; the real ShareSDK Platform passes
     * the content on to the target platform's app or service.
     */
    public void share(ShareParams params) {
        mLastShareParams = params;
        Log.i("ShareSDK", getName() + " share: type=" + params.getShareType() + ", title=" + params.getTitle()
                + ", text=" + params.getText() + ", url=" + params.getUrl() + ", imageUrl=" + params.getImageUrl());
    }

    /**
     * What the last share() call asked for, null before any.
     */
    public ShareParams getLastShareParams() {
        return mLastShareParams;
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String url;
        private String titleUrl;
        private int shareType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
