// Stand-in for UMeng's analytics SDK (see com.umeng.commonsdk.UMConfigure): keeps the events it is
// given, in order, as "kind:value" lines, instead of sending them.
package com.umeng.analytics;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    /**
     * The SDK has no such list; nothing here ever clears it, so a test sees earlier events unless
     * it clears the list itself.
     */
    public static final List<String> events = new ArrayList<>();
    public static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onPageStart(String page) {
        events.add("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        events.add("pageEnd:" + page);
    }

    public static void onProfileSignIn(String provider, String uid) {
        events.add("signIn:" + provider + ":" + uid);
    }

    public static void onProfileSignOff() {
        events.add("signOff");
    }

    public static void onEventObject(android.content.Context context, String id, java.util.Map<String, Object> map) {
        events.add("event:" + id + ":" + map);
    }
}
