// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the guide screen shown before the liveness check; it goes straight on to it.
package com.webank.facelight.ui;

public class FaceGuideActivity extends FaceVerifyActivity {
}
