// Stand-in for the Umeng share SDK's ShareAction (not on Maven Central), a share service: no
// platform's app is installed here, so a share starts and then fails with that reason.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Ignores the text, unlike Umeng's ShareAction, which shares it.
     */
    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Throwable error = new IllegalStateException(platform + " app is not installed");
        Log.w("UMShare", error.getMessage());
        listener.onStart(platform);
        listener.onError(platform, error);
    }
}
