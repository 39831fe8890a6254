/*
 * Builds the acknowledgement that reports which server message ids a device has received after
 * pushes arrive. The caller passes the address to the Builder, sets the id list through
 * receivedMessageIds and builds the Request. The body from getJson then goes to the path from
 * getPath.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushReceived {
    public static final class Request implements BaseRequest {
        public final DeviceAddress deviceAddress;
        /**
         * Holds the caller's list itself rather than a copy, so changes made to it before getJson
         * appear in the body.
         */
        public final List<String>  serverMessageIds;

        private Request(Builder builder) {
            deviceAddress = builder.deviceAddress;
            serverMessageIds = builder.serverMessageIds;
        }

        @Override
        public String getPath() {
            return "/service/messages/pushReceived";
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject result = new JSONObject();

            if (deviceAddress != null) {
                result.accumulate("deviceAddress", deviceAddress.toJson());
            }

            // A null list leaves the key out, while an empty list sends an empty array.
            if (serverMessageIds != null) {
                JSONArray messageIdsJSONArray = new JSONArray();

                for (String messageId : serverMessageIds) {
                    messageIdsJSONArray.put(messageId);
                }
                // The array goes under the singular key serverMessageId; for example, ids a and b
                // give "serverMessageId":["a","b"].
                result.accumulate("serverMessageId", messageIdsJSONArray);
            }

            return result;
        }

        public static class Builder {
            private final DeviceAddress deviceAddress;
            private List<String>        serverMessageIds;

            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Builder receivedMessageIds(List<String> serverMessageIds) {
                this.serverMessageIds = serverMessageIds;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }
}
