/*
 * Queues login-related events and delivers them in arrival order to the current login listener on
 * the shared callback executor. Every add and every listener change schedules a drain. While the
 * listener is null, a drain stops without removing anything, so events wait until a listener is
 * set. Failure events carry numeric codes, which are mapped to LoginError values before delivery.
 */
package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.client.IClientLoginListener;
import com.melbevex.sdk.client.LoginError;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.SharedData;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * The login callback controller
 */
public class LoginCallbackController {

    /**
     * Held strongly. It is null before setLoginListener runs or after it is set to null, and in
     * either case delivery pauses.
     */
    private IClientLoginListener loginListener;
    private ConcurrentLinkedQueue<Callback> loginCallbacksQueue;

    private Executor callbackExecutor;

    public LoginCallbackController() {
        this.loginCallbacksQueue = new ConcurrentLinkedQueue<>();
        this.callbackExecutor = SharedData.getCallbackExecutor();
    }

    //converts the login error code to enum value representation
    private LoginError convertLoginErrorCodeToEnumValue(int errorCode) {
        // Known codes map one to one; for example, 401 gives INVALID_PASSWORD and 701 gives
        // TOKEN_EXPIRED. Any other code, such as 500, falls through to INTERNAL_ERROR.
        switch (errorCode) {
            case 404:
                return LoginError.INVALID_USERNAME;
            case 401:
                return LoginError.INVALID_PASSWORD;
            case 402:
                return LoginError.MAU_ACCESS_DENIED;
            case 403:
                return LoginError.ACCOUNT_FROZEN;
            case 701:
                return LoginError.TOKEN_EXPIRED;
            case 503:
                return LoginError.NETWORK_ISSUES;
            case 491:
                return LoginError.INVALID_STATE;
            case 408:
                return LoginError.TIMEOUT;
            default:
                return LoginError.INTERNAL_ERROR;
        }
    }

    //run the login callback queue on the callback executor
    private void runLoginCallbackQueue() {
        callbackExecutor.execute(() -> {
            while(!loginCallbacksQueue.isEmpty()) {
                // The listener is checked before polling, so events stay queued while no listener
                // is set.
                IClientLoginListener listener = loginListener;
                if (listener == null)
                    break;
                // A null result, which happens when a concurrent drain emptied the queue, matches
                // no branch below and is discarded. An unlisted Callback type is discarded the
                // same way.
                Callback callback = loginCallbacksQueue.poll();

                if (callback instanceof OnLoginSuccessful) {
                    Logger.i("Invoke onLoginSuccessful");
                    OnLoginSuccessful onLoginSuccessful = (OnLoginSuccessful) callback;
                    listener.onLoginSuccessful(onLoginSuccessful.getDisplayName(), onLoginSuccessful.getLoginTokens());
                }
                if (callback instanceof OnLoginFailed) {
                    OnLoginFailed onLoginFailed = (OnLoginFailed) callback;
                    // Logs the raw numeric code, since the listener only receives the mapped enum.
                    Logger.i("Invoke onLoginFailed " + onLoginFailed.getErrorCode());
                    listener.onLoginFailed(convertLoginErrorCodeToEnumValue(onLoginFailed.getErrorCode()));
                }
                if (callback instanceof OnRefreshTokenFailed) {
                    Logger.i("Invoke onRefreshTokenFailed");
                    OnRefreshTokenFailed onRefreshTokenFailed = (OnRefreshTokenFailed) callback;
                    // Refresh failures use the same code mapping as login failures.
                    listener.onRefreshTokenFailed(convertLoginErrorCodeToEnumValue(onRefreshTokenFailed.getErrorCode()));
                }
                if (callback instanceof OnRefreshTokenSuccess) {
                    Logger.i("Invoke onRefreshTokenSuccess");
                    listener.onRefreshTokenSuccess(((OnRefreshTokenSuccess) callback).getLoginTokens());
                }
                if (callback instanceof OnOneTimeKeyGenerated) {
                    Logger.i("Invoke onOneTimeKeyGenerated");
                    listener.onOneTimeKeyGenerated(((OnOneTimeKeyGenerated) callback).getKey());
                }
            }
        });
    }

    public void addLoginCallbackToQueue(Callback callback) {
        loginCallbacksQueue.add(callback);
        // Schedules a drain even when no listener is set. That drain exits at once and leaves the
        // event queued.
        runLoginCallbackQueue();
    }

    /**
     * Sets the login listener.
     * All events which were saved will be invoked
     * @param loginListener instance which implements {@link IClientLoginListener}
     */
    public void setLoginListener(IClientLoginListener loginListener) {
        this.loginListener = loginListener;
        // Replays events queued before the listener existed.
        runLoginCallbackQueue();
    }
}
