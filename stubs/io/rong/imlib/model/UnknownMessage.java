package io.rong.imlib.model;

import android.os.Parcel;

/**
 * Stand-in for the RongCloud IM SDK's UnknownMessage (replaces cn.rongcloud.sdk:im_lib): what a
 * receiver gets for a content type it has not registered; it keeps the type name and the bytes.
 */
public class UnknownMessage extends MessageContent {
    private String objectName;
    private byte[] data;

    public UnknownMessage(byte[] data) {
        this.data = data;
    }

    public UnknownMessage(String objectName, byte[] data) {
        this.objectName = objectName;
        this.data = data;
    }

    public String getObjectName() {
        return objectName;
    }

    @Override
    public byte[] encode() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(objectName);
        dest.writeByteArray(data);
    }

    public static final Creator<UnknownMessage> CREATOR = new Creator<UnknownMessage>() {
        @Override
        public UnknownMessage createFromParcel(Parcel in) {
            return new UnknownMessage(in.readString(), in.createByteArray());
        }

        @Override
        public UnknownMessage[] newArray(int size) {
            return new UnknownMessage[size];
        }
    };
}
