/*
 * A helper activity that makes sure the user is logged in and the session is unlocked before it
 * passes a QueryLinkInfo to the app link handler. onCreate reads the link and then asks for login,
 * asks for unlock, or handles the link at once. Login and unlock answer through onActivityResult
 * under the two request codes. The link is kept in a lateinit field and saved in
 * onSaveInstanceState, so it survives recreation while the login or unlock screen is on top.
 * Handling the link marks it as unlock-completed and finishes this activity.
 */
package ru.melsarel.brs2.mobbank.modules.applinks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryLinkInfo
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult

/**
 * Помощник-активити для диплинков, решающая две задачи:
 * * убедиться что сессия разблокирована или выполнить вход в приложение;
 * * обработать диплинк.
 */
internal class UnlockLoginAndHandleAppLink(
    private var isLoginRequired: Boolean = false
) : BaseActivity() {

    companion object {

        private const val REQUEST_LOGIN_DEFAULT = 100
        private const val REQUEST_UNLOCK_SESSION = 101

        /**
         * Запускает активити, текущую не завершает.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, queryLinkInfo: QueryLinkInfo) {
            val intent = intentStarter.createIntent(UnlockLoginAndHandleAppLink::class.java)
            // The key must match the one that onCreate and onSaveInstanceState use.
            intent.putExtra("queryLinkInfo", queryLinkInfo)
            intentStarter.start(intent, requestCode, null)
        }
    }

    private val logger = LoggerFactory.appLinkLogger()

    override fun isLoginRequired(): Boolean = isLoginRequired

    private lateinit var queryLinkInfo: QueryLinkInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is read first, so a recreated activity keeps the stored link. A missing
        // value, or one of another type, in either source gives null.
        val queryLinkInfo =
            savedInstanceState?.getParcelable<Parcelable>("queryLinkInfo") as? QueryLinkInfo
                ?: intent.getParcelableExtra<Parcelable>("queryLinkInfo") as? QueryLinkInfo
        if (queryLinkInfo == null) {
            logger.w("queryLinkInfo is null, exit")
            finish()
            return
        }

        this.queryLinkInfo = queryLinkInfo

        // The login or unlock request was already made before recreation. Returning here keeps a
        // second request from opening another screen.
        if (savedInstanceState != null) {
            // Экран входа или разблокировки уже открыт, ждём его результата
            return
        }

        // Only links that need an unlock reset the last UI activity moment. The reset happens
        // before the session checks below.
        if (queryLinkInfo.isSessionUnlockRequired()) {
            sessionManager.clearLastUiActivityMoment()
        }

        // Login is checked before expiry, so a user who is not logged in always goes to login
        // rather than unlock.
        if (sessionManager.isNotLoggedIn()) {
            logger.d("... Not logged in, request login")
            requestLogin()
        } else if (sessionManager.isSecretSessionExpired()) {
            logger.d("... UI session expired, request unlock")
            unlockSession()
        } else {
            handleLink(queryLinkInfo)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("queryLinkInfo", queryLinkInfo)
    }

    private fun requestLogin() {
        logger.d("... request login")
        authFacade.login(this, REQUEST_LOGIN_DEFAULT, null)
    }

    private fun unlockSession() {
        logger.d("... request unlockSession")
        authFacade.unlock(this, REQUEST_UNLOCK_SESSION, false)
    }

    private fun handleLink(queryLinkInfo: QueryLinkInfo) {
        logger.d("... handleLink")

        // The copy has isSessionUnlockCompleted set, so isSessionUnlockRequired on the handed-over
        // link returns false.
        val queryLinkInfo = queryLinkInfo.copy(isSessionUnlockCompleted = true)
        appComponent.appLinkHandler().handleLink(this, queryLinkInfo)

        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes get no handling here and leave the activity open.
        when (requestCode) {
            REQUEST_LOGIN_DEFAULT -> {
                // Any result other than RESULT_OK, cancel included, finishes without handling the
                // link.
                if (resultCode != Activity.RESULT_OK) {
                    finish()
                } else {
                    handleLink(queryLinkInfo)
                }
            }
            REQUEST_UNLOCK_SESSION -> {
                handleUnlockResult(data?.getParcelableExtra<SessionUnlockResult>("sessionUnlockResult"))
            }
        }
    }

    private fun handleUnlockResult(result: SessionUnlockResult?) {
        logger.d("... handleUnlockResult")

        // A missing result, such as a null data intent, finishes silently.
        if (result == null) {
            finish()
        } else if (result.isSuccess) {
            // On success the resume error flag is cleared and the UI activity is recorded before
            // the link is handled.
            hasResumeError = false
            sessionManager.updateSecretUiActivity()
            handleLink(queryLinkInfo)
        } else {
            // A failed unlock either logs out to the prelogin screen or just finishes, depending
            // on shouldLogout. The link is dropped in both cases.
            if (result.shouldLogout) {
                authFacade.logOutAndShowPrelogin("BaseActivity: onUnlockFailed")
            } else {
                finish()
            }
        }
    }
}
