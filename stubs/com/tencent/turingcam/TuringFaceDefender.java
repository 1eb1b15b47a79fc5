// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the device-risk component; it has nothing to check here.
package com.tencent.turingcam;

import android.content.Context;

public class TuringFaceDefender {
    public static void init(Context context) {
    }

    public static String getSDKVersion() {
        return "";
    }
}
