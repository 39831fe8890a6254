package ru.elletix.feature_sip.feature.model.response

import com.melbevex.sdk.client.LoginError
import timber.log.Timber

/**
 * What [ru.elletix.feature_sip.feature.repository.AuthService] reports about the connection and
 * login to the VoIP cloud. Every hook logs by default, so a listener overrides only what it acts on.
 */
interface AuthServiceListener {

    fun onLoginSuccess(displayName: String) {
        Timber.i("AuthServiceListener::onLoginSuccess $displayName")
    }

    fun onLoginFailed(error: LoginError) {
        Timber.w("AuthServiceListener::onLoginFailed $error")
    }

    fun onAlreadyLoggedIn(login: String) {
        Timber.i("AuthServiceListener::onAlreadyLoggedIn $login")
    }

    /**
     * @param needLogin the closed connection belonged to an outgoing service that still has to log in
     */
    fun onConnectionClosed(needLogin: Boolean) {
        Timber.i("AuthServiceListener::onConnectionClosed needLogin=$needLogin")
    }

    fun onConnectionFailed(error: LoginError) {
        Timber.w("AuthServiceListener::onConnectionFailed $error")
    }

    fun onLogout() {
        Timber.i("AuthServiceListener::onLogout")
    }
}
