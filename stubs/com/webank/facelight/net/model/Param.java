// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the parameters of the current verification.
package com.webank.facelight.net.model;

public class Param {
    private static String appId;
    private static String compareMode;
    private static String deviceInfo;
    private static String orderNo;
    private static String userId;
    private static String version;
    private static String csrfToken;
    private static String enKey;
    private static String faceId;
    private static String gradeCompareType;
    private static String imei;

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String value) {
        appId = value;
    }

    public static String getCompareMode() {
        return compareMode;
    }

    public static void setCompareMode(String value) {
        compareMode = value;
    }

    public static String getDeviceInfo() {
        return deviceInfo;
    }

    public static void setDeviceInfo(String value) {
        deviceInfo = value;
    }

    public static String getOrderNo() {
        return orderNo;
    }

    public static void setOrderNo(String value) {
        orderNo = value;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String value) {
        userId = value;
    }

    public static String getVersion() {
        return version;
    }

    public static void setVersion(String value) {
        version = value;
    }

    public static String getCsrfToken() {
        return csrfToken;
    }

    public static void setCsrfToken(String value) {
        csrfToken = value;
    }

    public static String getEnKey() {
        return enKey;
    }

    public static void setEnKey(String value) {
        enKey = value;
    }

    public static String getFaceId() {
        return faceId;
    }

    public static void setFaceId(String value) {
        faceId = value;
    }

    public static String getGradeCompareType() {
        return gradeCompareType;
    }

    public static void setGradeCompareType(String value) {
        gradeCompareType = value;
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String value) {
        imei = value;
    }
}
