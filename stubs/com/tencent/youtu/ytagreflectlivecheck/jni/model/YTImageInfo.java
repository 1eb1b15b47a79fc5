// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// an image taken during the liveness check.
package com.tencent.youtu.ytagreflectlivecheck.jni.model;

public class YTImageInfo {
}
