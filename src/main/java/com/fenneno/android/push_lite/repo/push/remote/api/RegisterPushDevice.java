/*
 * Builds the body of the register-device call and reads its reply. A caller creates a Request
 * through its Builder with the device info JSON and may add a previously stored DeviceAddress.
 * getJson turns the request into the body posted to getPath. Response.decode reads the server's
 * JSON into the two error fields and the returned address, and leaves each one null when its key
 * is absent.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the device (its FCM address) with the push server; the server answers with the device
 * address the other calls are made for.
 */
public class RegisterPushDevice {
    /**
     * Fields are final, and the private constructor means instances come only from Builder.build.
     */
    public static final class Request implements BaseRequest {
        public final JSONObject pushDeviceInfo;
        public final DeviceAddress deviceAddress;

        private Request(Builder builder) {
            pushDeviceInfo = builder.pushDeviceInfo;
            deviceAddress = builder.deviceAddress;
        }

        @Override
        public String getPath() {
            return "/service/device/registerPushDevice";
        }

        /**
         * A device registered before sends its stored address, so the server updates that entry.
         */
        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject result = new JSONObject();

            if (deviceAddress != null) {
                result.accumulate("deviceAddress", deviceAddress.toJson());
            }
            result.accumulate("pushDeviceInfo", pushDeviceInfo);

            return result;
        }

        public static class Builder {
            private final JSONObject pushDeviceInfo;
            private DeviceAddress deviceAddress;

            /**
             * The device info JSON is the one required input. The address is optional and stays
             * null unless deviceAddress is called.
             */
            public Builder(JSONObject pushDeviceInfo) {
                this.pushDeviceInfo = pushDeviceInfo;
            }

            public Builder deviceAddress(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {
        public final DeviceAddress deviceAddress;

        private Response(SystemError systemError, String serviceError, DeviceAddress deviceAddress) {
            super(systemError, serviceError);
            this.deviceAddress = deviceAddress;
        }

        /**
         * An absent key gives a null field. A key that is present with the wrong type, such as a
         * string under systemError, makes getJSONObject or getString throw JSONException instead
         * of yielding null.
         */
        public static Response decode(JSONObject obj) throws JSONException {
            SystemError systemError = obj.has("systemError") ? new SystemError(obj.getJSONObject("systemError")) : null;
            String serviceError = obj.has("serviceError") ? obj.getString("serviceError") : null;
            DeviceAddress deviceAddress = obj.has("deviceAddress") ? new DeviceAddress(obj.getJSONObject("deviceAddress")) : null;
            return new Response(systemError, serviceError, deviceAddress);
        }
    }
}
