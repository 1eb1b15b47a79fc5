package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM SDK's MediaMessageContent (replaces cn.rongcloud.sdk:im_lib): a
 * content with a file. {@link io.rong.imlib.RongIMClient#sendMediaMessage} uploads the file at
 * localPath to the stand-in's server and sets mediaUrl before sending.
 */
public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    static Uri parse(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }

    static String string(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
