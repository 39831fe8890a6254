/*
 * Runs the screen shown before sign-in. It shows a promo banner image, a paged bottom menu of app
 * functions, and the entry points for login, session unlock, joining the bank and switching user.
 * onCreate injects the two presenters and builds the menu. onResume decides whether to open login,
 * offer an unlock or check the app version. Banner images load through one shared Glide target
 * that crops each bitmap before showing it. Auth screens are started with request codes 100–103,
 * and onActivityResult routes their results. The process-wide FirstActivityInfo.isUnlockOffered
 * flag ensures the unlock offer is made at most once.
 */
package ru.melsarel.brs2.mobbank.modules.prelogin.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.scottyab.rootbeer.RootBeer

import kotlinx.android.synthetic.main.activity_prelogin.*

import org.jetbrains.anko.displayMetrics
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.functions.doNothing
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppFunctionListener
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.Banner
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.sharedElementsToArray
import ru.melsarel.brs2.commons.modules.core.utils.withArguments
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.FirstActivityInfo
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.TransitionNames
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.AppFunctionsRegistry
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryOrigin
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.auth.checksession.domain.CheckSessionResult
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult
import ru.melsarel.brs2.mobbank.modules.becomeclient.BecomeBankClientActivity
import ru.melsarel.brs2.mobbank.modules.prelogin.domain.AppMenuLayoutInfo
import ru.melsarel.brs2.mobbank.modules.prelogin.presenter.PreloginBannersPresenter
import ru.melsarel.brs2.mobbank.modules.prelogin.presenter.VersionCheckPresenter
import ru.melsarel.brs2.mobbank.utils.biometric.BiometricUtils

import timber.log.Timber

/**
 * Acts as the view for both presenters and as the listener for bottom-menu app functions, which it
 * runs against itself.
 */
class PreloginActivity : BaseActivity(),
    OnAppFunctionListener,
    PreloginBannersView,
    VersionCheckView {

    companion object {
        /**
         * The flag lives in the companion, so every instance of this activity shares it. Setting
         * it to true makes the next logged-in resume raise the banner and message counters again.
         */
        fun setShouldIncreaseInfoBannersCounters(should: Boolean) {
            shouldIncreaseInfoBannersCounters = should
        }

        /**
         * Starts as true, so the first logged-in resume in the process raises the counters.
         */
        private var shouldIncreaseInfoBannersCounters: Boolean = true

    }

    /**
     * Both presenters are set by inject in onCreate. onCreate can return early before injecting,
     * which is why onPause and onDestroy check isInitialized before using them.
     */
    lateinit var bannersPresenter: PreloginBannersPresenter
    lateinit var versionCheckPresenter: VersionCheckPresenter

    override fun isLoginRequired(): Boolean = false

    /**
     * Read from the "show.login.screen" extra in onCreate. onResume uses it once and then clears
     * it.
     */
    private var showLoginOnResume = false

    /**
     * Computed on the first banner request. The display width in pixels is the size asked for in
     * the banner image URL.
     */
    private val displayWidth: Int by lazy {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        size.x
    }

    private val banners = ArrayList<Banner>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prelogin)

        // On Lollipop and later, content is laid out under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            root.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.statusBarColor = Color.TRANSPARENT
        }

        // A copy that is not the task root closes at once unless the "restart-not-close" extra is
        // non-zero. The return also skips injection and presenter setup.
        if (!isTaskRoot && intent.getIntExtra("restart-not-close", 0) == 0) {
            finish()
            return
        }

        val intentExtras = intent.extras
        // Debug builds log every start extra by key.
        if (appProperties.IS_DEBUG && intentExtras != null) {
            Timber.d("... start intent extras ...")
            intentExtras.keySet().forEach {
                Timber.d("...    $it: ${intentExtras.get(it)}")
            }
        }

        // Injection must happen before the presenter calls below, because they use the lateinit
        // fields.
        brsApplication.bankInfoComponent.inject(this)

        bannersPresenter.onViewCreate(this)
        versionCheckPresenter.onViewCreate(this)

        // Gives buttonsPanel the splash target transition name, so a shared-element transition can
        // land on it.
        ViewCompat.setTransitionName(buttonsPanel, TransitionNames.SPLASH_TARGET_TRANSITION)

        enterButton.onClick {
            doLogin()
        }

        showLoginOnResume = intent.getBooleanExtra("show.login.screen", false)

        // Builds the bottom menu and hides the splash without animation. As a result,
        // isSplashScreenVisible is false by the time onResume runs.
        showMainContent(false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        Timber.d("... onNewIntent, action: ${intent?.action}")

        val intentExtras = intent?.extras
        if (appProperties.IS_DEBUG && intentExtras != null) {
            Timber.d("... onNewIntent extras ...")
            intentExtras.keySet().forEach {
                Timber.d("...    $it: ${intentExtras.get(it)}")
            }
        }
    }

    /**
     * Back always closes this screen rather than using the default handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()

        bannersLogger.d("Activity onResume")

        // If the base class reports a resume error, every step below is skipped, including the
        // login and unlock decisions.
        if (hasResumeError) {
            return
        }

        // Banners are refreshed only once the splash view is no longer visible.
        if (!isSplashScreenVisible()) {
            bannersPresenter.onResume()
        }

        // The location update runs on a background thread, so it does not block the resume.
        doAsync {
            brsApplication.updateLastKnownLocationInfo()
        }

        // The label and handler are set again on every resume because login state can change
        // between resumes. Logged-in users get change-user; others get become-client. Each action
        // runs 200 ms after the click.
        getAccessButton.apply {
            if (sessionManager.isLoggedIn()) {
                text = "Сменить пользователя"
                onClick {
                    handler.postDelayed({
                        doChangeUser()
                    }, 200L)
                }
            } else {
                text = "Стать клиентом банка"
                onClick {
                    handler.postDelayed({
                        doBecomeBankClient()
                    }, 200L)
                }
            }
        }

        // A one-shot login request. The flag is cleared first so later resumes do not reopen
        // login. The call is posted so it runs after onResume returns, without the shared-element
        // animation.
        if (showLoginOnResume) {
            showLoginOnResume = false
            val defaultMessage = intent.getStringExtra("defaultMessage")
            handler.post { doLogin(animated = false, defaultMessage = defaultMessage) }
        } else {
            // Counters rise only while the companion flag is set. The flag is cleared only when
            // the user params storage exists, so a missing storage leaves it armed for the next
            // resume.
            if (sessionManager.isLoggedIn() && shouldIncreaseInfoBannersCounters) {
                bankUserComponent?.currentUserParamsStorage()?.let {
                    it.userParams.increasePromoBannersCounters()
                    it.userParams.increaseSecondAreaBannersCounters()
                    it.userParams.increaseInfoMessagesCounters()
                    it.save()
                    shouldIncreaseInfoBannersCounters = false
                }
            }

            // A given resume either offers the unlock or checks the app version, never both.
            if (shouldShowUnlock()) {
                showUnlock()
            } else {
                versionCheckPresenter.checkAppVersion()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        if (this::bannersPresenter.isInitialized) {
            bannersPresenter.onPause()
        }
    }

    /**
     * Clearing the Glide target is wrapped in a try so that an exception is logged and presenter
     * cleanup still runs.
     */
    override fun onDestroy() {
        try {
            requestManager.clear(bannerTarget)
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        if (this::bannersPresenter.isInitialized) {
            bannersPresenter.onViewDestroy()
        }
        if (this::versionCheckPresenter.isInitialized) {
            versionCheckPresenter.onViewDestroy()
        }

        super.onDestroy()
    }

    override fun showUrl(url: String?) {
        appComponent.appLinkHandler().handleLink(
            intentStarter = this,
            url = url,
            origin = QueryOrigin.PRELOGIN)
    }

    /**
     * Looks up the splash view by id on every call.
     */
    fun isSplashScreenVisible(): Boolean = findViewById<View>(R.id.splashScreen).visibility == View.VISIBLE

    override fun isExitEnabled(): Boolean =
        true

    /**
     * A banner with no title is logged to analytics with an empty string.
     */
    internal fun onBannerClicked(banner: Banner) {
        analyticsHelper.logSelectBanner(banner.title ?: "")
        bannersPresenter.onBannerSelected(banner)
    }

    /**
     * Load errors are shown to the user only in debug builds and are otherwise ignored here.
     */
    override fun showBannersLoadError(ex: Throwable?) {
        if (bannersPresenter.appProperties.IS_DEBUG) {
            toast("Ошибка: \n${ex?.message}")
        }
    }

    override fun onAppFunctionSelected(appFunction: AppFunction) {
        appFunction.execute(this)
    }

    private val bannersLogger = LoggerFactory.preloginBanner()
    /**
     * requestedBanner is the banner whose image was last asked for. shownBanner is set only when a
     * bitmap arrives and is the banner that clicks act on.
     */
    private var requestedBanner = null as Banner?
    private var shownBanner = null as Banner?

    private val bannerTarget = object : CustomTarget<Bitmap>() {
        // When Glide clears the target, the displayed banner is forgotten and the image view stops
        // reacting to clicks.
        override fun onLoadCleared(placeholder: Drawable?) {
            bannersLogger.d("... bannerTarget.onLoadCleared")

            try {
                shownBanner = null
                bannerImageView.setOnClickListener(null)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bannersLogger.d("... showBanner onResourceReady, bannerImageView w/h: ${bannerImageView.width}/${bannerImageView.height}")
            // The ratio is the image view's height over its width. It is null when the view has no
            // width yet (not laid out), and then the bitmap is shown uncropped.
            val ratio =
                if (bannerImageView.width == 0) null
                else bannerImageView.height * 1f / bannerImageView.width

            try {
                // crop the bitmap from the top to the aspect ratio of the image view
                val bannerWidth = resource.width
                val bannerHeight = resource.height
                // For a 1080×540 view the ratio is 0.5, so a 1000×800 bitmap becomes 1000×500
                // taken from the top. A 1000×400 bitmap would give 500, which is capped at 400, so
                // the bitmap keeps its full height.
                val newBannerHeight =  if (ratio == null) bannerHeight else (bannerWidth * ratio).toInt().coerceAtMost(bannerHeight)
                val cropped =
                    if (ratio == null) resource
                    else Bitmap.createBitmap(resource, 0, 0, bannerWidth, newBannerHeight)

                bannerImageView.setImageBitmap(cropped)

                // Only the first image fades in and replaces the placeholder. Later images swap
                // without a transition.
                if (this@PreloginActivity.bannerImageView.visibility != View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(contentScreen, Fade().setDuration(500))
                    gone(bannersPlaceholder)
                    show(this@PreloginActivity.bannerImageView)
                }

                shownBanner = requestedBanner

                // The banner is read when the click happens, so a later load or clear changes what
                // a click opens.
                bannerImageView.onClick {
                    shownBanner?.let { banner ->
                        onBannerClicked(banner)
                    }
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

    /**
     * Banners with no image id are ignored, and whatever image is already shown stays.
     */
    override fun showBanner(banner: Banner) {
        bannersLogger.d("... showBanner: ${banner.imageId}")

        val imageId = banner.imageId
        if (imageId.isNullOrEmpty()) {
            return
        }

        requestedBanner = banner

        val imageUrl = imageUrlBuilder.buildImageUrl(
            serverImageName = imageId,
            sizePx = displayWidth
        )

        // Every load goes into the same target, so a new request replaces the previous one on that
        // target.
        requestManager
            .asBitmap()
            .load(imageUrl)
            .into(bannerTarget)
    }

    private val authLogger = LoggerFactory.authLogger()

    /**
     * The helper works out items per page and page count from the item count, the screen width in
     * pixels and the item dimension. The adapter then splits the functions into pages, and the
     * indicator follows the pager.
     */
    private fun initBottomMenu() {
        val appFunctions = AppFunctionsRegistry.BOTTOM_PRELOGIN_MENU

        val spacing = resources.getDimensionPixelSize(R.dimen.bottom_menu_item_spec_height)
        val layoutInfo = BottomMenuLayoutHelper.calculateLayoutInfo(
            itemCount = appFunctions.size,
            availableSize = displayMetrics.widthPixels,
            itemSize = spacing
        )

        val pagerAdapter = BottomMenuViewPagerAdapter(
            supportFragmentManager,
            appFunctions,
            layoutInfo
        )
        bottomMenuViewPager.adapter = pagerAdapter
        bottomMenuPageIndicator.setViewPager(bottomMenuViewPager)
    }

    /**
     * If the user is logged in and the login use case has completed, stored unlock data starts the
     * unlock flow with code 101 and returns. Without unlock data, the user is logged out and a
     * fresh login follows. Marking the unlock as offered makes shouldShowUnlock return false
     * afterwards. Login starts with code 100, after the root check.
     */
    private fun doLogin(animated: Boolean = true, defaultLogin: String? = "", defaultMessage: String? = null) {
        val unlockData = sessionManager().sessionUnlockData
        if (sessionManager.isLoggedIn() && sessionManager.isLoginUseCaseCompleted()) {
            if (unlockData != null) {
                authFacade.unlock(this, 101)
                return
            } else {
                brsMobileApplication().logout("PreloginActivity, return, has no unlock data, OK")
            }
        }

        FirstActivityInfo.isUnlockOffered = true

        doRootCheck {
            // The animated path shares the enter and get-access buttons with the login screen
            // under fixed transition names.
            val bundle = if (animated) {
                val loginButtonTransitionPairs = sharedElementsToArray(hashMapOf(
                    enterButton to TransitionNames.VIEW_TRANSITION_1,
                    getAccessButton to TransitionNames.VIEW_TRANSITION_2))
                ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this, *loginButtonTransitionPairs)
                    .toBundle()
            } else {
                null
            }

            authFacade.login(
                intentStarter = this,
                requestCode = 100,
                options = bundle,
                defaultLogin = defaultLogin.orEmpty(),
                defaultMessage = defaultMessage
            )
        }
    }

    /**
     * Opens the become-client screen with a scene transition, but only after the root check passes
     * or the user agrees to continue.
     */
    internal fun doBecomeBankClient() {
        doRootCheck {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this)
            val intent = Intent(this, BecomeBankClientActivity::class.java)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * After confirmation, the current user is logged out and login opens straight away. The dialog
     * is returned to the caller.
     */
    internal fun doChangeUser(): MaterialDialog {
        val dialog = MaterialDialog(this)
        dialog.message(R.string.logout_message)
        dialog.negativeButton(R.string.cancel)
        dialog.positiveButton(R.string.yes) {
            brsApplication.logout("PreloginActivity: doChangeUser")
            doLogin()
        }

        dialog.show()
        return dialog
    }

    /**
     * With animated set, the swap from splash to content fades across the whole root.
     */
    private fun showMainContent(animated: Boolean) {
        if (animated) {
            TransitionManager.beginDelayedTransition(root, Fade())
        }
        initBottomMenu()
        gone(findViewById<View>(R.id.splashScreen))
        show(contentScreen)
    }

    /**
     * When force is set, every way of leaving the dialog (cancel, update or cancel button) exits
     * the app. Otherwise the dialog only informs.
     */
    override fun showNewAppVersionIsAvailable(force: Boolean) {
        val dialog = MaterialDialog(this)
        dialog.title(text = "Обновите приложение")
        dialog.message(text = if (force) "Доступна новая версия Мобильного банка.\n" +
                "Использование данной версии приложения более не возможно."
            else "Доступна новая версия Мобильного банка.")
        dialog.onCancel {
            if (force) exit()
        }
        dialog.positiveButton(text = "Обновить") {
            openGooglePlayApplicationPage()
            if (force) exit()
        }
        dialog.negativeButton(R.string.cancel) {
            if (force) exit()
        }
        dialog.show()
    }

    /**
     * Tries the market: scheme first and falls back to the web store page when no activity handles
     * it.
     */
    private fun openGooglePlayApplicationPage() {
        val appPackageName = context().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    override fun showSslErrorMessage() {
        val dialog = MaterialDialog(this)
        dialog.title(text = "Ошибка")
        dialog.message(text = "Не удаётся подтвердить правильность используемого SSL-сертификата.\n\n" +
                "Проверьте наличие обновлений приложения или повторите попытку позднее.")

        dialog.positiveButton(R.string.close)
        dialog.negativeButton(text = "Открыть Google Play"){
            openGooglePlayApplicationPage()
        }
        dialog.show()
    }

    /**
     * Checks run in order: null logs out, success opens the secure area, a change-user request
     * logs out and opens login, and shouldLogout shows a hint and logs out. Any other failure
     * leaves the session as it is.
     */
    private fun handleSessionUnlockResult(sessionUnlockResult: SessionUnlockResult?) {
        when {
            sessionUnlockResult == null -> {
                brsMobileApplication().logout("sessionUnlockResult == null")
            }
            sessionUnlockResult.isSuccess -> {
                authFacade.enterSecretZone(this)
            }
            sessionUnlockResult.isChangeUserRequested -> {
                brsMobileApplication().logout("sessionUnlockResult.changeUserRequested")
                doLogin()
            }
            sessionUnlockResult.shouldLogout -> {
                showSnackbar(root, "Укажите логин и пароль")
                brsMobileApplication().logout("sessionUnlockResult.shouldLogout")
            }
            else -> // failure is not logout
                doNothing()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.v("*** onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)

        // Codes 100 and 102 share handling: on RESULT_OK the secret UI activity time is updated
        // and the secure area opens. 101 carries an unlock result. 103 carries the session check
        // started by validateSession.
        when(requestCode) {
            100, 102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    sessionManager.updateSecretUiActivity()
                    authFacade.enterSecretZone(this)
                }
            }
            101 -> {
                handleSessionUnlockResult(
                    data?.getParcelableExtra<SessionUnlockResult>("sessionUnlockResult") as? SessionUnlockResult)
            }
            103 -> {
                // A missing or wrong-type check result counts as a failure that does not log out.
                val result = data?.getParcelableExtra<CheckSessionResult>("result") as? CheckSessionResult
                    ?: CheckSessionResult(shouldLogOut = false, success = false)

                if (result.success) onSessionValidateSuccess()
                else onSessionValidateFailure(result)
            }
        }
    }

    /**
     * When the root check applies and the device looks rooted, success runs only from the
     * "continue" button. Closing the dialog any other way starts nothing.
     */
    private fun doRootCheck(success: () -> Unit) {
        if (brsApplication.shouldDoRootCheck() && RootBeer(applicationContext).isRootedWithoutBusyBoxCheck) {
            val dialog = MaterialDialog(this)

            with(dialog) {
                title(text = "Внимание!")
                message(R.string.root_detected_message)
                positiveButton(text = "Нет, выйти")
                negativeButton(text = "Да, продолжить") {
                    success()
                }
                show()
            }
        } else {
            success()
        }
    }

    /**
     * The unlock is offered only when this activity was the first resumed in the process, the user
     * is logged in, and no unlock has been offered yet.
     */
    private fun shouldShowUnlock(): Boolean {
        if (FirstActivityInfo.firstResumedActivity != javaClass.name) return false

        if (!sessionManager.isLoggedIn()) return false

        return !FirstActivityInfo.isUnlockOffered
    }

    /**
     * Both branches mark the unlock as offered before acting, so a later resume does not offer it
     * again. The non-biometric branch clicks the enter button, which leads through doLogin to the
     * code 101 unlock.
     */
    private fun showUnlock() {
        val unlockData = sessionManager.sessionUnlockData
        // The biometric path needs both a fingerprint-kind unlock setting and hardware that can
        // authenticate right now.
        val fingerprintUnlock = unlockData?.unlockKind == SessionUnlockKind.FINGERPRINT
        val biometricAvailable = BiometricManager.from(this).canAuthenticate() ==
                BiometricManager.BIOMETRIC_SUCCESS

        if (fingerprintUnlock && biometricAvailable) {
            FirstActivityInfo.isUnlockOffered = true
            showBiometricUnlockDialog()
        } else {
            FirstActivityInfo.isUnlockOffered = true
            enterButton.callOnClick()
        }
    }

    /**
     * Callbacks run on the main executor. Errors and failed attempts are only logged, and success
     * goes on to a server-side session check.
     */
    private fun showBiometricUnlockDialog() {
        authLogger.d("showBiometricUnlockDialog")

        val executor = ContextCompat.getMainExecutor(applicationContext)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                //not success
                authLogger.d("onAuthenticationError $errorCode $errString")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                authLogger.d("onAuthenticationSucceeded")
                validateSession()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                //continue wait for success
                authLogger.d("onAuthenticationFailed")
            }
        }
        val biometricPrompt = BiometricPrompt(this, executor, callback)
        biometricPrompt.authenticate(BiometricUtils.promptInfo)
    }

    private fun validateSession() {
        // Starts the session check with code 103, and onActivityResult handles its outcome.
        AuthFacade.checkSession(this, 103, null, "Подтверждение")
    }

    /**
     * Builds a success unlock result as an intent and passes it to handleUnlockResult before the
     * secure area opens.
     */
    private fun onSessionValidateSuccess() {
        val intent = Intent()
        intent.putExtra("sessionUnlockResult", SessionUnlockResult.SUCCESS)
        handleUnlockResult(intent)
        authFacade.enterSecretZone(this)
    }

    /**
     * An error message is shown only when non-empty, and the user is logged out only when the
     * result asks for it.
     */
    private fun onSessionValidateFailure(result: CheckSessionResult) {
        val errorMessage = result.errorMessage
        if (errorMessage.isNotEmpty()) {
            toast(errorMessage)
        }
        if (result.shouldLogOut) {
            brsMobileApplication().logout("PreloginActivity: onSessionValidateFailure")
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
     * resumed state.
     */
    class BottomMenuViewPagerAdapter(
        fm: FragmentManager,
        appFunctions: List<AppFunction>,
        private val layoutInfo: AppMenuLayoutInfo
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Pages come from the helper using itemsPerPage, while getCount takes pageCount from the
         * same layout info.
         */
        private val pages = BottomMenuLayoutHelper.paginate(appFunctions, layoutInfo.itemsPerPage)
        private val gson = Gson()

        override fun getCount(): Int = layoutInfo.pageCount

        override fun getItem(position: Int): BottomMenuPageFragment {
            // Each page's functions are passed in string form joined by colons, with the layout
            // info as JSON. The argument keys must match what BottomMenuPageFragment reads.
            val itemCodes = pages[position].joinToString(":")
            return BottomMenuPageFragment().withArguments(
                "key: item codes" to itemCodes,
                "key: layoutinfo" to gson.toJson(layoutInfo)
            )
        }
    }
}
