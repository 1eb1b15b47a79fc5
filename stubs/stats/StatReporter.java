// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the SDK's usage statistics; there is no statistics service here, so events are not sent.
package stats;

import android.content.Context;

import java.util.Properties;

public class StatReporter {
    public static void init(Context context, StatConfig config) {
    }

    public static void trackEvent(Context context, String event, String label, Properties properties) {
    }
}
