// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the capture settings.
package config;

public class FaceSettings {
    private static final FaceSettings instance = new FaceSettings();
    private boolean videoUpload;
    private boolean highPixel;

    public static FaceSettings getInstance() {
        return instance;
    }

    public void setVideoUpload(boolean videoUpload) {
        this.videoUpload = videoUpload;
    }

    public void enableHighPixel() {
        highPixel = true;
    }
}
