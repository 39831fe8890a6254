/*
 * Request and response for the server call that confirms messages were received. The builder takes
 * a device address and the list of ids. getJson writes them as "deviceAddress" and a
 * "receivedMessageId" array for the path /service/messages/received, and skips any field that is
 * null. Response.decode picks out the optional systemError and serviceError, and BaseResponse
 * holds them.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the push server which messages were received, as in PushReceived.
 */
public class MessagesReceived {
    public static final class Request implements BaseRequest {
        public final DeviceAddress deviceAddress;
        public final List<String>  messageIds;

        /**
         * Stores the builder's list without copying, so later edits to that list reach the JSON.
         */
        private Request(Builder builder) {
            deviceAddress = builder.deviceAddress;
            messageIds = builder.messageIds;
        }

        @Override
        public String getPath() {
            return "/service/messages/received";
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject result = new JSONObject();

            if (deviceAddress != null) {
                // Each key is added once to a new object, so accumulate acts here just like put.
                result.accumulate("deviceAddress", deviceAddress.toJson());
            }

            // A null list omits "receivedMessageId", and an empty list sends [].
            if (messageIds != null) {
                JSONArray messageIdsJSONArray = new JSONArray();
                for (String messageId : messageIds) {
                    messageIdsJSONArray.put(messageId);
                }
                result.accumulate("receivedMessageId", messageIdsJSONArray);
            }

            return result;
        }

        public static class Builder {
            private final DeviceAddress deviceAddress;
            private List<String>        messageIds;

            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Builder receivedMessageIds(List<String> messageIds) {
                this.messageIds = messageIds;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {
        private Response(SystemError systemError, String serviceError) {
            super(systemError, serviceError);
        }

        public static Response decode(JSONObject obj) throws JSONException {
            // Missing keys become null, but a systemError value that is not an object throws
            // JSONException from getJSONObject.
            SystemError systemError = obj.has("systemError") ? new SystemError(obj.getJSONObject("systemError")) : null;
            String serviceError = obj.has("serviceError") ? obj.getString("serviceError") : null;
            return new Response(systemError, serviceError);
        }
    }
}
