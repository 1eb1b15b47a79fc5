/*
 * Manages the setup of a face-verification session and keeps its settings in one shared instance.
 * initSdk reads the logging and IPv6 flags, starts the risk, crash and HTTP components, loads
 * defaults and passes the caller's Bundle to checkParams. checkParams validates the InputData,
 * sets up statistics and a session key, sends an asynchronous request for remote tuning values
 * and, once every required field is present, starts the login request. Results reach the caller
 * only through the LoginListener: parameter, network and server failures become FaceError objects,
 * and a fully checked login reply ends in onLoginSuccess. After that, startFaceVerify opens a
 * screen, and that screen reads the stored values back through the getters.
 */
package com.webank.facelight.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import callback.LoginListener;
import callback.ResultListener;

import com.tencent.bugly.webank.crashreport.CrashReport;
import com.tencent.turingcam.TuringFaceDefender;
import com.tencent.youtu.ytagreflectlivecheck.jni.model.YTImageInfo;
import com.tencent.ytcommon.util.YTCommonInterface;
import com.webank.facelight.net.GetCdnGradeInfo;
import com.webank.facelight.net.LoginRequest;
import com.webank.facelight.net.model.Param;
import com.webank.facelight.net.model.result.LoginResult;
import com.webank.facelight.process.FaceVerifyStatus;
import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.mbank.wehttp2.WeLog;
import com.webank.mbank.wehttp2.WeReq;

import config.FaceSettings;

import crypto.AesKeyFactory;
import crypto.CryptoHelper;

import errors.FaceError;

import http.HttpClient;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import logging.WLogger;

import stats.StatConfig;
import stats.StatReporter;
import stats.StatSettings;

import util.SdkUtils;

public class WbCloudFaceVerifySdk {
    /**
     * The single shared instance, created lazily by getInstance. Each static accessor below takes
     * it as an explicit argument, so the anonymous request callbacks and the screens read and
     * write the same session state.
     */
    private static WbCloudFaceVerifySdk instance;
    private String dialogType;
    private String authType;
    private String needAuth;//"1": open the guide page before verifying
    private boolean isLiveCheckDone;
    /**
     * Set to 0 by resetDefaults and raised by one on each incrementRetryCount call. Nothing in
     * this class limits how high it goes.
     */
    private int retryCount;
    /**
     * Set to 0 by resetDefaults and otherwise changed only through setFrameCount.
     */
    private int frameCount;
    /**
     * Chooses between the test and production statistics endpoints when checkParams builds the
     * StatConfig.
     */
    private boolean isTestEnv;
    /**
     * Read from the Bundle in initSdk before initHttpClient picks the host. A failed login over
     * IPv6 clears this flag, and that is what limits the IPv4 fallback to a single retry.
     */
    private boolean isIpv6;
    /**
     * Read from the Bundle in initSdk before initLog and initHttpClient run. It turns on the SDK
     * log file, HTTP body logging and statistics debug output together.
     */
    private boolean isLogEnabled;
    private boolean isCloseEyesEnabled;
    private int uiType;
    private String liveTips;
    private String uploadTips;
    private String longTip;
    private String dialogTitle;
    private String dialogText;
    private String dialogYes;
    private String dialogNo;
    /**
     * Filled from the optimalGradeType field of the login reply. When this value contains the
     * character 3, the reply must also carry colorData.
     */
    private String liveSequences;
    /**
     * Stored by startFaceVerify and cleared by release. getResultListener returns it to the
     * verification screens.
     */
    private ResultListener resultListener;
    private String colorData;
    /**
     * Stored by initSdk and cleared by release. Every parameter error, login failure and login
     * success from this class is delivered to it, and each delivery is skipped when it is null.
     */
    private LoginListener loginListener;
    private YTImageInfo faceImageInfo;
    private InputData inputData;
    private YTImageInfo lightImageInfo;
    private HttpClient httpClient;
    private YTImageInfo videoImageInfo;
    private boolean showSuccessPage;
    private String activeType;
    private boolean showFailPage;
    private String colorMode;
    private boolean isVideoCheckDone;
    private String compareType;
    private boolean cameraSwitch;
    private boolean isVideoCheck;
    /**
     * Set to true at the start of every startLogin call, before the URL is built. It therefore
     * becomes true even when the nonce or sign check fails afterwards.
     */
    private boolean isPermissionValidated;
    private boolean videoUpload;
    private boolean isSimpleMode;
    private boolean playVoice;
    private boolean returnVideo;
    /**
     * This value, the light* limits, threshold and the time values start from resetDefaults. The
     * remote config reply and any matching per-appId override can replace them, and
     * buildLightProperties reports them together.
     */
    private String lightDiffScore;
    private String userPublicKey;
    private String lightFaceAreaMin;
    private String extraData;
    private String lightFaceAreaMax;
    private String lightFaceYawMin;
    private String lightFaceYawMax;
    private String lightFacePitchMin;
    private String lightFacePitchMax;
    private String lightFaceRollMin;
    private String lightFaceRollMax;
    private String lightPointsPercent;
    private String lightPointsVis;
    /**
     * An Android API level bound for high-resolution capture. When the remote config requests it,
     * a device whose SDK_INT is at or below this value gets enableHighPixel. The default is 21,
     * and remote values of 13 or less are ignored.
     */
    private int threshold;
    private String outOfTime;
    private String turingTime;
    private String recordTime;
    private String needLogReport = "0";//"1": enable the stat service
    /**
     * protocolCorpName, protocolNo and testMsg start empty and are replaced only by non-null
     * fields of a successful login reply. Their getters therefore return an empty string rather
     * than null before login.
     */
    private String protocolCorpName = "";
    private String protocolNo = "";
    private String extraInfo = "";
    private String otherData = "";
    private String testMsg = "";
    private FaceVerifyStatus.Mode verifyMode = FaceVerifyStatus.Mode.GRADE;
    /**
     * Defaults to 1. checkParams replaces it with the blinkSafety integer from the Bundle, and it
     * is sent as a string in the login statistics properties.
     */
    private int blinkSafetyLevel = 1;

    static {
        // Loads the native libraries once, when the class is first initialised and before any
        // instance exists. They are loaded one at a time in the order written. If a library cannot
        // be found, System.loadLibrary throws UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("c++_shared");
        System.loadLibrary("opencv_tinyworld");
        System.loadLibrary("YTCommon");
        System.loadLibrary("YTFaceTracker");
        System.loadLibrary("YTPoseDetect");

        System.loadLibrary("YTAGReflectLiveCheck");
    }

    // Static accessors below are used by the request callbacks.

    public static String setDialogType(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String dialogType) {
        // Each static setter here and below stores its argument on the given instance and returns
        // that same value, so a call can be used inside an expression. Each static getter reads
        // its field directly and does not supply a default.
        wbCloudFaceVerifySdk.dialogType = dialogType;
        return dialogType;
    }

    /**
     * Copies the caller's Bundle options into string properties for statistics events. Booleans
     * become true or false, and a blinkSafetyLevel of 1 becomes "1". Properties.setProperty throws
     * NullPointerException on a null value, so colorMode must already be set; resetDefaults and
     * checkParams both assign it.
     */
    private Properties buildLoginProperties() {
        Properties properties = new Properties();
        properties.setProperty("isShowSuccessPage", String.valueOf(this.showSuccessPage));
        properties.setProperty("isShowFailPage", String.valueOf(this.showFailPage));
        properties.setProperty("colorMode", this.colorMode);
        properties.setProperty("isCheckVideo", String.valueOf(this.isVideoCheck));
        properties.setProperty("isUploadVideo", String.valueOf(this.videoUpload));
        properties.setProperty("isPlayVoice", String.valueOf(this.playVoice));
        properties.setProperty("isEnableCloseEyes", String.valueOf(this.isCloseEyesEnabled));
        properties.setProperty("isIpv6", String.valueOf(this.isIpv6));
        properties.setProperty("camSwitch", String.valueOf(this.cameraSwitch));
        properties.setProperty("blinkSafetyLevel", String.valueOf(this.blinkSafetyLevel));
        return properties;
    }

    /**
     * Registers the crash reporter using the application context rather than the Activity. The
     * callback adds each manifest meta-data entry whose key starts with wb_version_ to the extra
     * data of the crash. If the package lookup fails, it prints the stack trace and returns an
     * empty map.
     */
    private static void initCrashReport(Context context) {
        final Context appContext = context.getApplicationContext();
        CrashReport.setSdkExtraData(appContext, "", "");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                       String errorMessage, String errorStack) {
                Map<String, String> res = new HashMap<>();
                try {
                    ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle bundle = applicationInfo.metaData;
                    // report the versions of the bundled sdk modules
                    for (String key : bundle.keySet()) {
                        if (key != null && key.startsWith("wb_version_")) {
                            res.put(key, bundle.getString(key));
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return res;
            }
        });
        strategy.setAppChannel("");
        strategy.setAppPackageName(context.getApplicationContext().getPackageName());
        strategy.setAppVersion("");
        CrashReport.putUserData(appContext, "webank", "");
        // The crash reporter is started only after the strategy is fully built, because the
        // strategy passed here carries the callback, the package name and the empty channel and
        // version.
        CrashReport.initCrashReport(appContext, "", false, strategy);
    }

    public static String getDialogType(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.dialogType;
    }

    public static String setLightDiffScore(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightDiffScore) {
        wbCloudFaceVerifySdk.lightDiffScore = lightDiffScore;
        return lightDiffScore;
    }

    /**
     * Collects the remote-tunable capture limits and times for the cdn_response statistics event.
     * Every value goes through setProperty, which throws on null. This works because resetDefaults
     * fills each field first and the remote config only replaces a field when its new value is
     * non-empty.
     */
    private Properties buildLightProperties() {
        Properties properties = new Properties();
        properties.setProperty("lightDiffScore", this.lightDiffScore);
        properties.setProperty("lightFaceAreaMin ", this.lightFaceAreaMin);
        properties.setProperty("lightFaceAreaMax", this.lightFaceAreaMax);
        properties.setProperty("lightFaceYawMin", this.lightFaceYawMin);
        properties.setProperty("lightFaceYawMax", this.lightFaceYawMax);
        properties.setProperty("lightFacePitchMin", this.lightFacePitchMin);
        properties.setProperty("lightFacePitchMax", this.lightFacePitchMax);
        properties.setProperty("lightFaceRollMin", this.lightFaceRollMin);
        properties.setProperty("lightFaceRollMax", this.lightFaceRollMax);
        properties.setProperty("lightPointsPercent", this.lightPointsPercent);
        properties.setProperty("lightPointsVis", this.lightPointsVis);
        properties.setProperty("outoftime", this.outOfTime);
        properties.setProperty("turingTime", this.turingTime);
        properties.setProperty("thresgold", String.valueOf(this.threshold));
        return properties;
    }

    public static String getNeedLogReport(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.needLogReport;
    }

    /**
     * Stores the device id as the IMEI parameter and builds the device description kept in Param.
     * The description is the id, the marker dt=Android, the API level after dv=, then the model,
     * the SdkUtils device detail and the risk SDK version, joined with empty separators. It runs
     * only after every parameter check has passed.
     */
    private void initDeviceInfo(Context context) {
        String imei = SdkUtils.getDeviceId(context);
        Param.setImei(imei);
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String model = Build.MODEL;
        WLogger.debug("WbCloudFaceVerifySdk", "deviceModel=" + model);
        Param.setDeviceInfo("" + imei + ";dt=Android;dv=" + sdkVersion + "" + model + "" + SdkUtils.getDeviceDetail(context)
                + "" + TuringFaceDefender.getSDKVersion());
        WLogger.debug("WbCloudFaceVerifySdk", "deviceInfo:" + Param.getDeviceInfo());
    }

    public static String getLightFaceAreaMin(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.lightFaceAreaMin;
    }

    public static String setProtocolNo(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String protocolNo) {
        wbCloudFaceVerifySdk.protocolNo = protocolNo;
        return protocolNo;
    }

    /**
     * Builds the relative login path from the app id, version and user id that checkParams stored
     * in Param, plus the nonce and sign from inputData. For example, app id A, version 1.0, nonce
     * n, user u and sign s give
     * api/idap/v2/ssoLoginEn?app_id=A&version=1.0&nonce=n&user_id=u&sign=s.
     */
    private String buildLoginUrl(Context context) {
        WLogger.debug("WbCloudFaceVerifySdk", "initLoginRequest");
        String userId = Param.getUserId();
        String openApiNonce = this.inputData.openApiNonce;
        // The nonce is checked before the sign. When both are missing, only the nonce event is
        // tracked, and a single 11000 error reaches the listener.
        if (openApiNonce == null || openApiNonce.length() == 0) {
            WLogger.error("WbCloudFaceVerifySdk", "openApiNonce is null!");
            StatReporter.trackEvent(context, "faceservice_params_invalid", "openApiNonce", null);
        } else {
            openApiNonce = this.inputData.openApiNonce;
            WLogger.debug("WbCloudFaceVerifySdk", "nonce ok");
            String openApiSign = this.inputData.openApiSign;
            if (openApiSign == null || openApiSign.length() == 0) {
                WLogger.error("WbCloudFaceVerifySdk", "openApiSign is null!");
                StatReporter.trackEvent(context, "faceservice_params_invalid", "openApiSign", null);
            } else {
                openApiSign = this.inputData.openApiSign;
                WLogger.debug("WbCloudFaceVerifySdk", "sign ok");
                WLogger.debug("WbCloudFaceVerifySdk", "return url");
                return "api/idap/v2/ssoLoginEn?app_id=" + Param.getAppId() + "&version=" + Param.getVersion() + "&nonce=" + openApiNonce + "&user_id=" + userId + "&sign=" + openApiSign;
            }
        }
        // Reached only from the two failure branches, because the success branch returns earlier.
        // Returning null tells startLogin that the listener has already been told and that no
        // request should be sent.
        onParamError("11000", "传入参数为空", "");
        return null;
    }

    public static String setLightFaceAreaMin(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightFaceAreaMin) {
        wbCloudFaceVerifySdk.lightFaceAreaMin = lightFaceAreaMin;
        return lightFaceAreaMin;
    }

    public static String getNeedAuth(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.needAuth;
    }

    public static String getLightFaceAreaMax(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.lightFaceAreaMax;
    }

    /**
     * Sends the login request and turns its outcome into one listener call: onLoginSuccess, or
     * onLoginFailed with a network, server or decryption error. The failure callback calls it
     * again once for the IPv4 retry. checkParams must run first, because the URL uses the values
     * it stored in Param and the reply is decrypted with the session key.
     */
    private void startLogin(final Context context) {
        WLogger.debug("WbCloudFaceVerifySdk", "validateAppPermission");
        this.isPermissionValidated = true;
        String loginUrl = buildLoginUrl(context);
        if (loginUrl != null) {
            WLogger.debug("WbCloudFaceVerifySdk", "start login request");
            StatReporter.trackEvent(context, "faceservice_login_start", null, null);
            // The callback methods a and d have empty bodies. Method c receives the error type,
            // code, message and IOException of a failed request, and method b receives the parsed
            // reply.
            LoginRequest.requestExec(this.httpClient, loginUrl, new WeReq.a_2<LoginRequest.LoginResponse>() {

                @Override
                public void a() {
                }

                @Override
                public void c(WeReq weReq, WeReq.ErrType errType, int errorCode, String errorMessage, IOException e) {
                    WLogger.error("WbCloudFaceVerifySdk", "LoginRequest failed! type=" + errType + ",code=" + errorCode + ",msg=" + errorMessage);
                    // The statistics detail joins the code and message with a plus sign. For
                    // example, code 7 with message timeout gives 7+timeout, and the event is sent
                    // together with the login options snapshot.
                    StatReporter.trackEvent(context, "faceservice_login_network_fail", errorCode + "+" + errorMessage, WbCloudFaceVerifySdk.getLoginProperties(WbCloudFaceVerifySdk.this));
                    // the IPv6 link failed: retry once over IPv4
                    if (WbCloudFaceVerifySdk.isIpv6Enabled(WbCloudFaceVerifySdk.this)) {
                        WLogger.warn("WbCloudFaceVerifySdk", "try again using ida.example");
                        // The flag is cleared before the retry, and that is what stops a loop: a
                        // second failure finds isIpv6 false and falls through to the listener. The
                        // base URL is changed on the stored client, which getHttpClient also
                        // returns.
                        WbCloudFaceVerifySdk.setIpv6(WbCloudFaceVerifySdk.this, false);
                        WbCloudFaceVerifySdk.getHttpClient(WbCloudFaceVerifySdk.this).config().setBaseUrl("https://ida.example/");
                        WbCloudFaceVerifySdk.startLoginRequest(WbCloudFaceVerifySdk.this, context);
                        return;
                    }
                    if (WbCloudFaceVerifySdk.getLoginListener(WbCloudFaceVerifySdk.this) != null) {
                        // Network failures use code 21100 in their own domain. This keeps them
                        // separate from the server-side errors that onLoginFailed builds in the
                        // LoginServer domain.
                        FaceError loginError = new FaceError();
                        loginError.setDomain("WBFaceErrorDomainLoginNetwork");
                        loginError.setCode("21100");
                        loginError.setDesc("");
                        loginError.setReason("登陆时网络异常，onFail! code=" + errorCode + "; msg=" + errorMessage);
                        WbCloudFaceVerifySdk.getLoginListener(WbCloudFaceVerifySdk.this).onLoginFailed(loginError);
                    }
                }

                @Override
                public void d(WeReq weReq) {
                }

                @Override
                public void b(WeReq weReq, LoginRequest.LoginResponse baseResponse) {
                    WLogger.debug("WbCloudFaceVerifySdk", "login onSuccess");
                    // A null reply or an empty encrypted payload is reported as server error
                    // 21200. The same code is used below for each required field that is missing.
                    if (baseResponse == null || TextUtils.isEmpty(baseResponse.enMsg)) {
                        WLogger.warn("WbCloudFaceVerifySdk", "baseResponse or enMsg is null!");
                        StatReporter.trackEvent(context, "faceservice_login_fail", "baseResponse or enMsg is null!", WbCloudFaceVerifySdk.getLoginProperties(WbCloudFaceVerifySdk.this));
                        WbCloudFaceVerifySdk.notifyLoginError(WbCloudFaceVerifySdk.this, "21200", "baseResponse or enMsg is null!");
                        return;
                    }
                    String enMsg = baseResponse.enMsg;
                    WLogger.debug("WbCloudFaceVerifySdk", "start decry response");
                    try {
                        // Decrypts with the key that initEncryption gave to CryptoHelper. Any
                        // exception from here down, including one caused by a null result, goes to
                        // the catch block and is reported as code 11002.
                        LoginResult result = CryptoHelper.getInstance().decrypt(enMsg, LoginResult.class);
                        if (TextUtils.isEmpty(result.code)) {
                            WLogger.warn("WbCloudFaceVerifySdk", "code is null!");
                            StatReporter.trackEvent(context, "faceservice_login_fail", "code is null!", WbCloudFaceVerifySdk.getLoginProperties(WbCloudFaceVerifySdk.this));
                            WbCloudFaceVerifySdk.notifyLoginError(WbCloudFaceVerifySdk.this, "21200", "code is null!");
                            return;
                        } else if (result.code.equals("0")) {
                            // The optional fields below are copied only when they are non-null. A
                            // field the reply leaves out keeps its default or its value from an
                            // earlier login.
                            if (result.needLogReport != null) {
                                WbCloudFaceVerifySdk.setNeedLogReport(WbCloudFaceVerifySdk.this, result.needLogReport);
                                WLogger.debug("WbCloudFaceVerifySdk", "needLogReport=" + WbCloudFaceVerifySdk.getNeedLogReport(WbCloudFaceVerifySdk.this));
                            }
                            if (result.needAuth != null) {
                                WbCloudFaceVerifySdk.setNeedAuth(WbCloudFaceVerifySdk.this, result.needAuth);
                                WLogger.debug("WbCloudFaceVerifySdk", "needAuth=" + WbCloudFaceVerifySdk.getNeedAuth(WbCloudFaceVerifySdk.this));
                            }
                            if (result.protocolCorpName != null) {
                                WbCloudFaceVerifySdk.setProtocolCorpName(WbCloudFaceVerifySdk.this, result.protocolCorpName);
                                WLogger.debug("WbCloudFaceVerifySdk", "protocolCorpName=" + WbCloudFaceVerifySdk.getProtocolCorpName(WbCloudFaceVerifySdk.this));
                            }
                            if (result.authProtocolVersion != null) {
                                WbCloudFaceVerifySdk.setProtocolNo(WbCloudFaceVerifySdk.this, result.authProtocolVersion);
                                WLogger.debug("WbCloudFaceVerifySdk", "protocolNo=" + WbCloudFaceVerifySdk.getProtocolNo(WbCloudFaceVerifySdk.this));
                            }
                            if (result.testMsg != null) {
                                WbCloudFaceVerifySdk.setTestMsg(WbCloudFaceVerifySdk.this, result.testMsg);
                                WLogger.debug("WbCloudFaceVerifySdk", "testMsg=" + WbCloudFaceVerifySdk.getTestMsg(WbCloudFaceVerifySdk.this));
                            }
                            // Unlike the optional fields above, activeType is set to null when the
                            // reply leaves it out. A value from an earlier login therefore does
                            // not carry over.
                            if (result.activeType != null) {
                                WLogger.info("WbCloudFaceVerifySdk", "loginRequest activeType =" + result.activeType);
                                WbCloudFaceVerifySdk.setActiveType(WbCloudFaceVerifySdk.this, result.activeType);
                            } else {
                                WbCloudFaceVerifySdk.setActiveType(WbCloudFaceVerifySdk.this, null);
                            }
                            // The required fields are checked in this order, and the first missing
                            // one reports 21200 and stops. A reply missing both gradeCompareType
                            // and csrfToken reports only gradeCompareType. Values stored before
                            // the failing check stay stored.
                            if (result.gradeCompareType == null) {
                                WLogger.warn("WbCloudFaceVerifySdk", "gradeCompareType is null!");
                                StatReporter.trackEvent(context, "faceservice_login_fail", "gradeCompareType is null!", WbCloudFaceVerifySdk.getLoginProperties(WbCloudFaceVerifySdk.this));
                                WbCloudFaceVerifySdk.notifyLoginError(WbCloudFaceVerifySdk.this, "21200", "gradeCompareType is null!");
                                return;
                            }
                            // The compare type is stored in two places, once for request
                            // parameters and once for statistics.
                            Param.setGradeCompareType(result.gradeCompareType);
                            StatSettings.setGradeCompareType(result.gradeCompareType);
                            if (result.optimalGradeType == null) {
                                WLogger.warn("WbCloudFaceVerifySdk", "optimalGradeType is null!");
                                StatReporter.trackEvent(context, "faceservice_login_fail", "optimalGradeType is null!", WbCloudFaceVerifySdk.getLoginProperties(WbCloudFaceVerifySdk.this));
                                WbCloudFaceVerifySdk.notifyLoginError(WbCloudFaceVerifySdk.this, "21200", "optimalGradeType is null!");
                                return;
                            }
                            WbCloudFaceVerifySdk.setLiveSequences(WbCloudFaceVerifySdk.this, result.optimalGradeType);
                            WLogger.debug("WbCloudFaceVerifySdk", "liveSequences =" + WbCloudFaceVerifySdk.getLiveSequences(WbCloudFaceVerifySdk.this));
                            // sequence "3" needs the color data from the server
                            if (WbCloudFaceVerifySdk.getLiveSequences(WbCloudFaceVerifySdk.this).contains("3")) {
                                // colorData is stored only in this branch; otherwise the field
                                // keeps its earlier value. The test is a substring match, so
                                // sequences 13 or 34 require colorData and sequence 12 does not.
                                WbCloudFaceVerifySdk.setColorData(WbCloudFaceVerifySdk.this, result.colorData);
                                if (TextUtils.isEmpty(WbCloudFaceVerifySdk.getColorData(WbCloudFaceVerifySdk.this))) {
                                    WLogger.warn("WbCloudFaceVerifySdk", "colorData is null!");
                                    StatReporter.trackEvent(context, "faceservice_login_fail", "colorData is null!", WbCloudFaceVerifySdk.getLoginProperties(WbCloudFaceVerifySdk.this));
                                    WbCloudFaceVerifySdk.notifyLoginError(WbCloudFaceVerifySdk.this, "21200", "colorData is null!");
                                    return;
                                }
                            }
                            if (result.csrfToken == null) {
                                WLogger.warn("WbCloudFaceVerifySdk", "csrfToken is null!");
                                StatReporter.trackEvent(context, "faceservice_login_fail", "csrfToken is null!", WbCloudFaceVerifySdk.getLoginProperties(WbCloudFaceVerifySdk.this));
                                WbCloudFaceVerifySdk.notifyLoginError(WbCloudFaceVerifySdk.this, "21200", "csrfToken is null!");
                                return;
                            }
                            // csrfToken is the last requirement, and it is stored in Param before
                            // the success notice goes out.
                            Param.setCsrfToken(result.csrfToken);
                            WLogger.debug("WbCloudFaceVerifySdk", "isLoginOk true");
                            // Passes through canStartFaceVerify, which tracks login_success and
                            // calls onLoginSuccess only when a listener is set.
                            WbCloudFaceVerifySdk.notifyLoginSuccess(WbCloudFaceVerifySdk.this, context);
                        } else {
                            WLogger.warn("WbCloudFaceVerifySdk", "code:" + result.code + "; Msg: " + result.msg);
                            StatReporter.trackEvent(context, "faceservice_login_fail", result.code + "+" + result.msg, WbCloudFaceVerifySdk.getLoginProperties(WbCloudFaceVerifySdk.this));
                            WbCloudFaceVerifySdk.notifyLoginError(WbCloudFaceVerifySdk.this, result.code, result.msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        WLogger.error("WbCloudFaceVerifySdk", "decry LoginResult failed!" + e.getMessage());
                        StatReporter.trackEvent(context, "faceservice_login_fail", "decry LoginResult failed!" + e.getMessage(), WbCloudFaceVerifySdk.getLoginProperties(WbCloudFaceVerifySdk.this));
                        WbCloudFaceVerifySdk.notifyLoginError(WbCloudFaceVerifySdk.this, "11002", "decry LoginResult failed!" + e.getMessage());
                    }
                }
            });
        }
    }

    public static String setTestMsg(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String testMsg) {
        wbCloudFaceVerifySdk.testMsg = testMsg;
        return testMsg;
    }

    public static String setLightFaceAreaMax(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightFaceAreaMax) {
        wbCloudFaceVerifySdk.lightFaceAreaMax = lightFaceAreaMax;
        return lightFaceAreaMax;
    }

    public static String getLightFaceYawMax(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.lightFaceYawMax;
    }

    public static String getProtocolCorpName(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.protocolCorpName;
    }

    public static String setLightFaceYawMax(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightFaceYawMax) {
        wbCloudFaceVerifySdk.lightFaceYawMax = lightFaceYawMax;
        return lightFaceYawMax;
    }

    public static String setActiveType(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String activeType) {
        wbCloudFaceVerifySdk.activeType = activeType;
        return activeType;
    }

    public static String getProtocolNo(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.protocolNo;
    }

    public static String setLiveSequences(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String liveSequences) {
        wbCloudFaceVerifySdk.liveSequences = liveSequences;
        return liveSequences;
    }

    public static String getTestMsg(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.testMsg;
    }

    public static String setColorData(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String colorData) {
        wbCloudFaceVerifySdk.colorData = colorData;
        return colorData;
    }

    public static String getLiveSequences(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.liveSequences;
    }

    public static String getColorData(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.colorData;
    }

    public static int getThreshold(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.threshold;
    }

    public static String getLightFaceYawMin(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.lightFaceYawMin;
    }

    public static int setThreshold(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, int threshold) {
        wbCloudFaceVerifySdk.threshold = threshold;
        return threshold;
    }

    public static String setLightFaceYawMin(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightFaceYawMin) {
        wbCloudFaceVerifySdk.lightFaceYawMin = lightFaceYawMin;
        return lightFaceYawMin;
    }

    public static String setOutOfTime(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String outOfTime) {
        wbCloudFaceVerifySdk.outOfTime = outOfTime;
        return outOfTime;
    }

    /**
     * Creates the shared instance lazily. It checks for null once outside the class lock and once
     * inside it, so concurrent first calls produce one object. release clears only the listeners,
     * so the other fields carry over until initSdk and resetDefaults run again.
     */
    public static WbCloudFaceVerifySdk getInstance() {
        if (instance == null) {
            synchronized (WbCloudFaceVerifySdk.class) {
                if (instance == null) {
                    instance = new WbCloudFaceVerifySdk();
                }
            }
        }
        return instance;
    }

    public static String getLightFacePitchMax(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.lightFacePitchMax;
    }

    /**
     * The order of these calls matters. initLog and initHttpClient both read isLogEnabled, and
     * initHttpClient also reads isIpv6, so initSdk loads those flags from the Bundle before
     * calling this.
     */
    private void initSdkComponents() {
        initLog();
        initHttpClient();
    }

    public static String setLightFacePitchMax(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightPitchMax) {
        wbCloudFaceVerifySdk.lightFacePitchMax = lightPitchMax;
        return lightPitchMax;
    }

    /**
     * Creates a new AES key for the session, gives its bytes to CryptoHelper for decrypting the
     * login reply, and stores a copy encrypted by SdkUtils through Param.setEnKey. If encryption
     * throws, the failure is logged and tracked and the stored encrypted key is null. The
     * CryptoHelper key is set in either case.
     */
    private void initEncryption(Context context) {
        WLogger.debug("WbCloudFaceVerifySdk", "initEncry");
        String aesKey = AesKeyFactory.createKey();
        WLogger.debug("WbCloudFaceVerifySdk", "key generated");
        CryptoHelper.getInstance().setKey(aesKey.getBytes());
        String encryptedKey = null;
        try {
            encryptedKey = SdkUtils.encryptKey(aesKey.getBytes("utf8"));
            WLogger.debug("WbCloudFaceVerifySdk", "" + encryptedKey);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.error("WbCloudFaceVerifySdk", "encryptClientRandomKey failed:" + e.getLocalizedMessage());
            StatReporter.trackEvent(context, "faceservice_encry_fail", "encry AESKEY FAILED:" + e.getMessage(), null);
        }
        Param.setEnKey(encryptedKey);
    }

    public static String getLightFacePitchMin(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.lightFacePitchMin;
    }

    /**
     * Validates the Bundle in a fixed order and stops at the first failure through onParamError,
     * so each call sends at most one parameter error. Statistics, the session key and the remote
     * config request start once the app id and agreement number pass. They start before the user
     * id, app version, licence and face id are checked, so a later failure leaves them running.
     * When every check passes, it copies the display options, records device info and calls
     * startLogin.
     */
    private void checkParams(Context context, Bundle bundle) {
        WLogger.debug("WbCloudFaceVerifySdk", "checkParams");
        if (bundle == null) {
            WLogger.error("WbCloudFaceVerifySdk", "InputData is null!");
            StatReporter.trackEvent(context, "faceservice_params_invalid", "InputData", null);
            onParamError("11000", "传入参数为空", "传入InputData对象为空");
            return;
        }
        WLogger.debug("WbCloudFaceVerifySdk", "start read setting");
        // InputData is stored in the Bundle as a Serializable under the key inputData. A missing
        // entry gives null, which produces the same 11000 error as a null Bundle.
        this.inputData = (InputData) bundle.getSerializable("inputData");
        if (this.inputData == null) {
            onParamError("11000", "传入参数为空", "传入InputData对象为空");
            return;
        }
        WLogger.debug("WbCloudFaceVerifySdk", "start read param");
        if (TextUtils.isEmpty(this.inputData.openApiAppId)) {
            WLogger.error("WbCloudFaceVerifySdk", "openApiAppId is null!");
            StatReporter.trackEvent(context, "faceservice_params_invalid", "openApiAppId", null);
            onParamError("11000", "传入参数为空", "");
            return;
        }
        // Param holds request values for the rest of the SDK. The app id and order number must
        // both be set before the statistics key is built below.
        Param.setAppId(this.inputData.openApiAppId);
        WLogger.debug("WbCloudFaceVerifySdk", "Param.setAppId");
        if (TextUtils.isEmpty(this.inputData.agreementNo)) {
            WLogger.error("WbCloudFaceVerifySdk", "agreementNo is null!");
            StatReporter.trackEvent(context, "faceservice_params_invalid", "agreementNo", null);
            onParamError("11000", "传入参数为空", "");
            return;
        }
        Param.setOrderNo(this.inputData.agreementNo);
        WLogger.debug("WbCloudFaceVerifySdk", " Param.setOrderNo");

        String domain = isTestEnv ? "https://collect-test.example/rcrm-codcs/mob-data-collect"
                : "https://collect-v6.example/rcrm-codcs/mob-data-collect";
        // The statistics user key joins the app id and agreement number with no separator. For
        // example, app id A1 and agreement O9 give A1O9.
        String uin = Param.getAppId() + Param.getOrderNo();
        StatConfig statConfig = new StatConfig.Builder("", uin, domain).setMode("standard").setUserId(this.inputData.openApiUserId).setExtra("").setAutoReport(true).setDebug(this.isLogEnabled).build();
        StatReporter.init(context, statConfig);
        StatReporter.trackEvent(context, "faceservice_sdk_init", null, null);
        // The session key must exist before startLogin, because the login reply is decrypted with
        // it. The config request is sent here, and nothing in this method waits for its reply.
        initEncryption(context);
        requestCdnConfig(context);
        if (this.inputData.openApiUserId == null || this.inputData.openApiUserId.length() == 0) {
            WLogger.error("WbCloudFaceVerifySdk", "openApiUserId is null!");
            StatReporter.trackEvent(context, "faceservice_params_invalid", "openApiUserId", null);
            onParamError("11000", "传入参数为空", "");
            return;
        }
        Param.setUserId(this.inputData.openApiUserId);
        WLogger.error("WbCloudFaceVerifySdk", "Param.setUserId");
        if (TextUtils.isEmpty(this.inputData.openApiAppVersion)) {
            WLogger.error("WbCloudFaceVerifySdk", "openApiAppVersion is null!");
            StatReporter.trackEvent(context, "faceservice_params_invalid", "openApiAppVersion", null);
            onParamError("11000", "传入参数为空", "传入openApiAppVersion为空");
            return;
        }
        Param.setVersion(this.inputData.openApiAppVersion);
        WLogger.debug("WbCloudFaceVerifySdk", " Param.setVersion");
        if (TextUtils.isEmpty(this.inputData.keyLicence)) {
            WLogger.error("WbCloudFaceVerifySdk", "keyLicence is null!");
            StatReporter.trackEvent(context, "faceservice_params_invalid", "keyLicence", null);
            onParamError("11000", "传入参数为空", "");
            return;
        }
        // The licence is checked by the native library, and only a result of 0 counts as valid.
        // Any other result is tracked and reported with code 11001, with the number placed in the
        // reason.
        int keyValid = YTCommonInterface.initAuth(context, this.inputData.keyLicence, 1);
        if (keyValid != 0) {
            WLogger.error("WbCloudFaceVerifySdk", "" + keyValid);
            StatReporter.trackEvent(context, "faceservice_keylicence_invalid", "keyValid=" + keyValid, null);
            onParamError("11001", "", "" + keyValid + ")");
            return;
        }
        WLogger.debug("WbCloudFaceVerifySdk", " Param valid keyLicence");

        // The display and behaviour options follow. Each getter default applies when its key is
        // absent: videoUpload and playVoice default to true, colorMode to black, blinkSafety to 1,
        // uiType to 0, and the other booleans to false.
        this.showSuccessPage = bundle.getBoolean("showSuccessPage", false);
        this.showFailPage = bundle.getBoolean("showFailPage", false);
        this.colorMode = bundle.getString("colorMode", "black");
        this.isVideoCheck = bundle.getBoolean("videoCheck", false);
        this.videoUpload = bundle.getBoolean("videoUpload", true);
        this.playVoice = bundle.getBoolean("playVoice", true);
        this.isCloseEyesEnabled = bundle.getBoolean("enableCloseEyes", false);
        this.otherData = bundle.getString("");
        this.cameraSwitch = bundle.getBoolean("cameraSwitch", false);
        this.blinkSafetyLevel = bundle.getInt("blinkSafety", 1);
        this.uiType = bundle.getInt("uiType", 0);
        this.liveTips = bundle.getString("customerTipsInLive");
        this.uploadTips = bundle.getString("customerTipsInUpload");
        this.longTip = bundle.getString("customerLongTip");
        // Caller texts are cut to fixed lengths: 17 characters for the two short tips, 70 for the
        // long tip, 8 for the dialog title, 15 for the dialog text and 5 for each button. For
        // example, a 20-character live tip keeps its first 17 characters. Null or empty texts are
        // left unchanged.
        if (!TextUtils.isEmpty(this.liveTips)) {
            this.liveTips = this.liveTips.length() > 17 ? this.liveTips.substring(0, 17) : this.liveTips;
        }
        if (!TextUtils.isEmpty(this.uploadTips)) {
            this.uploadTips = this.uploadTips.length() > 17 ? this.uploadTips.substring(0, 17) : this.uploadTips;
        }
        if (!TextUtils.isEmpty(this.longTip)) {
            this.longTip = this.longTip.length() > 70 ? this.longTip.substring(0, 70) : this.longTip;
        }
        this.dialogTitle = bundle.getString("dialogTitle");
        this.dialogText = bundle.getString("dialogText");
        this.dialogYes = bundle.getString("dialogYes");
        this.dialogNo = bundle.getString("dialogNo");
        if (!TextUtils.isEmpty(this.dialogTitle)) {
            this.dialogTitle = this.dialogTitle.length() > 8 ? this.dialogTitle.substring(0, 8) : this.dialogTitle;
        }
        if (!TextUtils.isEmpty(this.dialogText)) {
            this.dialogText = this.dialogText.length() > 15 ? this.dialogText.substring(0, 15) : this.dialogText;
        }
        if (!TextUtils.isEmpty(this.dialogYes)) {
            this.dialogYes = this.dialogYes.length() > 5 ? this.dialogYes.substring(0, 5) : this.dialogYes;
        }
        if (!TextUtils.isEmpty(this.dialogNo)) {
            this.dialogNo = this.dialogNo.length() > 5 ? this.dialogNo.substring(0, 5) : this.dialogNo;
        }

        WLogger.debug("WbCloudFaceVerifySdk", "checkParams check isUploadVideo");

        // without upload there is no video check
        if (!this.videoUpload) {
            // This runs before FaceSettings receives the upload flag, so isVideoCheck ends up true
            // only when videoUpload is also true. For example, videoCheck true with videoUpload
            // false leaves both false.
            this.isVideoCheck = false;
        }
        FaceSettings.getInstance().setVideoUpload(this.videoUpload);

        this.isSimpleMode = bundle.getBoolean("isSimpleMode", false);
        WLogger.debug("WbCloudFaceVerifySdk", "isSimpleMode=" + this.isSimpleMode);
        this.returnVideo = bundle.getBoolean("returnVideo", false);
        this.userPublicKey = bundle.getString("userPublicKey");
        this.extraData = bundle.getString("");

        WLogger.debug("WbCloudFaceVerifySdk", "finish read setting");
        // compareType defaults to idCard. Simple mode takes priority over none: simple mode sets
        // compare mode grade, and none without simple mode sets gradelive. In both cases faceId is
        // passed through even when empty. Any other type, such as idCard, sets grade and requires
        // a non-empty faceId.
        this.compareType = bundle.getString("compareType", "idCard");
        if (this.compareType.equals("none") || this.isSimpleMode) {
            if (this.isSimpleMode) {
                WLogger.debug("WbCloudFaceVerifySdk", "SIMPLE");
                Param.setCompareMode("grade");
            } else {
                WLogger.debug("WbCloudFaceVerifySdk", "NONE");
                Param.setCompareMode("gradelive");
            }
            Param.setFaceId(this.inputData.faceId);
        } else {
            Param.setCompareMode("grade");
            if (TextUtils.isEmpty(this.inputData.faceId)) {
                WLogger.error("WbCloudFaceVerifySdk", "faceId is null!");
                StatReporter.trackEvent(context, "faceservice_params_invalid", "faceId", null);
                onParamError("11000", "传入参数为空", "");
                return;
            }
            Param.setFaceId(this.inputData.faceId);
            WLogger.debug("WbCloudFaceVerifySdk", "Param.setFaceId");
        }
        // Reached only when every check has passed. Device info is recorded just before the login
        // request starts.
        initDeviceInfo(context);
        startLogin(context);
    }

    public static String setLightFacePitchMin(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightPitchMin) {
        wbCloudFaceVerifySdk.lightFacePitchMin = lightPitchMin;
        return lightPitchMin;
    }

    /**
     * Lets the failure callback start the login again for the IPv4 retry. The URL is rebuilt from
     * the current inputData and Param values.
     */
    public static void startLoginRequest(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, Context context) {
        wbCloudFaceVerifySdk.startLogin(context);
    }

    public static String getLightFaceRollMax(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.lightFaceRollMax;
    }

    public static void notifyLoginError(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String code, String message) {
        wbCloudFaceVerifySdk.onLoginFailed(code, message);
    }

    public static String setLightFaceRollMax(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightRollMax) {
        wbCloudFaceVerifySdk.lightFaceRollMax = lightRollMax;
        return lightRollMax;
    }

    /**
     * Wraps a server-side login failure as a FaceError in the LoginServer domain, with the given
     * code as its code and the message as its reason. When no listener is set, it only logs.
     */
    private void onLoginFailed(String errorCode, String errorMessage) {
        WLogger.warn("WbCloudFaceVerifySdk", "LoginFailed!" + errorMessage);
        if (this.loginListener != null) {
            FaceError loginError = new FaceError();
            loginError.setDomain("WBFaceErrorDomainLoginServer");
            loginError.setCode(errorCode);
            loginError.setDesc("");
            loginError.setReason(errorMessage);
            this.loginListener.onLoginFailed(loginError);
        }
    }

    public static String getLightFaceRollMin(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.lightFaceRollMin;
    }

    /**
     * Reports a parameter problem in the Params domain: the code, short description and detail go
     * to the code, desc and reason of the FaceError. Every caller returns right after this, so no
     * login request follows.
     */
    private void onParamError(String errorCode, String errorMessage, String errorDetail) {
        if (this.loginListener != null) {
            FaceError paramError = new FaceError();
            paramError.setDomain("WBFaceErrorDomainParams");
            paramError.setCode(errorCode);
            paramError.setDesc(errorMessage);
            paramError.setReason(errorDetail);
            this.loginListener.onLoginFailed(paramError);
        }
    }

    public static String setLightFaceRollMin(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightRollMin) {
        wbCloudFaceVerifySdk.lightFaceRollMin = lightRollMin;
        return lightRollMin;
    }

    public static boolean setIpv6(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, boolean isIpv6) {
        wbCloudFaceVerifySdk.isIpv6 = isIpv6;
        return isIpv6;
    }

    public static String setLightPointsVis(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightVis) {
        wbCloudFaceVerifySdk.lightPointsVis = lightVis;
        return lightVis;
    }

    public static Properties getLightProperties(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.buildLightProperties();
    }

    public static String getOutOfTime(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.outOfTime;
    }

    public static String setLightPointsPercent(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String lightPercent) {
        wbCloudFaceVerifySdk.lightPointsPercent = lightPercent;
        return lightPercent;
    }

    public static String setTuringTime(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String turingTime) {
        wbCloudFaceVerifySdk.turingTime = turingTime;
        return turingTime;
    }

    public static Properties getLoginProperties(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.buildLoginProperties();
    }

    /**
     * Switches SDK logging on or off. When logging is on, each call starts a new log file whose
     * name is WeCloudFaceLog_ followed by System.currentTimeMillis().
     */
    private void initLog() {
        WLogger.setEnabled(this.isLogEnabled, "cloud face");
        if (this.isLogEnabled) {
            WLogger.setLogFileName("WeCloudFaceLog_" + System.currentTimeMillis());
        }
    }

    public static String setNeedLogReport(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String needLogReport) {
        wbCloudFaceVerifySdk.needLogReport = needLogReport;
        return needLogReport;
    }

    /**
     * Fetches remote tuning values for capture and timing and applies them when the reply arrives.
     * A failure is only logged and tracked, so the resetDefaults values remain and the login flow
     * is unaffected. Each field is copied only when it is non-empty. Per-appId overrides for the
     * current app id are then applied on top, and the high-resolution decision comes last.
     */
    private void requestCdnConfig(final Context context) {
        WLogger.debug("WbCloudFaceVerifySdk", "getConfigInfo");
        WLogger.debug("WbCloudFaceVerifySdk", "start getConfigInfo request");
        StatReporter.trackEvent(context, "faceservice_cdn_request", null, null);
        GetCdnGradeInfo.requestExec("", new WeReq.a_2<GetCdnGradeInfo.GetGradeInfoResponse>() {
            @Override
            public void a() {
            }

            @Override
            public void c(WeReq weReq, WeReq.ErrType type, int code, String msg, IOException e) {
                WLogger.error("WbCloudFaceVerifySdk", "" + code + "; msg=" + msg);
                StatReporter.trackEvent(context, "faceservice_cdn_response", "onFailed:type=" + type + "code=" + code + ",msg=" + msg, null);
            }

            @Override
            public void d(WeReq weReq) {
            }

            @Override
            public void b(WeReq weReq, GetCdnGradeInfo.GetGradeInfoResponse getGradeInfoResponse) {
                WLogger.error("WbCloudFaceVerifySdk", "");
                // A null reply skips every update, but the success event below is still tracked.
                if (getGradeInfoResponse != null) {
                    String androidOutOfTime = getGradeInfoResponse.outOfTime;
                    String androidTuringTime = getGradeInfoResponse.turingTime;
                    String androidRecordTime = getGradeInfoResponse.recordTime;
                    String androidAuthType = getGradeInfoResponse.authType;
                    String androidDialog = getGradeInfoResponse.dialogType;
                    String androidLightScore = getGradeInfoResponse.androidLightScore;
                    String faceAreaMax = getGradeInfoResponse.androidFaceAreaMax;
                    String faceAreaMin = getGradeInfoResponse.androidFaceAreaMin;
                    String yawMax = getGradeInfoResponse.androidFaceYawMax;
                    String yawMin = getGradeInfoResponse.androidFaceYawMin;
                    String pitchMax = getGradeInfoResponse.androidFacePitchMax;
                    String pitchMin = getGradeInfoResponse.androidFacePitchMin;
                    String rollMax = getGradeInfoResponse.androidFaceRollMax;
                    String rollMin = getGradeInfoResponse.androidFaceRollMin;
                    String facePointsVis = getGradeInfoResponse.androidFacePointsVis;
                    String facePointsPercent = getGradeInfoResponse.androidFacePointsPercent;
                    // Each block below keeps the current value when the remote field is null or
                    // empty, so a partial config changes only the fields it contains.
                    if (TextUtils.isEmpty(androidOutOfTime)) {
                        WLogger.error("WbCloudFaceVerifySdk", "");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "" + androidLightScore);
                        WbCloudFaceVerifySdk.setOutOfTime(WbCloudFaceVerifySdk.this, androidOutOfTime);
                    }
                    if (TextUtils.isEmpty(androidTuringTime)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的turingSdkTime为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "cdn拉取到的turingSdkTime=" + androidTuringTime);
                        WbCloudFaceVerifySdk.setTuringTime(WbCloudFaceVerifySdk.this, androidTuringTime);
                    }
                    if (TextUtils.isEmpty(androidRecordTime)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的recordTime为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "" + androidRecordTime);
                        WbCloudFaceVerifySdk.setRecordTime(WbCloudFaceVerifySdk.this, androidRecordTime);
                    }
                    if (TextUtils.isEmpty(androidAuthType)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的authType为空！");
                    } else {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的authType=" + androidAuthType);
                        WbCloudFaceVerifySdk.setAuthType(WbCloudFaceVerifySdk.this, androidAuthType);
                    }
                    if (TextUtils.isEmpty(androidDialog)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的dialogType为空！");
                    } else {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的dialogType=" + androidDialog);
                        WbCloudFaceVerifySdk.setDialogType(WbCloudFaceVerifySdk.this, androidDialog);
                    }
                    if (TextUtils.isEmpty(androidLightScore)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的lightScore为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "" + androidLightScore);
                        WbCloudFaceVerifySdk.setLightDiffScore(WbCloudFaceVerifySdk.this, androidLightScore);
                    }
                    if (TextUtils.isEmpty(faceAreaMax)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的faceAreaMax为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "" + faceAreaMax);
                        WbCloudFaceVerifySdk.setLightFaceAreaMax(WbCloudFaceVerifySdk.this, faceAreaMax);
                    }
                    if (TextUtils.isEmpty(faceAreaMin)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的faceAreaMin为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "" + faceAreaMin);
                        WbCloudFaceVerifySdk.setLightFaceAreaMin(WbCloudFaceVerifySdk.this, faceAreaMin);
                    }
                    if (TextUtils.isEmpty(yawMax)) {
                        WLogger.error("WbCloudFaceVerifySdk", "");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "" + yawMax);
                        WbCloudFaceVerifySdk.setLightFaceYawMax(WbCloudFaceVerifySdk.this, yawMax);
                    }
                    if (TextUtils.isEmpty(yawMin)) {
                        WLogger.error("WbCloudFaceVerifySdk", "");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "" + yawMin);
                        WbCloudFaceVerifySdk.setLightFaceYawMin(WbCloudFaceVerifySdk.this, yawMin);
                    }
                    if (TextUtils.isEmpty(pitchMax)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的facePitchMax为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "cdn拉取到的facePitchMax=" + pitchMax);
                        WbCloudFaceVerifySdk.setLightFacePitchMax(WbCloudFaceVerifySdk.this, pitchMax);
                    }
                    if (TextUtils.isEmpty(pitchMin)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的facePitchMin为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "cdn拉取到的facePitchMin=" + pitchMin);
                        WbCloudFaceVerifySdk.setLightFacePitchMin(WbCloudFaceVerifySdk.this, pitchMin);
                    }
                    if (TextUtils.isEmpty(rollMax)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的faceRollMax为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "" + rollMax);
                        WbCloudFaceVerifySdk.setLightFaceRollMax(WbCloudFaceVerifySdk.this, rollMax);
                    }
                    if (TextUtils.isEmpty(rollMin)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的faceRollMin为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "" + rollMin);
                        WbCloudFaceVerifySdk.setLightFaceRollMin(WbCloudFaceVerifySdk.this, rollMin);
                    }
                    if (TextUtils.isEmpty(facePointsVis)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的facePointsVis为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "cdn拉取到的facePointsVis=" + facePointsVis);
                        WbCloudFaceVerifySdk.setLightPointsVis(WbCloudFaceVerifySdk.this, facePointsVis);
                    }
                    if (TextUtils.isEmpty(facePointsPercent)) {
                        WLogger.error("WbCloudFaceVerifySdk", "cdn拉取的facePointsPercent为空！");
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "cdn拉取到的facePointsPercent=" + facePointsPercent);
                        WbCloudFaceVerifySdk.setLightPointsPercent(WbCloudFaceVerifySdk.this, facePointsPercent);
                    }
                    int androidThresgold = getGradeInfoResponse.highPixelAndroidVersionThresgold;
                    // Values of 13 or less, including an absent 0, are rejected and the current
                    // threshold is kept. For example, 13 keeps the default 21, while 24 replaces
                    // it.
                    if (androidThresgold == 0 || androidThresgold <= 13) {
                        WLogger.error("WbCloudFaceVerifySdk", "" + getGradeInfoResponse.highPixelAndroidVersionThresgold + "" + WbCloudFaceVerifySdk.getThreshold(WbCloudFaceVerifySdk.this));
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "cdn拉取到的highPixelAndroidVersionThresgold=" + getGradeInfoResponse.highPixelAndroidVersionThresgold);
                        WbCloudFaceVerifySdk.setThreshold(WbCloudFaceVerifySdk.this, getGradeInfoResponse.highPixelAndroidVersionThresgold);
                    }
                    // per-appId overrides of the settings above
                    GetCdnGradeInfo.specialSet[] specialSets = getGradeInfoResponse.specialAppIdSet;
                    // Every set is scanned and every matching app id is applied. If several sets
                    // list the current app id, later sets overwrite earlier ones field by field,
                    // and the same set is applied twice if it lists the id twice.
                    if (specialSets != null && specialSets.length != 0) {
                        WLogger.debug("WbCloudFaceVerifySdk", "need special appId set!");
                        for (int i2 = 0; i2 < specialSets.length; i2++) {
                            List<String> appIdSet = specialSets[i2].appIdSet;
                            if (appIdSet == null || appIdSet.size() <= 0) {
                                WLogger.error("WbCloudFaceVerifySdk", "no appId SET!");
                            } else {
                                for (int j2 = 0; j2 < appIdSet.size(); j2++) {
                                    String appId = appIdSet.get(j2);
                                    // The match is an exact string comparison with the app id that
                                    // checkParams stored before this request was sent.
                                    if (!TextUtils.isEmpty(appId) && appId.equals(Param.getAppId())) {
                                        WLogger.debug("WbCloudFaceVerifySdk", "appId matched!");
                                        if (!TextUtils.isEmpty(specialSets[i2].outOfTime)) {
                                            WbCloudFaceVerifySdk.setOutOfTime(WbCloudFaceVerifySdk.this, specialSets[i2].outOfTime);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update outOfTime：" + WbCloudFaceVerifySdk.getOutOfTime(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].turingTime)) {
                                            WbCloudFaceVerifySdk.setTuringTime(WbCloudFaceVerifySdk.this, specialSets[i2].turingTime);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update turingTime：" + WbCloudFaceVerifySdk.getTuringTime(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].recordTime)) {
                                            WbCloudFaceVerifySdk.setRecordTime(WbCloudFaceVerifySdk.this, specialSets[i2].recordTime);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update recordTime：" + WbCloudFaceVerifySdk.getRecordTime(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].authType)) {
                                            WbCloudFaceVerifySdk.setAuthType(WbCloudFaceVerifySdk.this, specialSets[i2].authType);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update authType：" + WbCloudFaceVerifySdk.getAuthType(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].dialogType)) {
                                            WbCloudFaceVerifySdk.setDialogType(WbCloudFaceVerifySdk.this, specialSets[i2].dialogType);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update dialogType：" + WbCloudFaceVerifySdk.getDialogType(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].androidFaceAreaMax)) {
                                            WbCloudFaceVerifySdk.setLightFaceAreaMax(WbCloudFaceVerifySdk.this, specialSets[i2].androidFaceAreaMax);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update androidFaceAreaMax：" + WbCloudFaceVerifySdk.getLightFaceAreaMax(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].androidFaceAreaMin)) {
                                            WbCloudFaceVerifySdk.setLightFaceAreaMin(WbCloudFaceVerifySdk.this, specialSets[i2].androidFaceAreaMin);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update androidFaceAreaMin：" + WbCloudFaceVerifySdk.getLightFaceAreaMin(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].androidFaceYawMax)) {
                                            WbCloudFaceVerifySdk.setLightFaceYawMax(WbCloudFaceVerifySdk.this, specialSets[i2].androidFaceYawMax);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update androidFaceYawMax：" + WbCloudFaceVerifySdk.getLightFaceYawMax(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].androidFaceYawMin)) {
                                            WbCloudFaceVerifySdk.setLightFaceYawMin(WbCloudFaceVerifySdk.this, specialSets[i2].androidFaceYawMin);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update androidFaceYawMin：" + WbCloudFaceVerifySdk.getLightFaceYawMin(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].androidFacePitchMax)) {
                                            WbCloudFaceVerifySdk.setLightFacePitchMax(WbCloudFaceVerifySdk.this, specialSets[i2].androidFacePitchMax);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update androidFacePitchMax：" + WbCloudFaceVerifySdk.getLightFacePitchMax(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].androidFacePitchMin)) {
                                            WbCloudFaceVerifySdk.setLightFacePitchMin(WbCloudFaceVerifySdk.this, specialSets[i2].androidFacePitchMin);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update androidFacePitchMin：" + WbCloudFaceVerifySdk.getLightFacePitchMin(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].androidFaceRollMax)) {
                                            WbCloudFaceVerifySdk.setLightFaceRollMax(WbCloudFaceVerifySdk.this, specialSets[i2].androidFaceRollMax);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update androidFaceRollMax:" + WbCloudFaceVerifySdk.getLightFaceRollMax(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i2].androidFaceRollMin)) {
                                            WbCloudFaceVerifySdk.setLightFaceRollMin(WbCloudFaceVerifySdk.this, specialSets[i2].androidFaceRollMin);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update androidFaceRollMin：" + WbCloudFaceVerifySdk.getLightFaceRollMin(WbCloudFaceVerifySdk.this));
                                        }
                                        // The same rule applies to the override threshold: 13 or
                                        // less keeps the current value.
                                        if (specialSets[i2].highPixelAndroidVersionThresgold == 0 || specialSets[i2].highPixelAndroidVersionThresgold <= 13) {
                                            WLogger.error("WbCloudFaceVerifySdk", "cdn拉取到的specialSet阈值异常:" + specialSets[i2].highPixelAndroidVersionThresgold + "使用thresgold=" + WbCloudFaceVerifySdk.getThreshold(WbCloudFaceVerifySdk.this));
                                        } else {
                                            WbCloudFaceVerifySdk.setThreshold(WbCloudFaceVerifySdk.this, specialSets[i2].highPixelAndroidVersionThresgold);
                                            WLogger.debug("WbCloudFaceVerifySdk", "update thresgold：" + WbCloudFaceVerifySdk.getThreshold(WbCloudFaceVerifySdk.this));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The high-resolution decision comes after the overrides, so it uses the final
                    // threshold. With threshold 21, a device at SDK_INT 21 or lower enables it,
                    // and a device at 22 or higher does not.
                    if (Boolean.valueOf(getGradeInfoResponse.androidUseHighPixel)) {
                        WLogger.debug("WbCloudFaceVerifySdk", "需要判断是否使用720P");
                        int androidVer = Build.VERSION.SDK_INT;
                        WLogger.debug("WbCloudFaceVerifySdk", "本机androidVer =" + androidVer + ";阈值thresgold =" + WbCloudFaceVerifySdk.getThreshold(WbCloudFaceVerifySdk.this));
                        // The two comparisons together mean androidVer <= threshold.
                        if (androidVer < WbCloudFaceVerifySdk.getThreshold(WbCloudFaceVerifySdk.this) || androidVer == WbCloudFaceVerifySdk.getThreshold(WbCloudFaceVerifySdk.this)) {
                            WLogger.debug("WbCloudFaceVerifySdk", "this devise use 720p");
                            FaceSettings.getInstance().enableHighPixel();
                        } else {
                            WLogger.debug("WbCloudFaceVerifySdk", "");
                        }
                    } else {
                        WLogger.debug("WbCloudFaceVerifySdk", "");
                    }
                }
                // Tracked even when the reply was null, and it carries the light properties as
                // they stand after any updates.
                StatReporter.trackEvent(context, "faceservice_cdn_response", "onSuccess", WbCloudFaceVerifySdk.getLightProperties(WbCloudFaceVerifySdk.this));
            }
        });
    }

    public static boolean isIpv6Enabled(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.isIpv6;
    }

    public static void notifyLoginSuccess(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, Context context) {
        wbCloudFaceVerifySdk.canStartFaceVerify(context);
    }

    public static String setNeedAuth(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String needAuth) {
        wbCloudFaceVerifySdk.needAuth = needAuth;
        return needAuth;
    }

    public static String getTuringTime(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.turingTime;
    }

    public static HttpClient getHttpClient(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.httpClient;
    }

    public static String setRecordTime(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String recordTime) {
        wbCloudFaceVerifySdk.recordTime = recordTime;
        return recordTime;
    }

    /**
     * Creates a new client on each call and replaces the stored one. The host follows isIpv6, and
     * all three timeouts are set to 14. HTTP logging runs at body level when SDK logging is on and
     * is off otherwise, with each line sent to WLogger under the WeHttp tag.
     */
    private HttpClient initHttpClient() {
        String host = this.isIpv6 ? "https://idav6.example/" : "https://ida.example/";
        this.httpClient = new HttpClient();
        WeLog.c_2 logConfig = new WeLog.c_2().c(this.isLogEnabled ? WeLog.Level.BODY : WeLog.Level.NONE).h(true).b(true)
                .f(new WeLog.f_2() {
                    @Override
                    public void log(String message) {
                        WLogger.debug("WeHttp", message);
                    }
                }).e(true);
        this.httpClient.config().setTimeouts(14L, 14L, 14L).setLogConfig(logConfig).applyConfig().setBaseUrl(host);
        return this.httpClient;
    }

    public static LoginListener getLoginListener(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.loginListener;
    }

    /**
     * The last step of a successful login: it tracks login_success with the options snapshot and
     * then calls onLoginSuccess. With no listener set, the event is not tracked either.
     */
    private void canStartFaceVerify(Context context) {
        WLogger.debug("WbCloudFaceVerifySdk", "canStartFaceVerify");
        if (this.loginListener != null) {
            StatReporter.trackEvent(context, "faceservice_login_success", null, buildLoginProperties());
            this.loginListener.onLoginSuccess();
        }
    }

    public static String setProtocolCorpName(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String protocolCorpName) {
        wbCloudFaceVerifySdk.protocolCorpName = protocolCorpName;
        return protocolCorpName;
    }

    public static String getRecordTime(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.recordTime;
    }

    public static String setAuthType(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, String authType) {
        wbCloudFaceVerifySdk.authType = authType;
        return authType;
    }

    // defaults used until the cdn config arrives
    private void resetDefaults() {
        // Restores every remote-tunable value and both counters to their built-in values before
        // checkParams runs. This gives the remote config and login reply a known starting point
        // and keeps buildLightProperties from seeing null. colorMode is set here and then set
        // again from the Bundle. needAuth 0 sends startFaceVerify to the verify screen unless the
        // login reply changes it.
        this.frameCount = 0;
        this.retryCount = 0;
        this.colorMode = "black";
        this.lightDiffScore = "150";
        this.lightDiffScore = "150";
        this.lightFaceAreaMin = "0.2";
        this.lightFaceAreaMax = "0.5";
        this.lightFaceYawMin = "-15";
        this.lightFaceYawMax = "15";
        this.lightFacePitchMin = "-15";
        this.lightFacePitchMax = "15";
        this.lightFaceRollMin = "";
        this.lightFaceRollMax = "10";
        this.lightPointsPercent = "0.5";
        this.lightPointsVis = "0.5";
        // The default threshold of 21 is above the floor of 13 that applies to remote values, so
        // the default itself would pass that check.
        this.threshold = 21;
        this.outOfTime = "30000";
        this.turingTime = "5000";
        this.recordTime = "1000";
        this.dialogType = "2";
        this.authType = "1";
        this.needAuth = "0";
    }

    private void initTuring(Context context) {
        // Uses the application context, so the risk component does not keep a reference to the
        // calling Activity.
        TuringFaceDefender.init(context.getApplicationContext());
    }

    public static String getAuthType(WbCloudFaceVerifySdk wbCloudFaceVerifySdk) {
        return wbCloudFaceVerifySdk.authType;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public void setVideoImageInfo(YTImageInfo videoImageInfo) {
        this.videoImageInfo = videoImageInfo;
    }

    public String getUserPublicKey() {
        return this.userPublicKey;
    }

    public void setVideoCheckDone(boolean videoCheckDone) {
        this.isVideoCheckDone = videoCheckDone;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public ResultListener getResultListener() {
        return this.resultListener;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Returns the client built during initSdk. If called before that, it builds one on first use
     * from the current isIpv6 and isLogEnabled values.
     */
    public HttpClient getHttpClient() {
        HttpClient client = this.httpClient;
        if (client != null) {
            return client;
        }
        return initHttpClient();
    }

    /**
     * Call this after onLoginSuccess, because it depends on needLogReport and needAuth from the
     * login reply or defaults; needAuth is null until resetDefaults has run. Statistics are
     * enabled only when needLogReport is exactly 1. needAuth exactly 1 opens the guide screen, and
     * any other value opens the verify screen.
     */
    public void startFaceVerify(Context context, ResultListener listener) {
        if (this.needLogReport.equals("1")) {
            WLogger.info("WbCloudFaceVerifySdk", "enable startStatService");
            StatSettings.setStatEnabled(true);
        } else {
            WLogger.info("WbCloudFaceVerifySdk", "disable startStatService");
            StatSettings.setStatEnabled(false);
        }
        StatReporter.trackEvent(context, "faceservice_startwb", Param.getCompareMode(), null);
        // The listener is stored before the screen starts, so getResultListener already returns it
        // when the screen opens.
        this.resultListener = listener;
        Intent intent;
        Class<?> activityClass;
        if (this.needAuth.equals("1")) {
            intent = new Intent();
            activityClass = FaceGuideActivity.class;
        } else {
            intent = new Intent();
            activityClass = FaceVerifyActivity.class;
        }
        intent.setClass(context, activityClass);
        // The screen is started from the caller's context, and the default transition is turned
        // off right after. The cast that follows requires the context to be an Activity; any other
        // Context throws ClassCastException there.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    public String getOtherData() {
        return this.otherData;
    }

    public String getActiveType() {
        return this.activeType;
    }

    public String getAuthType() {
        return this.authType;
    }

    /**
     * The entry point, which must be called before startFaceVerify. It runs in a fixed order:
     * listener and Bundle flags, risk and crash setup, logging and the HTTP client, defaults, and
     * then checkParams, which ends in the asynchronous login. A null Bundle leaves both flags at
     * their earlier values and leads to a parameter error.
     */
    public void initSdk(Context context, Bundle bundle, LoginListener listener) {
        WLogger.debug("WbCloudFaceVerifySdk", "initSdk");
        this.loginListener = listener;
        if (bundle != null) {
            this.isLogEnabled = bundle.getBoolean("isEnableLog", false);
            this.isIpv6 = bundle.getBoolean("isIpv6", false);
        }
        initTuring(context);
        initCrashReport(context.getApplicationContext());
        initSdkComponents();
        // Defaults are loaded before checkParams sends the remote config request, whose reply then
        // overwrites them.
        resetDefaults();
        checkParams(context.getApplicationContext(), bundle);
    }

    public int getBlinkSafetyLevel() {
        return this.blinkSafetyLevel;
    }

    public boolean isVideoCheck() {
        return this.isVideoCheck;
    }

    public boolean isCameraSwitch() {
        return this.cameraSwitch;
    }

    public boolean isCloseEyesEnabled() {
        return this.isCloseEyesEnabled;
    }

    public String getColorData() {
        return this.colorData;
    }

    public boolean isLogEnabled() {
        return this.isLogEnabled;
    }

    public String getColorMode() {
        return this.colorMode;
    }

    public boolean isLiveCheckDone() {
        return this.isLiveCheckDone;
    }

    public FaceVerifyStatus.Mode getVerifyMode() {
        return this.verifyMode;
    }

    public boolean isPermissionValidated() {
        return this.isPermissionValidated;
    }

    public String getCompareType() {
        return this.compareType;
    }

    public boolean isIpv6() {
        return this.isIpv6;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public boolean isPlayVoice() {
        return this.playVoice;
    }

    public String getLongTip() {
        return this.longTip;
    }

    public boolean isVideoCheckDone() {
        return this.isVideoCheckDone;
    }

    public String getLiveTips() {
        return this.liveTips;
    }

    public boolean isReturnVideo() {
        return this.returnVideo;
    }

    public String getUploadTips() {
        return this.uploadTips;
    }

    public boolean isShowFailPage() {
        return this.showFailPage;
    }

    public String getDialogNo() {
        return this.dialogNo;
    }

    public boolean isShowSuccessPage() {
        return this.showSuccessPage;
    }

    public String getDialogText() {
        return this.dialogText;
    }

    public boolean isSimpleMode() {
        return this.isSimpleMode;
    }

    public String getDialogTitle() {
        return this.dialogTitle;
    }

    public boolean isTestEnv() {
        return this.isTestEnv;
    }

    public String getDialogType() {
        return this.dialogType;
    }

    public boolean isVideoUpload() {
        return this.videoUpload;
    }

    public String getDialogYes() {
        return this.dialogYes;
    }

    public YTImageInfo getLightImageInfo() {
        return this.lightImageInfo;
    }

    public String getLightDiffScore() {
        return this.lightDiffScore;
    }

    public String getLightFaceAreaMax() {
        return this.lightFaceAreaMax;
    }

    public String getLightFaceAreaMin() {
        return this.lightFaceAreaMin;
    }

    public String getLightFacePitchMax() {
        return this.lightFacePitchMax;
    }

    public String getLightFacePitchMin() {
        return this.lightFacePitchMin;
    }

    public String getLightFaceRollMax() {
        return this.lightFaceRollMax;
    }

    public String getLightFaceRollMin() {
        return this.lightFaceRollMin;
    }

    public String getLightFaceYawMax() {
        return this.lightFaceYawMax;
    }

    public void incrementRetryCount() {
        this.retryCount++;
    }

    public String getLightFaceYawMin() {
        return this.lightFaceYawMin;
    }

    public String getLightPointsPercent() {
        return this.lightPointsPercent;
    }

    public String getLightPointsVis() {
        return this.lightPointsVis;
    }

    public YTImageInfo getFaceImageInfo() {
        return this.faceImageInfo;
    }

    public String getLiveSequences() {
        return this.liveSequences;
    }

    public YTImageInfo getVideoImageInfo() {
        return this.videoImageInfo;
    }

    /**
     * Reads inputData directly, so it throws NullPointerException if checkParams never stored an
     * InputData.
     */
    public String getAgreementNo() {
        return this.inputData.agreementNo;
    }

    public String getOutOfTime() {
        return this.outOfTime;
    }

    /**
     * Drops both listener references so the caller's callbacks are no longer held. Every other
     * field is kept, including inputData, the HTTP client and the tuning values. The null checks
     * do not change the outcome.
     */
    public void release() {
        WLogger.debug("WbCloudFaceVerifySdk", "release");
        if (this.loginListener != null) {
            this.loginListener = null;
        }
        if (this.resultListener != null) {
            this.resultListener = null;
        }
    }

    public String getProtocolCorpName() {
        return this.protocolCorpName;
    }

    public String getProtocolNo() {
        return this.protocolNo;
    }

    public String getRecordTime() {
        return this.recordTime;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public int getFrameCount() {
        return this.frameCount;
    }

    public void setColorData(String colorData) {
        this.colorData = colorData;
    }

    /**
     * Returns an empty string when testMsg is null or empty, and the message itself otherwise.
     */
    public String getTestMsg() {
        if (TextUtils.isEmpty(this.testMsg)) {
            return "";
        }
        return "" + this.testMsg;
    }

    public void setLightImageInfo(YTImageInfo lightImageInfo) {
        this.lightImageInfo = lightImageInfo;
    }

    public String getTuringTime() {
        return this.turingTime;
    }

    public void setLiveCheckDone(boolean liveCheckDone) {
        this.isLiveCheckDone = liveCheckDone;
    }

    public int getUiType() {
        return this.uiType;
    }

    public void setFaceImageInfo(YTImageInfo faceImageInfo) {
        this.faceImageInfo = faceImageInfo;
    }

    /**
     * Parameters passed by the caller to start a verification.
     */
    public static class InputData implements Serializable {
        /**
         * The only field that is not final. The constructor without a face id leaves it null, and
         * checkParams accepts that only for compare type none or for simple mode.
         */
        public String faceId = null;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        /**
         * Leaves faceId null. Whether that is accepted depends on the compareType rules in
         * checkParams.
         */
        public InputData(String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce, String openApiUserId
                , String openApiSign, FaceVerifyStatus.Mode mode, String keyLicence) {
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = mode;
            this.keyLicence = keyLicence;
        }

        /**
         * Takes faceId first. Its differently named parameters map one-to-one onto the same
         * openApi fields as the other constructor.
         */
        public InputData(String faceId, String agreementNo, String appId, String appVersion, String nonce
                , String userId, String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = appId;
            this.openApiAppVersion = appVersion;
            this.openApiNonce = nonce;
            this.openApiUserId = userId;
            this.openApiSign = sign;
            this.verifyMode = mode;
            this.keyLicence = keyLicence;
        }

        /**
         * Lists every field in declaration order, with string values in single quotes and
         * verifyMode printed through its own toString.
         */
        @Override
        public String toString() {
            return "InputData{" +
                    "faceId='" + faceId + '\'' +
                    ", agreementNo='" + agreementNo + '\'' +
                    ", openApiAppId='" + openApiAppId + '\'' +
                    ", openApiAppVersion='" + openApiAppVersion + '\'' +
                    ", openApiNonce='" + openApiNonce + '\'' +
                    ", openApiUserId='" + openApiUserId + '\'' +
                    ", openApiSign='" + openApiSign + '\'' +
                    ", verifyMode=" + verifyMode +
                    ", keyLicence='" + keyLicence + '\'' +
                    '}';
        }
    }
}
