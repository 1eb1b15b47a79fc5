package io.rong.message;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.RLog;

/**
 * Part of the RongCloud IM SDK stand-in (no counterpart in the SDK): the UTF-8 JSON payload the
 * built-in message contents encode to and decode from.
 */
class ContentJson {
    static JSONObject read(byte[] data) {
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException | NullPointerException e) {
            RLog.e("ContentJson", "bad payload", e);
            return new JSONObject();
        }
    }

    static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    static String optString(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }
}
