// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the verification modes.
package com.webank.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        ACT, REFLECTION, GRADE
    }
}
