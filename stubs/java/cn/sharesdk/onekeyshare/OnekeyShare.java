// Stand-in for ShareSDK's OnekeyShare (vendor repository only): a dialog listing the known platforms; the picked one is asked to share the web page.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {

    private final Platform.ShareParams mParams = new Platform.ShareParams();

    public OnekeyShare() {
        mParams.setShareType(Platform.SHARE_WEBPAGE);
    }

    /**
     * Single sign-on is not used here anyway.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        mParams.setTitle(title);
    }

    public void setText(String text) {
        mParams.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        mParams.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        mParams.setUrl(url);
    }

    public void setTitleUrl(String titleUrl) {
        mParams.setTitleUrl(titleUrl);
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(new String[]{"微信好友"}, (dialog, which) -> ShareSDK.getPlatform(Wechat.NAME).share(mParams))
                .setNegativeButton("取消", null)
                .show();
    }
}
