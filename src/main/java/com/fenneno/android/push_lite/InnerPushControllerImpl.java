/*
 * Implements LitePushController on top of the shared PushRepo. The device uuid and device address
 * live in the repo's local preferences, server calls go through its remote API, and background
 * work is handed to PushRegistrationIntentService and PushServerIntentService. Registration only
 * starts once a device uuid is stored. Message-update notifications only go out once a device
 * address is known, so setDeviceUid is the call that unlocks the rest.
 */
package com.fenneno.android.push_lite;

import android.content.Context;

import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.config.Configuration;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.location.LocationProvider;
import com.fenneno.android.push_lite.repo.push.PushRepo;
import com.fenneno.android.push_lite.repo.push.PushRepoWrapper;
import com.fenneno.android.push_lite.repo.push.remote.api.InMessageSend;
import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.utils.Logger;

public class InnerPushControllerImpl implements LitePushController {
	public static final String TAG = InnerPushControllerImpl.class.getCanonicalName();
	protected final Context appContext;
	protected final Logger log;

	protected PushRepo pushRepo;
	protected Configuration configuration;
	private LocationProvider locationProvider;

	protected InnerPushControllerImpl(Context appContext) {
		this.pushRepo = PushRepoWrapper.getInstance(appContext).get();
		this.configuration = ConfigurationWrapper.getInstance(appContext).get();
		// Only the application context is kept, because the singleton holds this controller for
		// the life of the process.
		this.appContext = appContext.getApplicationContext();
		log = new Logger(appContext, TAG);
		log.d("Push controller created");
	}

	@Override
	public void init() {
		log.d("Call init");
		// Without a stored uuid, init only logs; a later setDeviceUid call performs the
		// registration instead.
		if (pushRepo.getLocalPreferences().getDeviceUuid() == null) {
			log.d("Can`t perform init due empty deviceUuid");
		} else {
			log.d("start PushRegistrationIntentService.register");
			PushRegistrationIntentService.register(appContext);
		}
	}

	@Override
	public String getDeviceUid() {
		log.d("Call getDeviceUid");
		return pushRepo.getLocalPreferences().getDeviceUuid();
	}

	@Override
	public void setDeviceUid(String deviceUid) {
		log.d("Call setDeviceUid: "+deviceUid);
		pushRepo.getLocalPreferences().setDeviceUuid(deviceUid);
		// The value is read back after storing it, so setDeviceUid(null) skips registration. Any
		// non-null uid triggers registration again, even if it is unchanged.
		if (pushRepo.getLocalPreferences().getDeviceUuid() == null) {
			log.d("Can`t perform notifyMessageUpdateNeeded due empty deviceUuid");
		} else {
			log.d("start PushRegistrationIntentService.register");
			PushRegistrationIntentService.register(appContext);
		}
	}

	@Override
	public void resetCounterSync() throws PushServerErrorException {
		log.d("Call resetCounterSync");
		// The stored device address is passed without a null check, unlike
		// notifyMessageUpdateNeeded.
		pushRepo.getRemoteApi().resetCounterSync(pushRepo.getLocalPreferences().getDeviceAddress());
	}

	@Override
	public void notifyMessageUpdateNeeded() {
		log.d("Call notifyMessageUpdateNeeded");
		if (pushRepo.getLocalPreferences().getDeviceAddress() == null) {
			log.d("Can`t perform notifyMessageUpdateNeeded due empty deviceAddress");
		} else {
			log.d("Send message received force = true, serverId = null ");
			// Null session key and null server id are passed together; the log line calls this a
			// forced update with no server id.
			PushServerIntentService.sendMessageReceived(appContext, configuration.getServiceClass(), null, null);
		}
	}

	@Override
	public void notifyMessageRead(String sessionKey) {
		log.d("Call notifyMessageRead: "+sessionKey);
		// No device-address check here, so the read notice is queued even before registration has
		// produced an address.
		PushServerIntentService.sendMessageRead(appContext, configuration.getServiceClass(), sessionKey);
	}

	@Override
	public String getDeviceAddress() {
		log.d("Call getDeviceAddress");
		DeviceAddress deviceAddress = pushRepo.getLocalPreferences().getDeviceAddress();
		// Unwraps the stored DeviceAddress into its string field, or returns null when none is
		// stored.
		return deviceAddress == null ? null : deviceAddress.deviceAddress;
	}

	@Override
	public InMessageSend.Response sendMessage(String messageText, boolean isSystem) throws PushServerErrorException {
		log.d("Call sendMessage: content = " + messageText + " isSystem =" + isSystem);
		// Returns the server response directly on the caller's thread, and server errors surface
		// as PushServerErrorException.
		return pushRepo.getRemoteApi().sendMessage(messageText, isSystem);
	}

	@Override
	public void sendMessageAsync(String messageText, boolean isSystem, final RequestCallback<InMessageSend.Response, PushServerErrorException> callback) {
		log.d("Call sendMessageAsync: content = " + messageText + " isSystem =" + isSystem);
		// The wrapper forwards onResult and onError to the caller's callback unchanged.
		pushRepo.getRemoteApi().sendMessageAsync(messageText, isSystem, new RequestCallback<InMessageSend.Response, PushServerErrorException>() {
			@Override
			public void onResult(InMessageSend.Response response) {
				callback.onResult(response);
			}

			@Override
			public void onError(PushServerErrorException ex) {
				callback.onError(ex);
			}
		});
	}

	@Override
	public LocationProvider getLocationProvider() {
		return locationProvider;
	}

}
