// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.client;

/** Tokens the cloud hands out at login, with their lifetimes in seconds. */
public class AuthParams {
    private final int mAccessTokenTimeExpired;
    private final String mAccessToken;
    private final int mRefreshTokenTimeExpired;
    private final String mRefreshToken;

    public AuthParams(int accessTokenTimeExpired, String accessToken, int refreshTokenTimeExpired, String refreshToken) {
        mAccessTokenTimeExpired = accessTokenTimeExpired;
        mAccessToken = accessToken;
        mRefreshTokenTimeExpired = refreshTokenTimeExpired;
        mRefreshToken = refreshToken;
    }

    public int getAccessTokenTimeExpired() {
        return mAccessTokenTimeExpired;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public int getRefreshTokenTimeExpired() {
        return mRefreshTokenTimeExpired;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }
}
