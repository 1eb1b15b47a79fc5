package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM SDK's InformationNotificationMessage (replaces
 * cn.rongcloud.sdk:im_lib): a grey notice line in a chat; stored, not counted as unread.
 */
@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {
    private String message;
    private String extra;

    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage notification = new InformationNotificationMessage();
        notification.message = message;
        return notification;
    }

    private InformationNotificationMessage() {
    }

    public InformationNotificationMessage(byte[] data) {
        JSONObject json = ContentJson.read(data);
        message = ContentJson.optString(json, "message");
        extra = ContentJson.optString(json, "extra");
        setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("message", message);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException ignored) {
        }
        return ContentJson.bytes(json);
    }

    public String getMessage() {
        return message;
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
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<InformationNotificationMessage> CREATOR = new Creator<InformationNotificationMessage>() {
        @Override
        public InformationNotificationMessage createFromParcel(Parcel in) {
            InformationNotificationMessage notification = obtain(ParcelUtils.readFromParcel(in));
            notification.extra = ParcelUtils.readFromParcel(in);
            notification.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
            return notification;
        }

        @Override
        public InformationNotificationMessage[] newArray(int size) {
            return new InformationNotificationMessage[size];
        }
    };
}
