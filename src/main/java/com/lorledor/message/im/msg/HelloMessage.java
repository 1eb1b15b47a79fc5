/*
 * Carries a text message, an extra string and optional user info as a message content type tagged
 * "SL:HelloInfo". It converts that state to and from UTF-8 JSON bytes through the byte-array
 * constructor and encode(), using the keys "message", "extra" and "user". It also converts to and
 * from a Parcel through the Parcel constructor, writeToParcel and CREATOR, which write and read
 * message, extra and user info in one fixed order.
 */
package com.lorledor.message.im.msg;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "SL:HelloInfo", flag = 1)
public class HelloMessage extends MessageContent {
    private static final String TAG = "HelloMessage";

    private String message;
    /**
     * Reachable both directly and through getExtra/setExtra; encode() leaves it out of the JSON
     * when it is null or empty.
     */
    public String extra;


    public static HelloMessage obtain(String message) {
        HelloMessage helloMessage = new HelloMessage();
        helloMessage.setMessage(message);
        return helloMessage;
    }

    /**
     * A key missing from the JSON leaves its field null. A JSON error is logged and swallowed, so
     * a bad payload yields a message holding only the fields set before the failure.
     */
    public HelloMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            RLog.e(TAG, "UnsupportedEncodingException", e1);
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("message"))
                setMessage(jsonObject.optString("message"));
            if (jsonObject.has("extra"))
                setExtra(jsonObject.optString("extra"));
            // getJSONObject throws when "user" is not an object; the catch below then logs it,
            // with message and extra already set.
            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Empty strings are skipped like null, so a message of "" comes back as null after a
            // round trip through the byte-array constructor.
            if (!TextUtils.isEmpty(getMessage()))
                jsonObj.put("message", getMessage());
            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        // Reached only when UTF-8 encoding fails, in which case callers get null instead of bytes.
        return null;
    }

    /**
     * Reads must follow the order writeToParcel uses: message, then extra, then user info.
     */
    public HelloMessage(Parcel in) {
        setMessage(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<HelloMessage> CREATOR = new Parcelable.Creator<HelloMessage>() {
        @Override
        public HelloMessage createFromParcel(Parcel source) {
            return new HelloMessage(source);
        }

        @Override
        public HelloMessage[] newArray(int size) {
            return new HelloMessage[size];
        }
    };

    public HelloMessage() {
    }

    public HelloMessage(String content) {
        setMessage(content);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getMessage());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
