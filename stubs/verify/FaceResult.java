// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the outcome of a liveness check; on success userImageString holds the face image in Base64.
package verify;

import errors.FaceError;

public class FaceResult {
    private final boolean success;
    private final String sign;
    private final String liveRate;
    private final String similarity;
    private final String userImageString;
    private final FaceError error;

    public FaceResult(boolean success, String sign, String liveRate, String similarity, String userImageString, FaceError error) {
        this.success = success;
        this.sign = sign;
        this.liveRate = liveRate;
        this.similarity = similarity;
        this.userImageString = userImageString;
        this.error = error;
    }

    public boolean isSuccess() { return success; }

    public String getSign() { return sign; }

    public String getLiveRate() { return liveRate; }

    public String getSimilarity() { return similarity; }

    public String getUserImageString() { return userImageString; }

    public FaceError getError() { return error; }
}
