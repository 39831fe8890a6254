/*
 * Checks a password typed on the unlock screen against the stored plain password. The stored
 * password is loaded asynchronously into a char array when the view is created and wiped when the
 * view is destroyed. A match resets the session's unlock counter, logs the unlock method and
 * reports success after a short delay. A mismatch, or an entry made before the password has
 * loaded, clears the field and bumps the counter. Once the session manager reports the limit is
 * exceeded, the unlock ends as failed.
 */
package ru.melsarel.brs2.mobbank.modules.auth.passwordunlock

import java.util.Arrays

import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.auth.SessionUnlockMethod

import rx.Subscription

import timber.log.Timber

class PasswordUnlockPresenter(
    private val sessionManager: SessionManager,
    private val analyticsHelper: AnalyticsHelper
) : BasePresenter<PasswordUnlockView>() {
    private var passwordChars: CharArray? = null
    private var loadPasswordSubscription: Subscription? = null

    override fun onViewCreate(view: PasswordUnlockView) {
        super.onViewCreate(view)

        loadPasswordSubscription = sessionManager.loadPlainPassword()
            .map { value: String -> value.toCharArray() }
            .subscribe(
                { chars ->
                    passwordChars = chars
                },
                { e: Throwable ->
                    Timber.e(e)
                    // After a load failure, every entry is treated as wrong and counts toward the
                    // retry limit.
                    passwordChars = null
                }
            )
    }

    override fun onViewDestroy(viewIsReal: Boolean) {
        loadPasswordSubscription?.unsubscribe()
        // Overwrites the plain password in memory and drops the array, so a later entry is
        // rejected until the password is loaded again.
        passwordChars?.fill('0')
        passwordChars = null
        super.onViewDestroy(viewIsReal)
    }

    fun onPasswordEntered(password: String) {
        val storedPassword = passwordChars
        if (storedPassword == null) {
            doShowPasswordError()
            return
        }

        val enteredPassword = password.toCharArray()
        // Arrays.equals compares the lengths and then each char, so "abc" against "abd" fails at
        // index 2.
        if (Arrays.equals(enteredPassword, storedPassword)) {
            doShowPasswordSuccess()
        } else {
            doShowPasswordError()
        }
    }

    private fun doShowPasswordSuccess() {
        sessionManager.resetSessionUnlockCount()
        analyticsHelper.logSessionUnlockMethod(SessionUnlockMethod.PASSWORD)

        getView()?.showPasswordSuccess()

        // The completion call is delayed so the success state stays visible for SUCCESS_DELAY ms.
        // Because getView() is read again inside the callback, the call is skipped if it returns
        // null by then.
        getHandler().postDelayed(
            {
                getView()?.passwordUnlockCompleted(true)
            }, SUCCESS_DELAY
        )
    }

    private fun doShowPasswordError() {
        getView()?.clearEnteredPassword()
        sessionManager.increaseSessionUnlockCount()

        if (sessionManager.isSessionUnlockCountExceeded()) {
            getView()?.showPasswordUnlockRetryExceeded()
            getHandler().postDelayed(
                {
                    getView()?.passwordUnlockCompleted(false)
                }, RETRY_EXCEEDED_ERROR_DELAY
            )
        } else {
            getView()?.showPasswordError(R.string.msg_incorrect_password)
        }
    }

    override fun exitView() {
        // nothing by default
    }

    companion object {
        private const val RETRY_EXCEEDED_ERROR_DELAY = 1300L
        private const val SUCCESS_DELAY = 1000L
    }
}
