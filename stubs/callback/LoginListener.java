// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the result of the SDK's login (initSdk).
package callback;

import errors.FaceError;

public interface LoginListener {
    void onLoginSuccess();

    void onLoginFailed(FaceError error);
}
