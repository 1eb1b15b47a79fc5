// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the face service's answer to the login request.
package com.webank.facelight.net.model.result;

public class LoginResult {
    public String code;
    public String msg;
    public String needLogReport;
    public String needAuth;
    public String protocolCorpName;
    public String authProtocolVersion;
    public String testMsg;
    public String activeType;
    public String gradeCompareType;
    public String optimalGradeType;
    public String colorData;
    public String csrfToken;
}
