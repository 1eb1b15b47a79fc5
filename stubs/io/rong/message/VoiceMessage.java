package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.ImServer;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM SDK's VoiceMessage (replaces cn.rongcloud.sdk:im_lib): a short
 * voice clip whose audio travels inside the message (base64); the receiver writes it to a file of
 * its own, which uri then points at. duration is in seconds.
 */
@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;
    private String extra;

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    private VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        JSONObject json = ContentJson.read(data);
        duration = json.optInt("duration");
        extra = ContentJson.optString(json, "extra");
        setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        String audio = ContentJson.optString(json, "content");
        if (audio != null) {
            File file = new File(ImServer.mediaDir("voice"), UUID.randomUUID() + ".m4a");
            try {
                Files.write(file.toPath(), Base64.decode(audio, Base64.NO_WRAP));
                uri = Uri.fromFile(file);
            } catch (IOException | IllegalArgumentException e) {
                RLog.e("VoiceMessage", "cannot store the received clip", e);
            }
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (uri != null && uri.getPath() != null) {
                json.put("content", Base64.encodeToString(
                        Files.readAllBytes(new File(uri.getPath()).toPath()), Base64.NO_WRAP));
            }
        } catch (IOException | JSONException e) {
            RLog.e("VoiceMessage", "cannot read the clip " + uri, e);
        }
        try {
            json.put("duration", duration);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException ignored) {
        }
        return ContentJson.bytes(json);
    }

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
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
        ParcelUtils.writeToParcel(dest, uri == null ? null : uri.toString());
        dest.writeInt(duration);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel in) {
            String uri = ParcelUtils.readFromParcel(in);
            VoiceMessage message = obtain(uri == null ? null : Uri.parse(uri), in.readInt());
            message.extra = ParcelUtils.readFromParcel(in);
            message.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
            return message;
        }

        @Override
        public VoiceMessage[] newArray(int size) {
            return new VoiceMessage[size];
        }
    };
}
