// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): parsing of push payloads and the session builder. The payload is the lenient JSON
// the SDK accepts (unquoted names, ';' between fields), which org.json's tokener reads as well.
// The session (LocalWebimSession) keeps the chat and its messages on the device and delivers
// what the visitor sends back as the server would; it has no operator, so nothing answers.
package ru.webim.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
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

    public enum PushSystem { FCM, GCM, HPK, NONE }

    @NonNull
    public static SessionBuilder newSessionBuilder() {
        return new SessionBuilder();
    }

    public static final class SessionBuilder {
        Context context;
        String accountName;
        String location;
        String title;
        String visitorFieldsJson;
        String multivisitorSection;
        String pushToken;
        PushSystem pushSystem = PushSystem.NONE;
        boolean storeHistoryLocally = true;
        SharedPreferences visitorDataPreferences;
        FatalErrorHandler errorHandler;
        NotFatalErrorHandler notFatalErrorHandler;
        WebimLog logger;
        WebimLogVerbosityLevel logVerbosityLevel = WebimLogVerbosityLevel.ERROR;

        public enum WebimLogVerbosityLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }

        SessionBuilder() {
        }

        public SessionBuilder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public SessionBuilder setAccountName(@NonNull String accountName) {
            this.accountName = accountName;
            return this;
        }

        public SessionBuilder setLocation(@NonNull String location) {
            this.location = location;
            return this;
        }

        public SessionBuilder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        public SessionBuilder setVisitorFieldsJson(@Nullable String visitorFieldsJson) {
            this.visitorFieldsJson = visitorFieldsJson;
            return this;
        }

        public SessionBuilder setMultivisitorSection(@Nullable String multivisitorSection) {
            this.multivisitorSection = multivisitorSection;
            return this;
        }

        public SessionBuilder setPushSystem(@NonNull PushSystem pushSystem) {
            this.pushSystem = pushSystem;
            return this;
        }

        public SessionBuilder setPushToken(@Nullable String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        public SessionBuilder setStoreHistoryLocally(boolean storeHistoryLocally) {
            this.storeHistoryLocally = storeHistoryLocally;
            return this;
        }

        public SessionBuilder setVisitorDataPreferences(@Nullable SharedPreferences preferences) {
            this.visitorDataPreferences = preferences;
            return this;
        }

        public SessionBuilder setErrorHandler(@Nullable FatalErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public SessionBuilder setNotFatalErrorHandler(@Nullable NotFatalErrorHandler notFatalErrorHandler) {
            this.notFatalErrorHandler = notFatalErrorHandler;
            return this;
        }

        /** The session's messages at the given level or above go to the logger. */
        public SessionBuilder setLogger(@Nullable WebimLog logger, @NonNull WebimLogVerbosityLevel verbosityLevel) {
            this.logger = logger;
            this.logVerbosityLevel = verbosityLevel;
            return this;
        }

        /** Context, account name and location are required, as in the SDK. */
        @NonNull
        public WebimSession build() {
            if (context == null) throw new IllegalArgumentException("Context must be set");
            if (accountName == null || accountName.isEmpty()) throw new IllegalArgumentException("Account name must be set");
            if (location == null || location.isEmpty()) throw new IllegalArgumentException("Location must be set");
            return new LocalWebimSession(this);
        }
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
