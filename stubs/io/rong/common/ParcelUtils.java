/*
 * Reads must mirror the writes' order, each taking the int flag before its value.
 */
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the RongCloud SDK's ParcelUtils (replaces io.rong.common.ParcelUtils): writes a
 * presence flag before each value, so null values round-trip.
 */
public class ParcelUtils {
    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeParcelable(value, 0);
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readString() : null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        return in.readInt() == 1 ? (T) in.readParcelable(type.getClassLoader()) : null;
    }
}
