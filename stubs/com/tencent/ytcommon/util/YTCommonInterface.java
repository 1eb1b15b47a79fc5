// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the licence check. No licence key is made here: initAuth answers 0 (valid) only for a licence a test
// has declared valid with acceptLicence(...), and -1 (invalid) for any other.
package com.tencent.ytcommon.util;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class YTCommonInterface {
    private static final Set<String> accepted = new HashSet<>();

    /** Test hook: initAuth accepts this licence from now on. */
    public static synchronized void acceptLicence(String licence) {
        accepted.add(licence);
    }

    public static synchronized int initAuth(Context context, String licence, int type) {
        return accepted.contains(licence) ? 0 : -1;
    }
}
