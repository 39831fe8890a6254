/*
 * Base class for the app's screens: it supplies app services lazily from the application's
 * injection component and tracks lifecycle flags. On each resume, screens that need login are
 * checked for a logged-in user and an unexpired session. A failed check logs the user out, or it
 * launches session unlock, whose result returns through onActivityResult under UNLOCK_REQUEST_CODE
 * and is routed to the logout, dismiss or change-user handlers. Two Realm instances, the EventBus
 * registration and two RxJava subscription containers are created or opened during construction
 * and onCreate, and all of them are released in onDestroy. Exit helpers set a result and finish
 * with the return transition.
 */
package ru.melsarel.brs2.mobbank.base.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.transition.Fade
import android.transition.Transition
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.RequestManager
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.configuration
import org.jetbrains.anko.dip
import org.jetbrains.anko.toast
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.IconsManager
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationListener
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.commons.modules.core.events.FakeEvent
import ru.melsarel.brs2.commons.modules.core.injection.components.AppComponent
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.FirstActivityInfo
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkHandler
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationactivity.ConfirmOperationDialog
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.modules.push.PushFacade
import ru.melsarel.brs2.mobbank.utils.FileProviderUtils
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), IntentStarter {
    /**
     * Every service below is resolved on first access and then cached, so it goes through the
     * application's component only once per activity.
     */
    val brsApplication:BrsMobileApp by lazy {  brsMobileApplication() }
    val appComponent:AppComponent by lazy { brsApplication.appComponent }
    val authFacade:AuthFacade by lazy { appComponent.authFacade() }
    /**
     * The JvmName keeps this getter's JVM signature apart from getBankUserComponent() below.
     * Reading the property throws if the component is null. Once read, the value stays cached even
     * after a later logout.
     */
    @get:JvmName("bankUserComponentValue")
    val bankUserComponent: BankUserComponent by lazy { brsApplication.bankUserComponent!! }

    /** The bank user's component, or null once the user is logged out (the screen then closes). */
    fun getBankUserComponent(): BankUserComponent? = brsApplication.bankUserComponent
    val sessionManager: SessionManager by lazy { appComponent.sessionManager() }
    val appProperties:AppProperties by lazy { appComponent.appProperties() }
    val picasso:Picasso by lazy { appComponent.picasso() }
    val iconsManager:IconsManager by lazy { appComponent.iconsManager() }
    val iconImageHelper: IconImageHelper by lazy { appComponent.iconImageHelper() }
    val analyticsHelper: AnalyticsHelper by lazy { appComponent.analyticsHelper }
    val appPrefsRegistry: AppPrefsRegistry by lazy { appComponent.appPrefsRegistry() }
    val appSessionData: AppSessionData by lazy { appComponent.appSessionData() }
    val appLinkHandler: AppLinkHandler by lazy { appComponent.appLinkHandler() }
    /**
     * These are computed on first use rather than at construction, because converting dp to pixels
     * needs the activity's resources.
     */
    private val dip4: Int by lazy { dip(4) }

    protected val dip8: Int by lazy { dip(8) }
    protected val dip16: Int by lazy { dip(16) }
    private val dip24: Int by lazy { dip(24) }
    private val dip36: Int by lazy { dip(36) }
    protected val dip40: Int by lazy { dip(40) }

    /**
     * Unlike the cached sessionManager property, this reads through the application's component on
     * every call.
     */
    protected fun sessionManager(): SessionManager {
        return brsMobileApplication().appComponent.sessionManager()
    }

    //////////////////////////////////////////////////////////////////////
    // Activity cycle

    var hasResumeError = false

    /**
     * True from onResume (unless exiting) until onPause; subclasses can read it but not change it.
     */
    protected var isActivityResumed = false
        private set
    private var isActivityStarted = false

    /**
     * The identity hash in hex tells apart two instances of the same class in lifecycle logs.
     */
    private val instanceName = javaClass.simpleName + " @" + Integer.toHexString(hashCode())
    private var onSaveInstanceStateCalled = false
    /**
     * Once true, onResume returns before any session checks, so a closing screen does not start
     * another logout or unlock.
     */
    var isExiting = false  // set on .exit() call
    protected var isEnterTransitionFinished = false
    private lateinit var defaultRealm: Realm
    private lateinit var migratedRealm: Realm
    /**
     * The Handler is created during construction, which is on the main thread, so blocks passed to
     * post() run on the main thread.
     */
    val handler = Handler()

    /**
     * Decides whether resume runs the login and secret-session checks, and whether pause refreshes
     * the secret activity time.
     */
    protected abstract fun isLoginRequired():Boolean

    /**
     * Keep stops code shrinking from removing or renaming this method.
     */
    @Keep
    fun isPrivateActivity():Boolean = isLoginRequired()

    @CallSuper
    protected open fun initTransitions() {
        // The block runs only on Lollipop and later; on older versions isEnterTransitionFinished
        // is never set.
        configuration(fromSdk = Build.VERSION_CODES.LOLLIPOP) {
            // The status and navigation bar backgrounds are excluded, so only the content fades.
            window.enterTransition = Fade(Fade.IN).apply {
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
            }
            window.enterTransition.addListener(object : Transition.TransitionListener {
                // This is the only callback that matters: it marks the end of the enter fade for
                // subclasses.
                override fun onTransitionEnd(transition: Transition?) { isEnterTransitionFinished = true }
                override fun onTransitionResume(transition: Transition?) { }
                override fun onTransitionPause(transition: Transition?) { }
                override fun onTransitionCancel(transition: Transition?) { }
                override fun onTransitionStart(transition: Transition?) { }
            })
            window.returnTransition = Fade(Fade.OUT).apply {
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.v("$instanceName: onCreate")
        Timber.tag(javaClass.simpleName).i("${javaClass.simpleName} on create")
        initTransitions()
        defaultRealm = brsApplication.appComponent.defaultRealmProvider().get()
        migratedRealm = brsApplication.appComponent.migratedRealmProvider().get()
        EventBus.getDefault().register(this)
        disableAutoFill()
        // Only the first activity created stores its class name; later ones see a non-blank value
        // and leave it.
        if (FirstActivityInfo.firstResumedActivity.isNullOrBlank())
            FirstActivityInfo.firstResumedActivity = javaClass.name
    }

    /**
     * Предотвращает показ системного диалога по оказанию помощи при заполнении полей ввода
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun disableAutoFill() {
        // importantForAutofill exists only from API 26. NO_EXCLUDE_DESCENDANTS turns autofill off
        // for the whole view tree.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.v("$instanceName: onStart")
        isActivityStarted = true
    }

    override fun onRestart() {
        super.onRestart()
        Timber.v("$instanceName: onRestart")
        isActivityStarted = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.v("$instanceName: onNewIntent, action: ${intent?.action}")
    }

    /**
     * hasResumeError is cleared before the checks, so a failure from an earlier resume does not
     * carry over.
     */
    override fun onResume() {
        super.onResume()
        Timber.v("$instanceName: onResume")
        if (isExiting) return

        hasResumeError = false
        isActivityResumed = true
        doHandleResume()
    }

    /**
     * Setting isExiting makes any further onResume skip the checks while logout navigates away.
     */
    protected open fun onNotLoggedInError() {
        Timber.d("... onNotLoggedInError")
        hasResumeError = true
        isExiting = true
        authFacade.logOutAndShowPrelogin("BaseActivity: onNotLoggedInError")
    }

    protected open fun onUnlockDismissed() {
        Timber.d("... onUnlockDismissed")
        // The prelogin screen is where logout leads, so it stays open instead of closing every
        // screen.
        if (this is PreloginActivity) return

        isExiting = true
        authFacade.closeAllAndShowPrelogin()
    }

    protected open fun onUnlockFailed() {
        Timber.d("... onUnlockFailed")
        // On the prelogin screen the user is only logged out, because that screen is already
        // shown.
        if (this is PreloginActivity) {
            authFacade.logout("unlockResult: shouldLogout")
        } else {
            isExiting = true
            authFacade.logOutAndShowPrelogin("BaseActivity: onUnlockFailed")
        }
    }

    protected open fun isSessionExpired():Boolean {
        // Screens that need login test the secret session; other screens test the general session.
        return if (isLoginRequired()) {
            sessionManager.isSecretSessionExpired()
        } else {
            sessionManager.isSessionExpired()
        }
    }

    /**
     * Example: login required and bankUserComponent null leads to onNotLoggedInError, then return.
     * Logged in but expired leads to onSessionExpired, then return. The early returns keep the
     * activity timestamps from being refreshed for a failed session. When the checks pass, the
     * idle times are refreshed, and the session ping starts only while logged in and enabled.
     */
    private fun doHandleResume() {
        if (isLoginRequired()) {
            val isNotLoggedIn = brsMobileApplication().bankUserComponent == null
                    || sessionManager.isNotLoggedIn()
            if (isNotLoggedIn) {
                onNotLoggedInError(); return
            }

            if (isSessionExpired()) {
                onSessionExpired(); return
            }
        }

        sessionManager.updateUiActivity()
        if (isLoginRequired()) {
            sessionManager.updateSecretUiActivity()
        }

        if (sessionManager.isLoggedIn() && isStartSessionPingEnabled) {
            brsApplication.startSessionPing()
        }
    }

    /**
     * Вызывается при истечении сессии: запускает разблокировку сессии,
     * а если данных для разблокировки нет, выполняет выход.
     */
    protected fun onSessionExpired() {
        Timber.d("*** Session Expired")
        // The flag stops onPause from refreshing the secret activity time while the session is
        // locked.
        hasResumeError = true

        if (sessionManager().sessionUnlockData == null) {
            Timber.d("... no unlock data, logout")
            authFacade.logOutAndShowPrelogin("BaseActivity: onSessionExpired, no unlock data ")
        } else {
            hasResumeError = true
            // Unlock is started for a result; handleUnlockResult processes it when this screen
            // gets it back.
            authFacade.unlock(this, UNLOCK_REQUEST_CODE)
        }
    }

    protected var isSubscriptionActive: Boolean = true

    /**
     * The flag is false only while action runs, so subclasses can tell changes made inside action
     * apart. If action throws, the flag stays false.
     */
    protected fun setObservableValue(action: () -> Unit) {
        isSubscriptionActive = false
        action()
        isSubscriptionActive = true
    }

    override fun onPause() {
        Timber.v("$instanceName: onPause")
        sessionManager().updateUiActivity()
        // After a resume error the secret activity time is not refreshed, so leaving the screen
        // cannot renew a session that failed its check.
        if (isLoginRequired() && !hasResumeError) {
            sessionManager.updateSecretUiActivity()
        }
        if (isStartSessionPingEnabled) {
            brsApplication.startSessionPing()
        }
        isActivityResumed = false
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Timber.v("$instanceName: onSaveInstanceState")
        super.onSaveInstanceState(outState)
        onSaveInstanceStateCalled = true
    }

    override fun onStop() {
        Timber.v("$instanceName: onStop")
        isActivityStarted = false
        super.onStop()
    }

    override fun onDestroy() {
        Timber.v("$instanceName: onDestroy, mayBeRecreated: ${!isFinishing}")
        // Subscriptions added after this point are released right away by both containers.
        compositeSubscription.unsubscribe()
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)
        defaultRealm.close()
        migratedRealm.close()
        super.onDestroy()
    }

    //////////////////////////////////////////////////////////////////////
    // Events

    @Subscribe
    @Keep
    fun onEvent(event: FakeEvent) {
        // no-op subscriber
    }

    /**
     * Returns true and exits when exit is enabled. Otherwise it shows exitDisabledMessage() and
     * returns false without closing.
     */
    protected fun checkAndExit(resultCode: Int = Activity.RESULT_CANCELED, intent: Intent? = null): Boolean {
        return if (isExitEnabled())
            exitBool(resultCode, intent)
        else
            false.apply { toast(exitDisabledMessage()) }
    }

    open fun exitBool(resultCode: Int = Activity.RESULT_CANCELED, intent: Intent? = null): Boolean {
        exit(resultCode, intent)
        return true
    }

    /**
     * The keyboard is hidden first. supportFinishAfterTransition plays the return fade where
     * supported and otherwise simply finishes.
     */
    open fun exit(resultCode: Int = Activity.RESULT_CANCELED, intent: Intent? = null) {
        hideKeyboard()
        isExiting = true
        if (intent != null) {
            setResult(resultCode, intent)
        } else {
            setResult(resultCode)
        }
        supportFinishAfterTransition()
    }

    open fun exitSuccess(intent: Intent? = null) {
        exit(Activity.RESULT_OK, intent)
    }

    open fun exitCanceled() {
        exit()
    }

    /**
     * condition runs once, and the screen exits with the given result only when it yields null.
     */
    fun exitIfNull(resultCode: Int = Activity.RESULT_CANCELED
                   , intent: Intent? = null
                   , condition: () -> Any?): Boolean {
        if (condition() == null)
            exit(resultCode, intent)

        return true
    }

    /**
     * Обработка результата разблокировки сессии.
     */
    protected open fun handleUnlockResult(data: Intent?) {
        // Missing data or a missing or unexpected extra counts as a dismissed unlock. On failure
        // the order is change-user first, then shouldLogout, then dismissed.
        val unlockResult = data?.getParcelableExtra<SessionUnlockResult>(SESSION_UNLOCK_RESULT)
                as? SessionUnlockResult
        if (unlockResult == null) {
            onUnlockDismissed()
        } else {
            if (unlockResult.isSuccess) {
                // Success clears the resume error, so the next pause refreshes the secret activity
                // time again.
                hasResumeError = false
                sessionManager.updateSecretUiActivity()
            } else {
                if (unlockResult.isChangeUserRequested) {
                    onChangeUserRequested()
                } else if (unlockResult.shouldLogout) {
                    onUnlockFailed()
                } else {
                    onUnlockDismissed()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("... onActivityResult $requestCode $resultCode")
        super.onActivityResult(requestCode, resultCode, data)

        // Only the unlock request is handled here; other request codes are left to subclasses that
        // override this.
        when (requestCode) {
            UNLOCK_REQUEST_CODE -> handleUnlockResult(data)
        }
    }

    protected open fun onChangeUserRequested() {
        isExiting = true
        // The extra true argument separates this logout from the other logout calls in this class.
        authFacade.logOutAndShowPrelogin("BaseActivity: ChangeUserRequested", true)
    }

    //////////////////////////////////////////////////////////////////////
    // Subscriptions

    protected val compositeSubscription = CompositeSubscription()
    /**
     * This holds RxJava 2 disposables alongside the RxJava 1 compositeSubscription; both are
     * released in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Ties an RxJava 1 subscription's lifetime to this activity.
     */
    protected fun addSubscription(subscription: Subscription) = compositeSubscription.add(subscription)
    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    //////////////////////////////////////////////////////////////////////
    // Intents

    override fun createIntent(targetActivityClass: Class<out Activity>) = Intent(this, targetActivityClass)

    /**
     * These IntentStarter methods forward to the activity's own start calls, passing the optional
     * options bundle through.
     */
    override fun start(intent: Intent, bundle: Bundle?) {
        startActivity(intent, bundle)
    }

    override fun start(intent: Intent, requestCode: Int, bundle: Bundle?) {
        startActivityForResult(intent, requestCode, bundle)
    }

    override fun start(targetActivityClass: Class<out Activity>, requestCode: Int, bundle: Bundle?) {
        startActivityForResult(createIntent(targetActivityClass), requestCode, bundle)
    }

    open fun showToast(message: String) {
        toast(message)
    }

    override fun context(): Context = this

    //////////////////////////////////////////////////////////////////////
    // Helpers
    protected var isStartSessionPingEnabled = true

    protected fun showToastIfDebug(message: String) {
        // The toast appears only in debug builds.
        if (appProperties.IS_DEBUG)
            toast("Видно только при отладке\n\n$message")
    }

    /**
     * The lint suppression covers the dialog builder calls whose return values are ignored.
     */
    @SuppressLint("CheckResult")
    fun showMessageDialog(message: String, title: String? = null) {
        MaterialDialog(this@BaseActivity).apply {
            positiveButton(text = "Закрыть")
            message(text = message)
            // Without a title the dialog shows only the message and a close button.
            if (title != null)
                title(text = title)
            show()
        }
    }

    fun showSnackbar(view: View, message: String, action: Action? = null) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
            // The action button appears only when an action is given; its label is the action's
            // name.
            action?.apply {
                setAction(this.name) { this.action() }
            }
            show()
        }
    }

    /**
     * Функция для задержки вызов блока кода
     */
    fun post(delay: Int = 0, f: () -> Unit): Boolean {
        // Example: delay 0 queues f at once, while delay 300 queues it 300 ms later. The Boolean
        // is the Handler's report of whether the block was queued.
        return if (delay != 0)
            handler.postDelayed({ f() }, delay.toLong())
        else
            handler.post { f() }
    }

    /**
     * Runs the block after the system's short animation time, so a pressed button shows its
     * feedback before the action starts.
     */
    fun withDelay(f: () -> Unit) {
        // The delay comes from the platform's short animation duration.
        post(resources.getInteger(android.R.integer.config_shortAnimTime), f)
    }

    /**
     * Subclasses return false while a request runs; checkAndExit then shows the message below
     * instead of closing.
     */
    protected open fun isExitEnabled():Boolean = true
    protected open fun exitDisabledMessage():String = "Пожалуйста, дождитесь окончания выполнения запроса"

    //////////////////////////////////////////////////////////////////////
    // Confirm operation

    fun confirmOperation(confirmationData: ConfirmOperationData, listener: ConfirmOperationListener) {
        // The scene transition has no shared elements, so the dialog opens with the window
        // transition alone.
        val animation = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements()).toBundle()
        ConfirmOperationDialog.show(this, confirmationData, listener, animation)
    }

    fun screenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        // This is the full width in pixels of the default display.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun showOperationConfirmSettings() {
        // This class's onActivityResult does not handle this request code.
        PushFacade.showOperationConfirmSettings(this, OPERATION_CONFIRM_SETTINGS_REQUEST_CODE, null)
    }


    fun showToolbarProgress() {
        // The home screen and other screens use different progress view ids. The safe calls make
        // this a no-op on screens without one.
        if (this is PrivateHome)
            findViewById<View>(R.id.progressBarInToolbar)?.show()
        else
            findViewById<View>(R.id.progressBarInToolbarForPrivate)?.show()
    }

    fun hideToolbarProgress() {
        if (this is PrivateHome)
            findViewById<View>(R.id.progressBarInToolbar)?.gone()
        else
            findViewById<View>(R.id.progressBarInToolbarForPrivate)?.gone()
    }

    protected fun showAppSettings() {
        // This opens the system details page for this app's own package. A failure to start it is
        // only logged.
        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }.also {
            try {
                startActivity(it)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    }

    var lastClickMoment = 0L

    protected fun canBeHandled(intent: Intent): Boolean {
        // A null result means no installed app can handle the intent, so starting it would fail.
        return intent.resolveActivity(packageManager) != null
    }

    protected fun getUriForFile(file: File): Uri = FileProviderUtils.getFileUri(this, file)

    open fun showMyBank() {
        // Only screens that need login navigate to the private home.
        if (isLoginRequired())
            PrivateHome.showMyBank(this)
    }

    open fun baseActivity() = this
    val imageUrlBuilder: ImageUrlBuilder by lazy { appComponent.imageUrlBuilder }
    /**
     * Glide requests made through this manager follow this activity's lifecycle.
     */
    val requestManager: RequestManager by lazy { GlideApp.with(this) }

    companion object {
        /**
         * These request codes are passed to startActivityForResult. SESSION_UNLOCK_RESULT is the
         * extra key that handleUnlockResult reads.
         */
        private const val UNLOCK_REQUEST_CODE = 10000
        private const val OPERATION_CONFIRM_SETTINGS_REQUEST_CODE = 10003
        private const val SESSION_UNLOCK_RESULT = "sessionUnlockResult"
    }
}
