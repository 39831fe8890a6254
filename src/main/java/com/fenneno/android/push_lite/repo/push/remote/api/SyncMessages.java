package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.PushMessage;
import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request and Response for one sync call; Response is built only through decode.
 */
public class SyncMessages {

	public static final class Request implements BaseRequest {
		public final DeviceAddress deviceAddress;
		public final int batchSize;
		public final String syncToken;
		public final String sessionKey;

		public final List<String> receivedMessageIds;
		public final List<String> readMessageIds;

		/**
		 * Lists are stored as given, not copied; the Builder never sets them, so both stay null
		 * and are left out of the JSON.
		 */
		private Request(Builder builder) {
			this.deviceAddress = builder.deviceAddress;
			this.batchSize = builder.batchSize;
			this.syncToken = builder.syncToken;
			this.sessionKey = builder.sessionKey;
			this.receivedMessageIds = builder.receivedMessageIds;
			this.readMessageIds = builder.readMessageIds;
		}

		@Override
		public String getPath() {
			return "/service/messages/sync";
		}

		/**
		 * JSONObject.accumulate skips a null value, so unset optional fields are omitted from the
		 * request body.
		 */
		@Override
		public JSONObject getJson() throws JSONException {
			JSONObject json = new JSONObject();

			if (deviceAddress != null) {
				json.accumulate("deviceAddress", deviceAddress.toJson());
			}
			// batchSize is always sent, even when zero or negative; no range check is made here.
			json.accumulate("batchSize", batchSize);
			json.accumulate("syncToken", syncToken);
			json.accumulate("sessionKey", sessionKey);

			if (receivedMessageIds != null) {
				final JSONArray receivedMessageIdsArr = new JSONArray();
				for (String receivedMessageId: receivedMessageIds) {
					receivedMessageIdsArr.put(receivedMessageId);
				}

				// Sent under the singular key "receivedMessageId" even though the value is an
				// array.
				json.accumulate("receivedMessageId", receivedMessageIdsArr);
			}

			if (readMessageIds != null) {
				final JSONArray readMessageIdsArr = new JSONArray();
				for (String readMessageId: readMessageIds) {
					readMessageIdsArr.put(readMessageId);
				}

				json.accumulate("readMessageId", readMessageIdsArr);
			}

			return json;
		}

		/**
		 * deviceAddress and batchSize are required at construction; every other field is optional
		 * and may stay null.
		 */
		public static class Builder {
			private final DeviceAddress deviceAddress;
			private final int batchSize;
			private String syncToken;
			private String sessionKey;

			private List<String> receivedMessageIds;
			private List<String> readMessageIds;

			public Builder(DeviceAddress deviceAddress, int batchSize) {
				this.deviceAddress = deviceAddress;
				this.batchSize = batchSize;
			}

			public Builder syncToken(String token) {
				this.syncToken = token;

				return this;
			}

			public Builder sessionKey(String sessionKey) {
				this.sessionKey = sessionKey;

				return this;
			}

			public Request build() {
				return new Request(this);
			}
		}
	}

	public static final class Response extends BaseResponse {
		public final List<PushMessage> pushMessages;
		public final List<String> readMessageIds;
		public final String nextSyncToken;
		public final Boolean needYetAnotherRequest;
		public final Boolean needSessionKey;

		private Response(Builder builder) {
			super(builder.systemError, builder.serviceError);
			this.pushMessages = builder.pushMessages;
			this.readMessageIds = builder.readMessageIds;
			this.nextSyncToken = builder.nextSyncToken;
			this.needYetAnotherRequest = builder.needYetAnotherRequest;
			this.needSessionKey = builder.needSessionKey;
		}

		@Override
		public String toString() {
			return "SyncMessages.Response{" +
					"pushMessages=" + pushMessages +
					", readMessageIds=" + readMessageIds +
					", nextSyncToken='" + nextSyncToken + '\'' +
					", needYetAnotherRequest=" + needYetAnotherRequest +
					", needSessionKey=" + needSessionKey +
					", systemError=" + systemError +
					", serviceError=" + serviceError +
					'}';
		}

		/**
		 * field is handed unchanged to each PushMessage constructor; absent keys leave the
		 * matching fields null rather than empty lists.
		 */
		public static Response decode(JSONObject json, String field) throws JSONException {
			final Builder builder = new Builder();

			if (json.has("systemError")) {
				final JSONObject systemErrorJson = json.getJSONObject("systemError");
				// getJSONObject throws rather than returning null, so a non-object systemError
				// fails the whole decode.
				if (systemErrorJson != null) {
					builder.systemError(new SystemError(systemErrorJson));
				}
			}

			if (json.has("serviceError")) {
				builder.serviceError(json.getString("serviceError"));
			}

			if (json.has("pushMessage")) {
				final JSONArray messageJsonArr = json.getJSONArray("pushMessage");

				final List<PushMessage> pushMessages = new ArrayList<PushMessage>(messageJsonArr.length());
				for (int i = 0; i < messageJsonArr.length(); i++) {
					// Any array element that is not an object throws JSONException, and no partial
					// list is kept.
					final JSONObject messageJson = messageJsonArr.getJSONObject(i);
					pushMessages.add(new PushMessage(messageJson, field));
				}

				builder.pushMessages(pushMessages);
			}

			// The server sends read ids under the singular key "readMessageId".
			if (json.has("readMessageId")) {
				final JSONArray readMessageIdsJsonArr = json.getJSONArray("readMessageId");

				final List<String> readMessageIds = new ArrayList<String>(readMessageIdsJsonArr.length());
				for (int i = 0; i < readMessageIdsJsonArr.length(); i++) {
					final String readMessageId = readMessageIdsJsonArr.getString(i);
					readMessageIds.add(readMessageId);
				}

				builder.readMessageIds(readMessageIds);
			}

			// Boxed Boolean and String fields stay null when the key is absent, so callers must
			// tell "missing" from false.
			builder.nextSyncToken(json.has("nextSyncToken") ? json.getString("nextSyncToken") : null);

			builder.needYetAnotherRequest(json.has("needYetAnotherRequest") ? json.getBoolean("needYetAnotherRequest") : null);

			builder.needSessionKey(json.has("needSessionKey") ? json.getBoolean("needSessionKey") : null);

			return builder.build();
		}

		private static final class Builder {
			private SystemError systemError;
			private String serviceError;
			private List<PushMessage> pushMessages;
			private List<String> readMessageIds;
			private String nextSyncToken;
			private Boolean needYetAnotherRequest;
			private Boolean needSessionKey;

			public Builder systemError(SystemError systemError) {
				this.systemError = systemError;

				return this;
			}

			public Builder serviceError(String serviceError) {
				this.serviceError = serviceError;

				return this;
			}

			public Builder pushMessages(List<PushMessage> pushMessages) {
				this.pushMessages = pushMessages;

				return this;
			}

			public Builder readMessageIds(List<String> readMessageIds) {
				this.readMessageIds = readMessageIds;

				return this;
			}

			public Builder nextSyncToken(String nextSyncToken) {
				this.nextSyncToken = nextSyncToken;

				return this;
			}

			public Builder needYetAnotherRequest(Boolean needYetAnotherRequest) {
				this.needYetAnotherRequest = needYetAnotherRequest;

				return this;
			}

			public Builder needSessionKey(Boolean needSessionKey) {
				this.needSessionKey = needSessionKey;

				return this;
			}

			public Response build() {
				return new Response(this);
			}
		}
	}
}
