/*
 * Holds the current user's session and unlock data in memory and mirrors every change to
 * SessionDao so it survives restarts. Construction restores the stored state. Both login paths, a
 * fresh login and a rebuild from stored credentials, go through doSessionLogin. It calls
 * SessionLoginApi, stores or drops the plain password, then builds the Session, sets the token in
 * AppSessionData, reports analytics and starts the ping. logout and deleteSession undo that work.
 * UI activity moments drive the expiry checks, and the unlock counter limits unlock attempts. The
 * session, the unlock data and the token in AppSessionData are shared state that these methods
 * keep in step.
 */
package ru.melsarel.brs2.commons.modules.auth.datamanager

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import hu.akarnokd.rxjava.interop.RxJavaInterop

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDao
import ru.melsarel.brs2.commons.modules.auth.domain.Session
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockData
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.auth.domain.model.BindingResult
import ru.melsarel.brs2.commons.modules.auth.domain.model.LoginResult
import ru.melsarel.brs2.commons.modules.auth.domain.model.SessionToken
import ru.melsarel.brs2.commons.modules.auth.server.AuthApi
import ru.melsarel.brs2.commons.modules.auth.server.SessionLoginApi
import ru.melsarel.brs2.commons.modules.auth.server.model.toDomain
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.modules.auth.LogoutEventSilentException
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockCounter

import rx.Completable
import rx.Single
import rx.functions.Func2
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Fields are changed both by direct calls and inside Rx callbacks of doSessionLogin, so session
 * can change when a returned Single is subscribed, not when the method returns.
 */
@Suppress("MemberVisibilityCanBePrivate")
class SessionManagerV2Impl(
        private val app: BaseApplication,
        private val sessionDao: SessionDao,
        private val sessionLoginApi: SessionLoginApi,
        private val authApi: AuthApi,
        private val context: Context,
        private val appSessionData: AppSessionData,
        private val analyticsHelper: AnalyticsHelper
) : SessionManager {

    // current session - not null only if user is logged in
    override var session: Session? = null

    // Session unlocking data from the user's device
    // We store unlock data related to current user session in this field
    override var sessionUnlockData: SessionUnlockData? = null

    // Last UI activity moment
    private var lastUiActivityMoment: Long = 0

    // Last activity moment for security UI
    private var lastSecretUiActivityMoment: Long = 0

    // Counter of attempts to unlock current session
    private lateinit var sessionUnlockCounter: SessionUnlockCounter

    /**
     * loadSessionUnlockCounter must run here, because sessionUnlockCounter is lateinit and any
     * counter method would throw UninitializedPropertyAccessException without it.
     * restoreSessionData also copies the stored token into AppSessionData.
     */
    init {
        loadLastUiActivityMoments()
        loadSessionUnlockCounter()
        restoreSessionData()
    }

    /**
     * Sets the in-memory pair and persists it in one call, so memory and storage agree.
     */
    override fun saveSessionData(session: Session, sessionUnlockData: SessionUnlockData) {
        Timber.v("... storeSessionData")
        this.session = session
        this.sessionUnlockData = sessionUnlockData
        sessionDao.saveSession(session, sessionUnlockData)
    }

    /**
     * Does nothing unless both values exist; a missing value never deletes the stored session
     * here.
     */
    override fun saveCurrentSessionState() {
        val session = this.session
        val sessionUnlockData = this.sessionUnlockData
        if (session != null && sessionUnlockData != null) {
            sessionDao.saveSession(session, sessionUnlockData)
        }
    }

    /**
     * Requires a session, otherwise it throws IllegalStateException. Passing null deletes the
     * stored session with deleteStored = false but keeps the in-memory session, so isLoggedIn
     * stays true.
     */
    override fun updateSessionUnlockData(data: SessionUnlockData?) {
        Timber.v("... updateSessionUnlockData")
        if (session == null)
            throw IllegalStateException("Session is null")
        sessionUnlockData = data
        if (data == null) {
            sessionDao.deleteSession(false)
        } else {
            sessionDao.saveSession(session!!, data)
        }
    }

    /**
     * Clears the token in AppSessionData and in the session object, then persists the session. The
     * session itself is kept, so isLoggedIn still returns true.
     */
    override fun deleteSessionToken() {
        Timber.d("... deleteSessionToken")
        appSessionData.sessionToken = SessionToken.NULL
        session?.let {
            it.sessionToken = SessionToken.NULL
            sessionDao.updateSession(it)
        }
    }

    /**
     * With both moments at 0, the millisSince methods return now() itself, which is at least any
     * timeout not larger than it. The expiry checks therefore report expired.
     */
    override fun clearLastUiActivityMoment() {
        Timber.v("... reset UI activity moment")
        lastUiActivityMoment = 0L
        sessionDao.saveLastActivityMoment(lastUiActivityMoment)
        lastSecretUiActivityMoment = 0L
        sessionDao.saveLastSecretActivityMoment(lastSecretUiActivityMoment)
    }

    /**
     * This moment is the reference point for isSessionExpired.
     */
    override fun updateUiActivity() {
        Timber.v("... save last UI moment")
        lastUiActivityMoment = now()
        sessionDao.saveLastActivityMoment(lastUiActivityMoment)
    }

    /**
     * This moment is the reference point for isSecretSessionExpired only.
     */
    override fun updateSecretUiActivity() {
        Timber.v("... save last secret UI moment")
        lastSecretUiActivityMoment = now()
        sessionDao.saveLastSecretActivityMoment(lastSecretUiActivityMoment)
    }

    override fun isLoggedIn(): Boolean {
        return session != null
    }

    override fun isLoginUseCaseCompleted(): Boolean {
        return session?.isLoginCompleted ?: false
    }

    override fun isNotLoggedIn(): Boolean {
        return !isLoggedIn()
    }

    /**
     * The comparison is inclusive. Example: timeout 300000, last activity 1000000, now 1300000
     * gives 300000 >= 300000, so the session is expired.
     */
    override fun isSessionExpired(): Boolean {
        val session = this.session
        return session == null || millisSinceLastUiActivity() >= session.sessionTimeoutMillis
    }

    /**
     * A build flag can replace the session's timeout with a fixed one, and it affects this secret
     * check only. The secret moment is reset to 0 at startup, so this check reports expired until
     * updateSecretUiActivity runs.
     */
    override fun isSecretSessionExpired(): Boolean {
        val session = this.session
        return session == null || if (AppBuildConfig.FORCE_SECRET_SESSION_EXPIRED_TIMEOUT)
            millisSinceLastSecretUiActivity() >= AppBuildConfig.FORCED_SECRET_SESSION_TIMEOUT_MSEC
        else
            millisSinceLastSecretUiActivity() >= session.sessionTimeoutMillis
    }

    fun millisSinceLastUiActivity(): Long {
        return now() - lastUiActivityMoment
    }

    override fun millisSinceLastSecretUiActivity(): Long {
        return now() - lastSecretUiActivityMoment
    }

    /**
     * require throws IllegalArgumentException before any state changes. After that, the token and
     * unlock data are cleared and stored data is wiped, but the in-memory session is only replaced
     * once the login succeeds.
     */
    override fun sessionLogin(login: String, plainPassword: String): Single<LoginResult> {
        Timber.i("---> sessionLogin")
        require(login.isNotEmpty()) { "Требуется значение логина" }
        require(plainPassword.isNotEmpty()) { "Требуется значение пароля" }
        appSessionData.sessionToken = SessionToken.NULL
        sessionUnlockData = null
        // Удаляем данные о любых предыдущих сессиях
        sessionDao.deleteSession(true)
        return doSessionLogin(LoginData(login, plainPassword, "", true), LoginMode.NEW_LOGIN)
    }

    /**
     * The token is cleared before the checks, so it stays cleared even when a check fails. The
     * three failures return the same code -2 and message, and only the log tags (1) to (3) tell
     * them apart.
     */
    override fun recreateSessionByStoredLoginAndPassword(): Single<LoginResult> {
        Timber.i("---> recreateSessionByStoredLoginAndPassword")
        appSessionData.sessionToken = SessionToken.NULL
        val storedSession = sessionDao.loadSession()
        if (storedSession == null) {
            // session is not stored
            Timber.d("... ERROR: Отсутствует сохранённый логин или пароль (1)")
            val serverResult = ServerResult(-2, "Отсутствует сохранённый логин или пароль. Повторите вход по логину и паролю.")
            return Single.error(ServerResultException(serverResult))
        }
        // session unlock data is not stored
        if (sessionDao.loadUnlockData() == null) {
            Timber.d("... ERROR: Не задан способ разблокировки сессии (2)")
            val serverResult = ServerResult(-2, "Отсутствует сохранённый логин или пароль. Повторите вход по логину и паролю.")
            return Single.error(ServerResultException(serverResult))
        }
        // login is not completed
        if (!storedSession.isLoginCompleted) {
            Timber.d("... ERROR: Вход не был завершён (3)")
            val serverResult = ServerResult(-2, "Отсутствует сохранённый логин или пароль. Повторите вход по логину и паролю.")
            return Single.error(ServerResultException(serverResult))
        }

        // Получаем сохранённый пароль
        val pass = sessionDao.loadPlainPassword()
        // Combines the stored session with the stored plain password. A non-empty plain password
        // wins and the hash is blanked. Example: plain "" and hash "h1" gives LoginData(login, "",
        // "h1", false).
        return Single.just(storedSession)
                .zipWith(pass, Func2<Session, String, LoginData> { session, plainPassword ->
                    val usePlainPassword = plainPassword.isNotEmpty()
                    LoginData(
                            session.login,
                            plainPassword,
                            if (usePlainPassword) "" else session.passwordHash,
                            usePlainPassword
                    )
                })
                .flatMap { loginData -> doSessionLogin(loginData, LoginMode.RESTORE_SESSION) }
    }

    /**
     * Rejects an empty login, or an empty plain password together with an empty hash, with code -2
     * before any request. Otherwise the plain password is sent in preference to the hash.
     */
    private fun doSessionLogin(loginData: LoginData, loginMode: LoginMode): Single<LoginResult> {
        Timber.i("... ... doSessionLogin")
        val login = loginData.login
        val plainPassword = loginData.plainPassword
        val passwordHash = loginData.passwordHash
        if (login.isEmpty() || (plainPassword.isEmpty() && passwordHash.isEmpty())) {
            val serverResult = ServerResult(-2, "Отсутствует сохранённый логин или пароль. Повторите вход по логину и паролю.")
            return Single.error(ServerResultException(serverResult))
        }

        val password = if (plainPassword.isNotEmpty()) plainPassword else passwordHash
        val recreateSession = loginMode == LoginMode.RESTORE_SESSION
        val answersActionKind = if (recreateSession) "recreate session" else "create session"
        // recreateSession is sent to the server and also passed as the last Session argument. The
        // result of checkForServerResultError is discarded, so that step only matters if it
        // throws.
        return sessionLoginApi.sessionLogin(login, password, recreateSession)
                .doOnSuccess { dto -> dto.checkForServerResultError() }
                .map { dto -> dto.toDomain() }
                .flatMap { result ->
                    if (plainPassword.isEmpty()) {
                        sessionDao.deletePlainPassword()
                        Single.just(result)
                    } else {
                        sessionDao.savePlainPassword(plainPassword)
                            .andThen(Single.just(result))
                    }
                }
                .doOnSuccess { result ->
                    Timber.d("... :-) sessionLogin - success")
                    appSessionData.currentLogin = loginData.login
                    appSessionData.sessionToken = result.sessionToken
                    // Only one credential is kept in the session: the hash when the login used it,
                    // otherwise "" because the plain password is stored separately.
                    session = Session(
                            login,
                            if (plainPassword.isEmpty()) passwordHash else "",
                            result.sessionToken,
                            result.clientId,
                            result.sessionTimeoutSec,
                            recreateSession
                    )
                    // Only a restore persists the new session and re-enables background requests
                    // at once. A new login leaves both to onLoginCompleted.
                    if (loginMode == LoginMode.RESTORE_SESSION) {
                        sessionDao.updateSession(session!!)
                        enableBackgroundRequests()
                    }

                    FirebaseCrashlytics.getInstance().setUserId(login)
                    analyticsHelper.setUserId(login)
                    val passwordData = if (loginData.byPlainPassword) "plain password" else "stored hash"
                    analyticsHelper.logLoginEvent(true, mapOf(
                            "kind" to answersActionKind,
                            Pair("password_data", passwordData)
                    ))
                    // Only a fresh login notifies the application that the login request
                    // completed.
                    if (loginMode == LoginMode.NEW_LOGIN) {
                        appSessionData.currentLogin = login
                        app.onLoginRequestCompleted()
                    }
                    app.startSessionPing()
                }
                .doOnError { e ->
                    Timber.d("... 8-( sessionLogin - error")
                    Timber.e(e)
                    // A logout-type server error during restore disables background requests. The
                    // in-memory session is left as it was.
                    if (loginMode == LoginMode.RESTORE_SESSION && e is ServerResultException && e.isLogoutException()) {
                        disableBackgroundRequests()
                    }
                    // Every failed login clears the user id in crash reporting and analytics and
                    // stops the session ping.
                    FirebaseCrashlytics.getInstance().setUserId("")
                    analyticsHelper.setUserId(null)
                    val passwordData = if (loginData.byPlainPassword) "plain password" else "stored hash"
                    analyticsHelper.logLoginEvent(false, mapOf(
                            "kind" to answersActionKind,
                            Pair("error_message", e.message ?: ""),
                            Pair("password_data", passwordData)
                    ))
                    app.stopSessionPing()
                }
    }

    /**
     * The logout request runs on the io scheduler and nothing waits for it. deleteSession
     * therefore clears local state right away, usually before the server answers.
     */
    override fun logout(reason: String) {
        Timber.d("... logout")
        analyticsHelper.logLogoutEvent(reason)
        val currentSession = session
        Timber.e(LogoutEventSilentException("$reason [${currentSession?.login ?: "empty"}]"))
        disableBackgroundRequests()
        authApi.sessionLogout()
                .subscribeOn(Schedulers.io())
                .doOnEach { appSessionData.sessionToken = SessionToken.NULL } // очищаем токен в любом случае ...
                .doOnSuccess { respDto -> respDto.checkForServerResultError() }
                .subscribe({}, { t -> Timber.e(t) })
        deleteSession(true)
    }

    /**
     * Stops the ping before dropping the session. deleteStored is passed to the DAO unchanged, and
     * zeroing the activity moments makes the expiry checks report expired.
     */
    override fun deleteSession(deleteStored: Boolean) {
        Timber.d("... ... deleteSession")
        app.stopSessionPing()
        session = null
        sessionUnlockData = null
        sessionDao.deleteSession(deleteStored)
        clearLastUiActivityMoment()
    }

    /**
     * The emitted BindingResult is whatever checkForServerResultError returns for the response.
     */
    override fun bindDevice(code: String): Single<BindingResult> {
        return authApi.bindDevice(code)
                .map { it.checkForServerResultError() }
    }

    override fun requestBindDeviceSms(): Single<ServerResult> {
        return authApi.requestBindSms()
                .doOnSubscribe { Timber.i("*** requestBindDeviceSms") }
                .map { it.checkForServerResultError() }
    }

    /**
     * Returns "" when there is no session or its login is null.
     */
    override fun sessionLogin(): String {
        val s = session
        return if (s != null && s.login != null) s.login!! else ""
    }

    override fun loadPlainPassword(): Single<String> {
        return sessionDao.loadPlainPassword()
    }

    override fun savePlainPassword(plainPassword: String): Completable {
        return sessionDao.savePlainPassword(plainPassword)
    }

    override fun requestOperationConfirmationCode(operationType: String, operationId: String): Completable {
        return authApi.requestOperationConfirmationCode(operationType, operationId)
                .map { it.checkForServerResultError() }
                .toCompletable()
    }

    /**
     * Wraps the RxJava 1 Completable for RxJava 2 callers. Subscribing to the result subscribes to
     * the wrapped one.
     */
    override fun requestOperationConfirmationCode2(operationType: String, operationId: String): io.reactivex.Completable {
        val v1Completable = requestOperationConfirmationCode(operationType, operationId)
        return RxJavaInterop.toV2Completable(v1Completable)
    }

    /**
     * Only the general UI moment is restored. The secret moment starts at 0 after every
     * construction.
     */
    private fun loadLastUiActivityMoments() {
        lastUiActivityMoment = sessionDao.loadLastActivityMoment()
        lastSecretUiActivityMoment = 0
    }

    /**
     * Keeps AppSessionData's token equal to the stored session's token, or SessionToken.NULL when
     * nothing is stored.
     */
    private fun restoreSessionData() {
        Timber.d("... sessionDataJson")
        session = sessionDao.loadSession()
        appSessionData.sessionToken = session?.sessionToken ?: SessionToken.NULL
        sessionUnlockData = sessionDao.loadUnlockData()
    }

    /**
     * Local checks run before any request. No session gives 6001, an incomplete login gives -6001,
     * and a missing token in the session or in AppSessionData gives 6010. Only when all pass is
     * the server asked, and each outcome is logged to analytics.
     */
    override fun validateStoredSession(origin: String): Single<ServerResult> {
        Timber.d("... validateStoredSession for $origin")
        val currentSession = session
                ?: return Single.error(ServerResultException(6001, "Отсутствует логин или пароль"))
        if (!currentSession.isLoginCompleted) {
            return Single.error(ServerResultException(-6001, "Вход не был завершён"))
        } else if (currentSession.sessionToken == SessionToken.NULL) {
            val throwable = ServerResultException(6010, "Отсутствует токен сессии (session)")
            Timber.d(throwable)
            return Single.error(throwable)
        } else if (appSessionData.sessionToken == SessionToken.NULL) {
            val throwable = ServerResultException(6010, "Отсутствует токен сессии (appSessionData)")
            Timber.d(throwable)
            return Single.error(throwable)
        }
        return authApi.checkSession(origin = origin)
                .doOnSuccess { it.checkForServerResultError() }
                .doOnSuccess { analyticsHelper.logEvent("ValidateStoredSession", mapOf(
                        Pair("success", "true"),
                        Pair("origin", origin)
                )) }
                .doOnError {
                    // Errors without a message fall back to the exception's simple class name, so
                    // the analytics field is never empty.
                    val errorMessage = it.message ?: it::class.java.simpleName
                    analyticsHelper.logEvent("ValidateStoredSession", mapOf(
                            Pair("success", "false"),
                            Pair("origin", origin),
                            Pair("errorMessage", errorMessage)
                    ))
                }
    }

    /**
     * Marks the login as completed and persists it only when a session exists. Background requests
     * are enabled even without a session.
     */
    override fun onLoginCompleted() {
        Timber.d("... onLoginCompleted")
        if (session != null) {
            session!!.isLoginCompleted = true
            sessionDao.updateSession(session!!)
        }
        enableBackgroundRequests()
    }

    override fun areBackgroundRequestsEnabled(): Boolean {
        return sessionDao.areBackgroundRequestsEnabled()
    }

    fun enableBackgroundRequests() {
        sessionDao.enableBackgroundRequests()
    }

    override fun disableBackgroundRequests() {
        sessionDao.disableBackgroundRequests()
    }

    private fun loadSessionUnlockCounter() {
        sessionUnlockCounter = sessionDao.loadSessionUnlockCounter()
    }

    /**
     * The counter is saved after each change, so the attempt count survives restarts.
     */
    override fun increaseSessionUnlockCount() {
        sessionUnlockCounter.increase()
        sessionDao.saveSessionUnlockCounter(sessionUnlockCounter)
    }

    override fun resetSessionUnlockCount() {
        sessionUnlockCounter.reset()
        sessionDao.saveSessionUnlockCounter(sessionUnlockCounter)
    }

    /**
     * The limit check is delegated to SessionUnlockCounter.
     */
    override fun isSessionUnlockCountExceeded(): Boolean {
        return sessionUnlockCounter.isExceeded()
    }

    /**
     * NEW_LOGIN comes from sessionLogin, and RESTORE_SESSION comes from
     * recreateSessionByStoredLoginAndPassword.
     */
    internal enum class LoginMode {
        NEW_LOGIN,
        RESTORE_SESSION
    }

    /**
     * byPlainPassword is true for a fresh login. For a restore it is true only when a stored plain
     * password was non-empty, and it only chooses the analytics label.
     */
    internal data class LoginData(
            val login: String,
            val plainPassword: String,
            val passwordHash: String,
            val byPlainPassword: Boolean
    )

}
