// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// switches of the SDK's usage statistics.
package stats;

public class StatSettings {
    public static void setStatEnabled(boolean enabled) {
    }

    public static void setGradeCompareType(String type) {
    }
}
