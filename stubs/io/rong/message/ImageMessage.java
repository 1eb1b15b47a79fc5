package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM SDK's ImageMessage (replaces cn.rongcloud.sdk:im_lib). The local
 * image is localUri; once uploaded (sendMediaMessage) its address on the stand-in's server is
 * remoteUri. On the wire only the image address travels (the remote one when there is one), and
 * the receiver shows it as both image and thumbnail.
 */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean full;
    private String extra;

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.setLocalPath(localUri);
        message.full = isFull;
        return message;
    }

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = ContentJson.read(data);
        Uri image = parse(ContentJson.optString(json, "imageUri"));
        setMediaUrl(image);
        // The SDK's ImageMessage sends a base64 thumbnail inside the payload. This stub sends no
        // thumbnail, so on the receiving side the full image address is also used as the
        // thumbnail.
        thumUri = image;
        full = json.optBoolean("isFull");
        extra = ContentJson.optString(json, "extra");
        setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("imageUri", string(getMediaUrl() != null ? getMediaUrl() : getLocalPath()));
            json.put("isFull", full);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException ignored) {
        }
        return ContentJson.bytes(json);
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    public boolean isFull() {
        return full;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, string(thumUri));
        ParcelUtils.writeToParcel(dest, string(getLocalPath()));
        ParcelUtils.writeToParcel(dest, string(getMediaUrl()));
        dest.writeInt(full ? 1 : 0);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel in) {
            ImageMessage message = new ImageMessage();
            message.thumUri = parse(ParcelUtils.readFromParcel(in));
            message.setLocalPath(parse(ParcelUtils.readFromParcel(in)));
            message.setMediaUrl(parse(ParcelUtils.readFromParcel(in)));
            message.full = in.readInt() == 1;
            message.extra = ParcelUtils.readFromParcel(in);
            message.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
            return message;
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
