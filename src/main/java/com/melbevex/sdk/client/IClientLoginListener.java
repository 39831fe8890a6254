package com.melbevex.sdk.client;

import androidx.annotation.Nullable;

/**
 * Receives the outcome of login, token refresh and one-time key requests. Each request ends in its
 * own success or failure callback. Unlike IEndpointListener, none of these methods has a default,
 * so every implementation must override all five. On successful login, keys may be null, so code
 * that stores tokens must handle null.
 */
public interface IClientLoginListener {
    /**
     * Called when login is successful.
     * @param displayName Name of the user
     * @param keys Tokens for recovering authorization
     */
    void onLoginSuccessful(final String displayName,
                           @Nullable final AuthParams keys);

    /**
     * Called when login failed
     * @param error error that occurred during login
     */
    void onLoginFailed(final LoginError error);

    /**
     * Called when access token was refreshed successfully
     * @param authParams Tokens for recovering authorization
     */
    void onRefreshTokenSuccess(final AuthParams authParams);

    /**
     * Called when access token refresh failed
     * @param error current error
     */
    void onRefreshTokenFailed(final LoginError error);

    /**
     * Called when one time key is generated
     * @param hash Generated one time key
     */
    void onOneTimeKeyGenerated(final String hash);
}
