// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the licence check. It stays in force and no licence key is made here: initAuth always answers -1 (invalid).
package com.tencent.ytcommon.util;

import android.content.Context;

public class YTCommonInterface {
    public static int initAuth(Context context, String licence, int type) {
        return -1;
    }
}
