/*
 * Builds the path and JSON body of one sync call to the push server. A Builder is given the device
 * address and batch size, and optionally a sync token and session key. build() copies those fields
 * into an immutable Request, whose getJson() writes them out as a JSONObject.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request of one sync call; its reply is decoded as SyncMessagesWithEnrichment.Response.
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
		 * The builder's field values are taken once here, so calling syncToken() or sessionKey()
		 * on the builder afterwards does not change a Request already built.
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

		@Override
		public JSONObject getJson() throws JSONException {
			JSONObject json = new JSONObject();

			// The address is added only when set, as the nested object from toJson().
			if (deviceAddress != null) {
				json.accumulate("deviceAddress", deviceAddress.toJson());
			}
			// Each key is new to this fresh object, so accumulate stores a single value just as
			// put would, not an array.
			json.accumulate("batchSize", batchSize);
			json.accumulate("syncToken", syncToken);
			json.accumulate("sessionKey", sessionKey);

			// The wire names are singular while each one holds an array of ids. A null list leaves
			// its key out; an empty list is sent as [].
			if (receivedMessageIds != null) {
				final JSONArray receivedMessageIdsArr = new JSONArray();
				for (String receivedMessageId: receivedMessageIds) {
					receivedMessageIdsArr.put(receivedMessageId);
				}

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

			/**
			 * Both setters return the builder so calls can be chained before build().
			 */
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
}
