// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// WeHttp's log settings (named as the vendored WbCloudFaceVerifySdk uses them: c_2 = builder, f_2 = logger).
package com.webank.mbank.wehttp2;

public class WeLog {
    public enum Level {
        NONE, BODY
    }

    public interface f_2 {
        void log(String message);
    }

    public static class c_2 {
        Level level = Level.NONE;
        f_2 logger;

        public c_2 c(Level level) {
            this.level = level;
            return this;
        }

        public c_2 h(boolean value) {
            return this;
        }

        public c_2 b(boolean value) {
            return this;
        }

        public c_2 e(boolean value) {
            return this;
        }

        public c_2 f(f_2 logger) {
            this.logger = logger;
            return this;
        }
    }
}
