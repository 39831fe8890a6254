/*
 * Keeps a stored session alive while the app is in the foreground by checking its status on the
 * server every 30 seconds. Each check can lead to a new login with the saved password or to a
 * sign-out. Lifecycle pause and resume stop and restart the loop, and a long enough pause closes
 * the session. Each loop runs under its own Job, which stopProlong cancels and startProlong
 * replaces. Sign-out clears the stored session, drops the 401 handler and runs the callback given
 * to init on the main thread.
 */
package ru.melsarel.brs2.core_session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ListenerServerResponseCode
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.core_session_api.SessionProlong
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.sign.ResponseLogin
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhone
import ru.melsarel.brs2.utils.help_data.TextData

import timber.log.Timber

class SessionProlongImpl @Inject constructor(
    private val network: BankNetwork,
    private val sessionManager: SessionManager,
    private val listenerServerResponseCode: ListenerServerResponseCode
) : SessionProlong {
    private var session: Session? = sessionManager.getSession()
    /**
     * Parent of the current polling coroutine; once cancelled it cannot be reused, so startProlong
     * creates a fresh one.
     */
    private var prolongJob = Job()
    /**
     * Set when a loop starts and cleared on sign-out, so resume only restarts polling for a
     * session that was being prolonged.
     */
    private var flagForStartProlong = false
    /**
     * Wall-clock milliseconds recorded at the last pause, read by resume to measure the break.
     */
    private var timePause = 0L
    /**
     * Runs on the main thread at the end of every sign-out; set through the init overload that
     * takes it.
     */
    internal var actionSignOutSession: () -> Unit = {}

    private suspend fun checkSessionStatus() {
        withContext(Dispatchers.IO) {
            if (session == null) return@withContext null
            Timber.i("Check session status ...")
            network.getSessionStatus()
                .isSuccess {
                    Timber.i("... session is active")
                }.isFailure {
                    // Codes 611 and 615 are handled by logging in again, any other error ends the session
                    if (it.code == 611 || it.code == 615) {
                        reauthorization()
                    } else {
                        signOutSession()
                    }
                }
        }
    }

    private fun clearUnauthorizedSeverCodeAction() {
        listenerServerResponseCode.setObserve401code()
    }

    private suspend fun prolong() = withContext(Dispatchers.IO) {
        val session = session ?: return@withContext
        Timber.i("Prolongation ...")
        when (val response = network.sessionProlong()) {
            is RequestResult.Success -> {
                Timber.i("... success prolongation")
                session.sessionToken = response.data.token ?: ""
                sessionManager.saveSessionData(session)
            }
            is RequestResult.Failure -> {
                reauthorization()
            }
        }
    }

    private suspend fun reauthorization() = withContext(Dispatchers.IO) {
        val session = session ?: return@withContext
        Timber.i("... reauthorization")
        // A missing or blank stored password cannot log in again, so the session is closed
        // straight away.
        val password = sessionManager.sessionPassword()
            ?.takeIf { it.isNotBlank() } ?: return@withContext signOutSession()

        // Any auth type other than Login is treated as phone authorization, and both calls take
        // the same login-or-phone value.
        when (val response = if (session.typeAuth != SessionTypeAuth.Login) {
            network.authPhoneWithPassword(session.loginOrPhone, password, null)
        } else {
            network.login(session.loginOrPhone, password, null)
        }) {
            is RequestResult.Success -> {
                // The response is either a phone or a login model, so each field is read from
                // whichever cast succeeds; a missing token is stored as an empty string.
                val token = (response.data as? ResponsePhone)?.token ?: (response.data as? ResponseLogin)?.token
                val isTemporaryPassword = (response.data as? ResponsePhone)?.isTemporaryPassword
                    ?: (response.data as? ResponseLogin)?.isTemporaryPassword ?: false
                session.sessionToken = token ?: ""
                // The second argument is false when the server marks the password as temporary.
                sessionManager.saveSessionData(session, !isTemporaryPassword)
                // Restarts polling with a new job, which cancels the loop this call may be running
                // in.
                startProlong()
            }
            is RequestResult.Failure -> {
                signOutSession()
            }
        }
    }

    private fun registerUnauthorizedSeverCodeAction() {
        listenerServerResponseCode.setObserve401code {
            Timber.e("Server response code about info: \"User unauthorized\".")
            // The listener callback is not a suspend function, so the sign-out is started in a new
            // IO coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                signOutSession()
            }
            sessionManager.getSession()?.run {
                setErrorMessage(ErrorSession(
                    TextData.set(R.string.error_chat_auth_header),
                    TextData.set(R.string.user_is_unauthorized)
                ))
            }
        }
    }

    internal suspend fun signOutSession() {
        Timber.i("Sign out from session. Needs authorization")
        flagForStartProlong = false
        stopProlong()
        // Sign-out may run inside the job that stopProlong has just cancelled; NonCancellable lets
        // the clearing and the callback below still finish.
        withContext(NonCancellable) { sessionManager.clearCurrentSession() }
        session = sessionManager.getSession()
        // Re-registers the 401 observer without an action, replacing the handler set in
        // startProlong.
        clearUnauthorizedSeverCodeAction()
        withContext(NonCancellable + Dispatchers.Main) {
            actionSignOutSession.invoke()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun pause() {
        stopProlong()
        timePause = Calendar.getInstance().timeInMillis
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        if (!flagForStartProlong) return
        // Whole seconds, truncated; for example a pause of 479.9 s gives 479 and polling resumes,
        // while 500 s leads to sign-out.
        val interruption = (Calendar.getInstance().timeInMillis - timePause) / 1000
        Timber.i("Application was inactive for $interruption seconds")
        // After 480 seconds of inactivity the session is closed instead of being resumed
        if (interruption >= 480L) CoroutineScope(Dispatchers.IO).launch {
            signOutSession()
        } else {
            startProlong()
        }
    }

    override fun startProlong() {
        // Cancels any earlier loop first, so repeated calls leave only one polling coroutine.
        stopProlong()
        if (session != null) {
            prolongJob = Job()
            CoroutineScope(Dispatchers.Main + prolongJob).launch {
                flagForStartProlong = true
                Timber.i("Prolongation session is started")
                registerUnauthorizedSeverCodeAction()
                // The loop runs off the main thread but stays a child of prolongJob, so cancelling
                // that job ends it at the next delay.
                withContext(Dispatchers.Default) {
                    while (true) {
                        delay(30_000L)
                        checkSessionStatus()
                    }
                }
            }
        }
    }

    override fun stopProlong() {
        prolongJob.apply {
            cancelChildren()
            cancel()
        }
        Timber.i("Prolongation session is stop")
    }

    /**
     * Returns this object only while a session is loaded, and null otherwise.
     */
    override fun checkLoadSession(): SessionProlongImpl? {
        return session?.run {
            this@SessionProlongImpl
        }
    }

    override fun init(): SessionProlongImpl {
        // Reloads the session from the manager, because it may have changed since construction.
        session = sessionManager.getSession()
        return this
    }

    override fun init(actionSignOutSession: () -> Unit): SessionProlongImpl {
        session = sessionManager.getSession()
        this.actionSignOutSession = actionSignOutSession
        return this
    }
}
