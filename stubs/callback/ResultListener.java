// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the result of the liveness check.
package callback;

import verify.FaceResult;

public interface ResultListener {
    void onFinish(FaceResult result);
}
