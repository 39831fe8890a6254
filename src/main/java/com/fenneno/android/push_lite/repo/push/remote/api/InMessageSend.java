/*
 * Sends one message to a device's inbox and reads back the server's answer. A caller builds a
 * Request through its Builder, which fixes the address and content and lets systemType be switched
 * on. The caller then uses getPath and getJson to form the call. The reply JSON goes through
 * Response.decode, which fills a private Builder key by key and builds a Response. That Response
 * holds the error fields from BaseResponse plus the message id and send time.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

public class InMessageSend {
    public static final class Request implements BaseRequest {
        public final DeviceAddress deviceAddress;
        public final String        content;
        public final boolean       systemType;

        private Request(Builder builder) {
            deviceAddress = builder.deviceAddress;
            content = builder.content;
            systemType = builder.systemType;
        }

        @Override
        public String getPath() {
            return "/service/inbox/send";
        }

        @Override
        public JSONObject getJson() throws JSONException {
            // Each key is accumulated once into a fresh object, so accumulate acts like put here
            // and never wraps values into arrays.
            JSONObject result = new JSONObject();

            // With no address, the deviceAddress key is left out rather than sent.
            if (deviceAddress != null) {
                result.accumulate("deviceAddress", deviceAddress.toJson());
            }

            result.accumulate("content", content);
            // systemType is always sent, as false unless the Builder's systemType(true) was
            // called.
            result.accumulate("systemType", systemType);

            return result;
        }

        public static class Builder {
            private final DeviceAddress deviceAddress;
            private final String        content;
            private boolean             systemType;

            /**
             * Address and content are required constructor arguments and are stored as given;
             * neither is checked for null.
             */
            public Builder(DeviceAddress deviceAddress, String content) {
                this.deviceAddress = deviceAddress;
                this.content = content;
            }

            public Builder systemType(boolean systemType) {
                this.systemType = systemType;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {
        private final String messageId;
        private final DateTime sentAt;

        /**
         * Wraps the send time as a raw millisecond count, with no conversion done here.
         */
        public static final class DateTime {
            private final long millis;

            public DateTime(long millis) {
                this.millis = millis;
            }

            public long getMillis() {
                return millis;
            }
        }

        private Response(Builder builder) {
            super(builder.systemError, builder.serviceError);
            this.messageId = builder.messageId;
            this.sentAt = builder.sentAt;
        }

        /**
         * Every key is optional: a missing key leaves the matching field null. Callers must
         * therefore check the errors and nulls before using messageId or sentAt.
         */
        public static Response decode(JSONObject obj) throws JSONException {
            Builder builder = new Builder();

            // getJSONObject throws JSONException when systemError is present but not an object,
            // which aborts the whole decode.
            if (obj.has("systemError")) {
                JSONObject systemErrorObj = obj.getJSONObject("systemError");

                if (systemErrorObj != null) {
                    SystemError systemError = new SystemError(systemErrorObj);
                    builder.systemError(systemError);
                }
            }

            // The raw code is kept as is; hasServiceError decides later whether it means failure.
            if (obj.has("serviceError")) {
                builder.serviceError(obj.getString("serviceError"));
            }

            if (obj.has("messageId")) {
                builder.messageId(obj.getString("messageId"));
            }

            // sentAt must be an object with a millis member. For example, {"millis":1000} gives
            // getMillis() == 1000, while an object without millis leaves sentAt null.
            if (obj.has("sentAt")) {
                JSONObject dateTimeObj = obj.getJSONObject("sentAt");

                if (dateTimeObj.has("millis")) {
                    DateTime dateTime = new DateTime(dateTimeObj.getLong("millis"));
                    builder.sentAt(dateTime);
                }
            }

            return builder.build();
        }

        public String getMessageId() {
            return messageId;
        }

        public DateTime getSentAt() {
            return sentAt;
        }

        /**
         * Private, so only decode can assemble a Response, and the Response copies its values into
         * final fields.
         */
        private static final class Builder {
            private SystemError systemError;
            private String      serviceError;
            private String      messageId;
            private DateTime    sentAt;

            Builder() {
            }

            public Builder systemError(SystemError systemError) {
                this.systemError = systemError;
                return this;
            }

            public Builder serviceError(String serviceError) {
                this.serviceError = serviceError;
                return this;
            }

            public Builder messageId(String messageId) {
                this.messageId = messageId;
                return this;
            }

            public Builder sentAt(DateTime sentAt) {
                this.sentAt = sentAt;
                return this;
            }

            public Response build() {
                return new Response(this);
            }
        }
    }
}
