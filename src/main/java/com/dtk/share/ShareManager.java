/*
 * Shares an image with text through the Umeng ShareAction builder to one of four platforms picked
 * by an integer channel, and reports the outcome to the given listener.
 */
package com.dtk.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareManager {
    /**
     * Created eagerly as a singleton; it holds no state.
     */
    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * Share channels: 1 WeChat, 2 WeChat moments, 3 QQ, 4 Qzone.
     */
    private SHARE_MEDIA getPlatform(int channel) {
        switch (channel) {
            case 2:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case 3:
                return SHARE_MEDIA.QQ;
            case 4:
                return SHARE_MEDIA.QZONE;
            // Channel 1 and any unknown value both fall here, so channel 7 shares to WeChat
            // instead of failing.
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }

    public void shareImage(Activity activity, int channel, Bitmap bitmap, String text, UMShareListener listener) {
        new ShareAction(activity)
                .setPlatform(getPlatform(channel))
                .withText(text)
                .withMedia(new UMImage(activity, bitmap))
                .setCallback(listener)
                .share();
    }
}
