/*
 * Manages connecting, logging in, logging out and push-token registration for an SDK client,
 * acting as that client's login and session listener and passing each outcome on to an optional
 * listener. Logging in stores the credentials and then either connects, so that
 * onConnectionEstablished finishes the login, or logs in at once if the client is already
 * connected. Logout sets needToLogout, unregisters push and then disconnects, and
 * onConnectionClosed checks that flag to report either a logout or a plain close. The push token
 * is read from preferences in an IO coroutine at construction and can be replaced through
 * pushTokenRefreshed.
 */
package ru.elletix.feature_sip.feature.repository

import com.melbevex.sdk.client.AuthParams
import com.melbevex.sdk.client.ClientState
import com.melbevex.sdk.client.IClient
import com.melbevex.sdk.client.IClientLoginListener
import com.melbevex.sdk.client.IClientSessionListener
import com.melbevex.sdk.client.LoginError
import com.melbevex.sdk.client.PushTokenError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.elletix.feature_sip.feature.model.response.AuthServiceListener
import ru.melsarel.brs2.api.PrefsManager
import timber.log.Timber

class AuthService(private val client: IClient, private val prefsManager: PrefsManager, val isIncoming: Boolean) :
    IClientSessionListener, IClientLoginListener {

    /**
     * Passed to the listener by onConnectionClosed when no logout is pending, then reset to false;
     * this class never sets it to true.
     */
    var needLogin = false

    /**
     * Read from the client on every access, so a when over it sees the state at the moment of the
     * call.
     */
    private val clientState: ClientState
        get() = client.clientState

    //privates
    private var needToLogout = false
    /**
     * Stored so onConnectionEstablished can log in once an asynchronous connect completes; blank
     * values make it fall back to loginWithToken.
     */
    private var username = ""
    private var password = ""
    private var fcmToken = ""
    private var displayName = ""

    var listener: AuthServiceListener? = null

    init {
        // Both listeners are registered before any connect, so every callback reaches this object.
        client.setClientLoginListener(this)
        client.setClientSessionListener(this)

        CoroutineScope(Dispatchers.IO).launch {
            fcmToken = prefsManager.messagingToken
        }
    }

    fun enablePushNotifications(
        enable: Boolean,
        completion: ((PushTokenError?) -> Unit)? = null
    ) {

        // Push registration applies only to the incoming-call mode; in the other mode the
        // completion is invoked at once with no error.
        if (isIncoming) {
            // Logs whether registering or unregistering finished and forwards the error, or null
            // on success, to completion.
            val completionHandler = PushTokenCompletionHandler(completion, enable)

            if (enable) {
                Timber.i("Call IClient.registerForPushNotifications")
                client.registerForPushNotifications(fcmToken, completionHandler)
            } else {
                Timber.i("Call IClient.unregisterFromPushNotifications")
                client.unregisterFromPushNotifications(fcmToken, completionHandler)
            }
        } else {
            completion?.invoke(null)
        }
    }

    fun login(username: String, password: String) {
        this.username = username
        this.password = password
        // When DISCONNECTED, the actual login happens later in onConnectionEstablished; in any
        // state other than DISCONNECTED or CONNECTED, only the credentials are stored.
        if (client.clientState == ClientState.DISCONNECTED) {
            try {
                client.connect()
            } catch (e: IllegalStateException) {
                Timber.e("AuthService.login -> exception on connect: $e")
                return
            }
        } else if (client.clientState == ClientState.CONNECTED) {
            client.login(username, password)
        }
    }

    fun login() {
        // The username is checked first, so if both saved values are empty, only INVALID_USERNAME
        // is reported.
        if (isIncoming) {
            val sipUserName = prefsManager.sipUserName
            val sipPassword = prefsManager.sipPassword

            if (sipUserName.isNotEmpty()) {
                if (sipPassword.isNotEmpty()) {
                    login(sipUserName, sipPassword)
                } else {
                    listener?.onLoginFailed(LoginError.INVALID_PASSWORD)
                }
            } else {
                listener?.onLoginFailed(LoginError.INVALID_USERNAME)
            }
        } else {
            login(
                "<MELBEVEX_USERNAME>",
                "<MELBEVEX_PASSWORD>"
            )
        }
    }

    fun loginWithToken() {
        // LOGGED_IN reports success at once with the cached displayName; DISCONNECTED connects and
        // lets onConnectionEstablished continue; CONNECTED goes through login(); every other state
        // fails with INTERNAL_ERROR.
        when (clientState) {
            ClientState.LOGGED_IN -> {
                listener?.onLoginSuccess(displayName)
            }
            ClientState.DISCONNECTED -> {
                try {
                    client.connect()
                } catch (e: IllegalStateException) {
                    Timber.e("exception on connect: $e")
                }
            }
            ClientState.CONNECTED -> {
                login()
            }
            else -> {
                listener?.onLoginFailed(LoginError.INTERNAL_ERROR)
            }
        }
    }

    fun logout() {
        needToLogout = true
        if (clientState == ClientState.LOGGED_IN) {
            // Push unregistration must finish before disconnecting (outside incoming mode it
            // completes at once); the disconnect happens in its completion, whether it succeeded
            // or failed.
            enablePushNotifications(false) {
                displayName = ""
                client.disconnect()
            }
        } else {
            loginWithToken()
        }
    }

    @Synchronized
    override fun onConnectionClosed() {
        //logout
        if (needToLogout) {
            listener?.onLogout()
            needToLogout = false
        } else {
            listener?.onConnectionClosed(needLogin)
            needLogin = false
        }
    }

    //connection
    override fun onConnectionEstablished() {
        // Credentials stored by login(username, password) take precedence over the state-driven
        // path.
        if (username.isNotBlank() && password.isNotBlank()) {
            client.login(username, password)
        } else {
            loginWithToken()
        }
    }

    @Synchronized
    override fun onConnectionFailed(error: String) {
        listener?.onConnectionFailed(LoginError.NETWORK_ISSUES)
    }

    //login
    @Synchronized
    override fun onLoginFailed(reason: LoginError) {
        listener?.onLoginFailed(reason)
    }

    @Synchronized
    override fun onLoginSuccessful(displayName: String?, authParams: AuthParams?) {
        // A logout requested while the login was in flight runs now that the client is LOGGED_IN,
        // so it unregisters push and disconnects instead of reporting success.
        if (needToLogout) {
            logout()
            return
        }
        // Registration starts with no completion; the display name is cached so a later
        // loginWithToken in LOGGED_IN can report it.
        enablePushNotifications(true)
        this.displayName = displayName ?: ""
        listener?.onLoginSuccess(this.displayName)
    }

    //refresh
    override fun onRefreshTokenFailed(reason: LoginError) {
        listener?.onLoginFailed(reason)
    }

    override fun onRefreshTokenSuccess(authParams: AuthParams) {
        // After a refresh, loginWithToken re-checks the client state to decide the next step.
        loginWithToken()
    }

    override fun onOneTimeKeyGenerated(key: String) {
    }

    fun pushNotificationReceived(message: Map<String, String>?) {
        client.handlePushNotification(message)
        // After the SDK has handled the payload, loginWithToken connects or logs in as the current
        // state requires.
        loginWithToken()
    }

    fun pushTokenRefreshed(token: String?) {
        // A null token is stored as an empty string.
        fcmToken = token ?: ""
    }
}
