// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the settings of the SDK's usage statistics.
package stats;

public class StatConfig {
    public static class Builder {
        public Builder(String appKey, String uin, String domain) {
        }

        public Builder setMode(String mode) { return this; }

        public Builder setUserId(String userId) { return this; }

        public Builder setExtra(String extra) { return this; }

        public Builder setAutoReport(boolean autoReport) { return this; }

        public Builder setDebug(boolean debug) { return this; }

        public StatConfig build() {
            return new StatConfig();
        }
    }
}
