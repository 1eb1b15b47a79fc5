// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the request for the SDK's settings from WeBank's CDN. The CDN is not reachable from here: the request fails
// as a network error and the SDK keeps its defaults.
package com.webank.facelight.net;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;
import java.util.List;

public class GetCdnGradeInfo {
    /**
     * The url is ignored and no request is made; every call fails the same way, with the callbacks
     * posted to the main thread.
     */
    public static void requestExec(String url, WeReq.a_2<GetGradeInfoResponse> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            WeReq req = new WeReq();
            callback.a();
            callback.c(req, WeReq.ErrType.NETWORK, -1, "no face service", new IOException("no face service"));
            callback.d(req);
        });
    }

    public static class GetGradeInfoResponse {
        public String outOfTime;
        public String turingTime;
        public String recordTime;
        public String authType;
        public String dialogType;
        public String androidFaceAreaMax;
        public String androidFaceAreaMin;
        public String androidFaceYawMax;
        public String androidFaceYawMin;
        public String androidFacePitchMax;
        public String androidFacePitchMin;
        public String androidFaceRollMax;
        public String androidFaceRollMin;
        public String androidLightScore;
        public String androidFacePointsVis;
        public String androidFacePointsPercent;
        public String androidUseHighPixel;
        public int highPixelAndroidVersionThresgold;
        public specialSet[] specialAppIdSet;
    }

    public static class specialSet {
        public String outOfTime;
        public String turingTime;
        public String recordTime;
        public String authType;
        public String dialogType;
        public String androidFaceAreaMax;
        public String androidFaceAreaMin;
        public String androidFaceYawMax;
        public String androidFaceYawMin;
        public String androidFacePitchMax;
        public String androidFacePitchMin;
        public String androidFaceRollMax;
        public String androidFaceRollMin;
        public int highPixelAndroidVersionThresgold;
        public List<String> appIdSet;
    }
}
