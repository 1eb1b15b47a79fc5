// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// device facts for the service, and the session key as sent to it (Base64 here: there is no WeBank public
// key to wrap it with).
package util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

public class SdkUtils {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceDetail(Context context) {
        return ";dm=" + Build.MANUFACTURER + ";db=" + Build.BRAND;
    }

    public static String encryptKey(byte[] key) {
        return Base64.encodeToString(key, Base64.NO_WRAP);
    }
}
