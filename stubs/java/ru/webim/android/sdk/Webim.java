// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): only parsing of push payloads. The payload is the lenient JSON the SDK accepts
// (unquoted names, ';' between fields), which org.json's tokener reads as well.
package ru.webim.android.sdk;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Webim {
    private Webim() {
    }

    /** Null when the text is not a chat push: not an object, or without type and event. */
    @Nullable
    public static WebimPushNotification parseFcmPushNotification(String message) {
        final JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            return null;
        }
        final String type = json.optString("type", null);
        final String event = json.optString("event", null);
        if (type == null || event == null) {
            return null;
        }
        final List<String> params = new ArrayList<>();
        JSONArray array = json.optJSONArray("params");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                params.add(array.optString(i));
            }
        }
        final List<String> readOnlyParams = Collections.unmodifiableList(params);
        return new WebimPushNotification() {
            @Override
            public String getType() {
                return type;
            }

            @Override
            public String getEvent() {
                return event;
            }

            @Override
            public List<String> getParams() {
                return readOnlyParams;
            }
        };
    }
}
