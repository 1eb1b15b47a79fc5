// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// WeHttp's request and its callback (named as the vendored WbCloudFaceVerifySdk uses them:
// a_2 = callback with a start, b success, c failure, d finish).
package com.webank.mbank.wehttp2;

import java.io.IOException;

public class WeReq {
    public enum ErrType {
        NETWORK, SERVER, LOCAL
    }

    public interface a_2<T> {
        void a();

        void b(WeReq weReq, T response);

        void c(WeReq weReq, ErrType errType, int code, String msg, IOException e);

        void d(WeReq weReq);
    }
}
