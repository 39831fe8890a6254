/*
 * Asks the service to reset the new-message counter for one device and decodes its answer. The
 * Request carries only the device address, built through its Builder and sent as getJson to
 * getPath. The Response carries only the error fields inherited from BaseResponse, so errors are
 * the only outcome it can report.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetNewMessageCounter {
    public static final class Request implements BaseRequest {
        /**
         * May be null, in which case getJson returns an empty object {}.
         */
        public final DeviceAddress deviceAddress;

        private Request(Builder builder) {
            deviceAddress = builder.deviceAddress;
        }

        @Override
        public String getPath() {
            return "/service/messages/resetNewMessageCounter";
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject result = new JSONObject();

            if (deviceAddress != null) {
                result.accumulate("deviceAddress", deviceAddress.toJson());
            }

            return result;
        }

        public static class Builder {
            private final DeviceAddress deviceAddress;

            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {
        /**
         * Takes both error fields from the Builder, which leaves any field that decode never set
         * as null.
         */
        private Response(Builder builder) {
            super(builder.systemError, builder.serviceError);
        }

        /**
         * Reads the same two error keys as InMessageSend.Response.decode and ignores every other
         * key in the reply.
         */
        public static Response decode(JSONObject obj) throws JSONException {
            Builder builder = new Builder();

            // A systemError value that is not an object throws JSONException out of decode instead
            // of being skipped.
            if (obj.has("systemError")) {
                JSONObject systemErrorObj = obj.getJSONObject("systemError");

                if (systemErrorObj != null) {
                    SystemError systemError = new SystemError(systemErrorObj);
                    builder.systemError(systemError);
                }
            }

            // Absent keys leave both fields null, so {} decodes to a Response whose
            // hasServiceError returns false and whose systemError is null.
            if (obj.has("serviceError")) {
                builder.serviceError(obj.getString("serviceError"));
            }

            return builder.build();
        }

        /**
         * Private and mutable; only decode fills it before build hands its values to the
         * Response's final fields.
         */
        private static final class Builder {
            private SystemError systemError;
            private String      serviceError;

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

            public Response build() {
                return new Response(this);
            }
        }
    }
}
