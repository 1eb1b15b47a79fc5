// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the SDK's HTTP client settings (base url, timeouts, logging); WeBank's hosts are not reached from here.
package http;

import com.webank.mbank.wehttp2.WeLog;

public class HttpClient {
    private final Config config = new Config();

    public Config config() {
        return config;
    }

    public static class Config {
        private String baseUrl;
        private WeLog.c_2 logConfig;

        public Config setTimeouts(long connect, long read, long write) {
            return this;
        }

        public Config setLogConfig(WeLog.c_2 logConfig) {
            this.logConfig = logConfig;
            return this;
        }

        public Config applyConfig() {
            return this;
        }

        public Config setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public String getBaseUrl() {
            return baseUrl;
        }
    }
}
