/*
 * A chat message content that carries a text message, an optional extra string and the sender's
 * user info, registered under the "SL:HelloInfo" tag. It moves in two ways. encode writes it as
 * UTF-8 JSON bytes and the byte[] constructor reads them back. writeToParcel, the Parcel
 * constructor and CREATOR pass it between Android components. Each pair must stay symmetric: the
 * JSON keys are "message", "extra" and "user", and the parcel order is message, extra, user info.
 */
package com.lorledor.message.im;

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

@MessageTag(value = "SL:HelloInfo", flag = 3)
public class HelloMessage extends MessageContent {
    private static final String TAG = "HelloMessage";

    private String message;
    /**
     * Although public, this is read through getExtra in encode and writeToParcel, so direct writes
     * are still serialized.
     */
    public String extra;

    public HelloMessage() {
    }


    /**
     * Static factory equal to the String constructor; extra and user info stay null.
     */
    public static HelloMessage obtain(String message) {
        HelloMessage msg = new HelloMessage();
        msg.setMessage(message);
        return msg;
    }

    /**
     * Null or empty message and extra are left out of the JSON, so a decoded copy has null for
     * them, not "". For example, message "hi" with no extra and no user encodes as
     * {"message":"hi"}.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getMessage())) {
                jsonObj.put("message", getMessage());
            }

            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }


            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }

        } catch (JSONException e) {
            // A JSON failure is only logged, and whatever keys were already put are still encoded
            // below.
            RLog.e("HelloMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);

            return null;
        }
    }

    public String getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order is message, extra, user info, which the Parcel constructor reads back in the
     * same sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, getMessage());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());

    }

    /**
     * Reverses encode: a key that is absent leaves its field null, and optString is only reached
     * after has() confirms the key.
     */
    public HelloMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            RLog.e(TAG, "UnsupportedEncodingException", e1);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("message")) {
                setMessage(jsonObj.optString("message"));
            }

            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }

            if (jsonObj.has("user")) {
                // getJSONObject throws if "user" is not an object; the catch below then keeps the
                // message and extra already set.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e("HelloMessage", "JSONException " + e.getMessage());
        }
    }

    public HelloMessage(String message) {
        setMessage(message);
    }

    /**
     * Reads must follow writeToParcel's order exactly, or fields land in the wrong slots.
     */
    public HelloMessage(Parcel in) {
        setMessage(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray for typed arrays.
     */
    public static final Parcelable.Creator<HelloMessage> CREATOR = new Parcelable.Creator<HelloMessage>() {

        public HelloMessage createFromParcel(Parcel source) {
            return new HelloMessage(source);
        }

        public HelloMessage[] newArray(int size) {
            return new HelloMessage[size];
        }
    };
}
