/*
 * Implements the push server client on top of PushNetworkManager: each call builds a request
 * object, posts it either to the primary server or to the base URL looked up for a server code,
 * and decodes the JSON reply. Registration is the step that writes the device address into
 * LitePreferencesStore; the other calls except resetCounterSync obtain it through
 * checkGetDeviceAddress, which raises DEVICE_ADDRESS_INVALID while none is stored. The read and
 * received calls split prefixed ids into per-server batches, and the async variants hand their
 * work to the manager's single background thread.
 */
package com.fenneno.android.push_lite.repo.push.remote;

import android.content.Context;

import com.fenneno.android.push_lite.RequestCallback;
import com.fenneno.android.push_lite.exception.PushDeviceException;
import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.config.LiteConfiguration;
import com.fenneno.android.push_lite.repo.push.local.LitePreferencesStore;
import com.fenneno.android.push_lite.repo.push.remote.api.InMessageSend;
import com.fenneno.android.push_lite.repo.push.remote.api.MessagesRead;
import com.fenneno.android.push_lite.repo.push.remote.api.MessagesReceived;
import com.fenneno.android.push_lite.repo.push.remote.api.PushReceived;
import com.fenneno.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.fenneno.android.push_lite.repo.push.remote.api.ResetNewMessageCounter;
import com.fenneno.android.push_lite.repo.push.remote.api.SyncMessages;
import com.fenneno.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.repo.push.remote.model.PushDeviceBuilder;
import com.fenneno.android.push_lite.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LitePushApiImpl implements LitePushApi {
    protected final Context context;
    protected final PushNetworkManager networkManager;
    protected final Logger log;
    /**
     * Read once in the constructor; used to decide whether ids carry a server prefix, to validate
     * those prefixes and to turn a server code into a base URL.
     */
    private LiteConfiguration configuration;

    private final LitePreferencesStore preferencesStore;

    public LitePushApiImpl(Context context,
                           LitePreferencesStore preferencesStore) {
        this.configuration = ConfigurationWrapper.getInstance(context).get();
        this.preferencesStore = preferencesStore;
        // The network manager receives the context exactly as passed, before it is narrowed to the
        // application context on the next line.
        this.networkManager = new PushNetworkManager(context, preferencesStore);
        // Only the application context is kept, so the async jobs created later receive it rather
        // than the caller's context.
        this.context = context.getApplicationContext();
        this.log = new Logger(context, getClass().getCanonicalName());
    }

    @Override
    public RegisterPushDevice.Response register(Context context, String cloudClientId) throws PushServerErrorException {
        log.d("Call register");
        DeviceAddress deviceAddress = preferencesStore.getDeviceAddress();
        try {
            RegisterPushDevice.Request serviceRequest = new RegisterPushDevice.Request
                    .Builder(new PushDeviceBuilder(context)
                    .buildPushDeviceInfo(cloudClientId,
                            preferencesStore.getDeviceUuid(),
                            configuration.getProviderUid()))
                    .deviceAddress(deviceAddress)
                    .build();
            JSONObject jsonResponse = networkManager.sendRequest(serviceRequest);
            if (null == jsonResponse) return null;

            RegisterPushDevice.Response response = RegisterPushDevice.Response.decode(jsonResponse);
            if (response.hasServiceError()) {
                throw new PushServerErrorException(response.serviceError);
            }

            if (response.systemError != null) {
                throw new PushServerErrorException(response.systemError.toString());
            }
            // Only a non-null address overwrites the stored one, so a reply without an address
            // leaves the previous address in place for checkGetDeviceAddress.
            if (response.deviceAddress != null) {
                preferencesStore.setDeviceAddress(response.deviceAddress);
            }
            return response;
        } catch (IOException | JSONException | PushDeviceException e) {
            log.e(e.getMessage());
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public List<String> markMessagesAsRead(Set<String> readSet) {
        log.d("Call markMessagesAsRead readSet: " + readSet);
        Map<String, ArrayList<String>> serverMessages = new HashMap<>();
        // With a server list configured, each id is expected as 'serverId:id'; without one, all
        // ids go unchanged into a single group.
        if (configuration.getServerList() != null) {
            for (String msgId : readSet) {

                // Example: '2:abc' gives serverId '2' and onlyId 'abc', and '2:abc:def' gives
                // onlyId 'abc:def'. An id with no colon becomes its own serverId and stays whole
                // as onlyId, so it is kept only if the whole id passes isServerIdValid.
                String[] idSplit = msgId.split(":");
                String serverId = idSplit[0];
                String onlyId = msgId.replace(idSplit[0] + ":", "");
                if (!configuration.isServerIdValid(serverId)) {
                    continue;
                }
                ArrayList<String> readMessages;
                if (serverMessages.containsKey(serverId)) {
                    readMessages = serverMessages.get(serverId);
                } else {
                    readMessages = new ArrayList<>();
                }
                readMessages.add(onlyId);
                serverMessages.put(serverId, readMessages);
            }
        } else {
            // The literal string "null" is the key of this single group and is passed to
            // getServerUrlByCode like any other server code.
            serverMessages.put("null", new ArrayList<>(readSet));
        }

        for (String serverCode : serverMessages.keySet()) {
            try {
                // The device address check sits inside the try, so a missing address is only
                // logged, once per group, instead of ending the call.
                MessagesRead.Request serviceRequest = new MessagesRead.Request.Builder(checkGetDeviceAddress())
                        .readMessageIds(serverMessages.get(serverCode))
                        .build();
                JSONObject jsonResponse = networkManager.sendRequest(serviceRequest, configuration.getServerUrlByCode(serverCode));
                if (null != jsonResponse) {
                    // The decoded reply is discarded; parsing it only means a malformed body is
                    // logged as a JSONException.
                    MessagesRead.Response.decode(jsonResponse);
                }
            } catch (IOException | JSONException | PushServerErrorException e) {
                log.e(e.getMessage());
            }
        }
        log.d("Finish markMessagesAsRead");
        return new ArrayList<>(readSet);
    }

    @Override
    public SyncMessagesWithEnrichment.Response getMessages(String sessionKey, String orderToken, String serverId) throws PushServerErrorException {
        log.d("Call getMessages sessionKey = " + sessionKey + ", syncToken = "
                + orderToken + ", serverId = " + serverId);
        // checkGetDeviceAddress runs before the try, so a missing address propagates as its own
        // PushServerErrorException instead of passing through the catch.
        SyncMessages.Request serviceRequest = new SyncMessages.Request.Builder(checkGetDeviceAddress(), 100)
                .sessionKey(sessionKey)
                .syncToken(orderToken)
                .build();
        try {
            JSONObject jsonResponse = networkManager.sendRequest(serviceRequest, configuration.getServerUrlByCode(serverId));
            if (null != jsonResponse) {
                return SyncMessagesWithEnrichment.Response.decode(jsonResponse, serverId);
            }
        } catch (IOException | JSONException e) {
            log.e(e.getMessage());
            throw new PushServerErrorException(e.getMessage());
        }
        return null;
    }

    @Override
    public SyncMessagesWithEnrichment.Response getMessagesWithEnrichment(String sessionKey, String orderToken, String serverId, String geoMessageId, String latitude, String longitude) throws PushServerErrorException {
        log.d("Call getMessagesWithEnrichment sessionKey = " + sessionKey + ", syncToken = "
                + orderToken + ", serverId = " + serverId + ", geoMessageId = " + geoMessageId + ", latitude = " + latitude + ", longitude = " + longitude);
        SyncMessagesWithEnrichment.Request serviceRequest = new SyncMessagesWithEnrichment.Request.Builder(checkGetDeviceAddress(), 100)
                .sessionKey(sessionKey)
                .syncToken(orderToken)
                .geoMessageId(geoMessageId)
                .latitude(latitude)
                .longitude(longitude)
                .build();
        try {
            JSONObject jsonResponse = networkManager.sendRequest(serviceRequest, configuration.getServerUrlByCode(serverId));
            if (null != jsonResponse) {
                return SyncMessagesWithEnrichment.Response.decode(jsonResponse, serverId);
            }
        } catch (IOException | JSONException e) {
            log.e(e.getMessage());
            throw new PushServerErrorException(e.getMessage());
        }
        return null;
    }

    @Override
    public List<String> markMessagesAsReceived(Set<String> receivedSet) throws PushServerErrorException {
        log.d("Call markMessagesAsReceived receivedSet: " + receivedSet);
        Map<String, ArrayList<String>> serverMessages = new HashMap<>();
        if (configuration.getServerList() != null) {
            for (String msgId : receivedSet) {

                String[] idSplit = msgId.split(":");
                String serverId = idSplit[0];
                String onlyId = msgId.replace(idSplit[0] + ":", "");
                if (!configuration.isServerIdValid(serverId)) {
                    continue;
                }
                ArrayList<String> receivedMessages;
                if (serverMessages.containsKey(serverId)) {
                    receivedMessages = serverMessages.get(serverId);
                } else {
                    receivedMessages = new ArrayList<>();
                }
                receivedMessages.add(onlyId);
                serverMessages.put(serverId, receivedMessages);
            }
        } else {
            serverMessages.put("null", new ArrayList<>(receivedSet));
        }

        for (String serverCode : serverMessages.keySet()) {
            // Here the address check is outside the try, so a missing address ends the whole call
            // at the first group.
            MessagesReceived.Request serviceRequest = new MessagesReceived.Request.Builder(checkGetDeviceAddress())
                    .receivedMessageIds(serverMessages.get(serverCode))
                    .build();
            try {
                networkManager.sendRequest(serviceRequest, configuration.getServerUrlByCode(serverCode));
            } catch (IOException | JSONException e) {
                log.e(e.getMessage());
                throw new PushServerErrorException(e.getMessage());
            }
        }
        log.d("Finish markMessagesAsReceived");
        return new ArrayList<>(receivedSet);
    }

    @Override
    public void markPushAsReceivedAsync(final String serverMessageId, final String serverId) {
        log.d("Call markPushAsReceivedAsync for serverMessageId: " + serverMessageId + " serverId: " + serverId);
        PushNetworkManager.AsyncJob<Void> job = new PushNetworkManager.AsyncJob<Void>(context) {

            @Override
            protected Void makeRequest() throws PushServerErrorException {
                List<String> receivedMessageIds = new ArrayList<>();
                receivedMessageIds.add(serverMessageId);
                PushReceived.Request serviceRequest = new PushReceived.Request.Builder(
                        checkGetDeviceAddress())
                        .receivedMessageIds(receivedMessageIds)
                        .build();
                try {
                    networkManager.sendRequest(serviceRequest, configuration.getServerUrlByCode(serverId));
                } catch (IOException | JSONException e) {
                    log.e(e.getMessage());
                    throw new PushServerErrorException(e.getMessage());
                }
                return null;
            }
        };
        networkManager.sendRequestAsync(job);
    }

    @Override
    public void resetCounterSync(DeviceAddress deviceAddress) throws PushServerErrorException {
        log.d("Call resetCounterSync");
        ResetNewMessageCounter.Request
                serviceRequest = new ResetNewMessageCounter.Request.Builder(deviceAddress).build();

        try {
            JSONObject jsonResponse = networkManager.sendRequest(serviceRequest);
            if (jsonResponse != null) {
                ResetNewMessageCounter.Response response = ResetNewMessageCounter.Response.decode(jsonResponse);
                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                }
                if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }
            }
        } catch (IOException | JSONException e) {
            log.e(e.getMessage());
            throw new PushServerErrorException(e.getMessage());
        }
    }

    /**
     * Shared precondition for most requests: the address saved by register must exist, otherwise
     * the call fails with the code DEVICE_ADDRESS_INVALID.
     */
    protected DeviceAddress checkGetDeviceAddress() throws PushServerErrorException {
        DeviceAddress deviceAddress = preferencesStore.getDeviceAddress();
        if (deviceAddress == null) {
            log.e("Empty deviceAddress");
            throw new PushServerErrorException("DEVICE_ADDRESS_INVALID");
        }
        return deviceAddress;
    }

    @Override
    public InMessageSend.Response sendMessage(String messageText, Boolean isSystem) throws PushServerErrorException {
        log.d("Call sendMessage content = " + messageText + " isSystem = " + isSystem);
        InMessageSend.Request serviceRequest = new InMessageSend.Request.Builder(checkGetDeviceAddress(), messageText)
                .systemType(isSystem)
                .build();

        try {
            JSONObject jsonResponse = networkManager.sendRequest(serviceRequest);
            if (null != jsonResponse) {
                InMessageSend.Response response = InMessageSend.Response.decode(jsonResponse);
                log.d("response: " + response.toString());

                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                }

                if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }
                return response;
            }
        } catch (IOException | JSONException e) {
            log.e(e.getMessage());
            throw new PushServerErrorException(e.getMessage());
        }
        return null;
    }

    @Override
    public void sendMessageAsync(String messageText, Boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> response) {
        log.d("Call sendMessageAsync content = " + messageText + " isSystem = " + isSystem);
        PushNetworkManager.AsyncJob<InMessageSend.Response> job = new PushNetworkManager.AsyncJob<InMessageSend.Response>(context) {

            @Override
            protected InMessageSend.Response makeRequest() throws PushServerErrorException {
                return sendMessage(messageText, isSystem);
            }
        };
        job.setCallback(response);
        networkManager.sendRequestAsync(job);
    }


}
