/*
 * ImServer calls onProgress once, with 100, after the copy, not as the upload goes.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud IM SDK's send callbacks (replaces cn.rongcloud.sdk:im_lib). They run
 * on the main looper: onAttached once the message is stored as SENDING, then onSuccess or onError.
 */
public interface IRongCallback {

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    /** For {@link RongIMClient#sendMediaMessage}: onProgress reports the upload in percent. */
    interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}
