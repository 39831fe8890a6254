/*
 * Hosts the banking app's global fragment container, bottom navigation and overlay UI, and ties
 * them to the session lifecycle. Dependencies are injected in onCreate, which also clears any
 * previous session, unless the activity is being recreated after a configuration change, and then
 * routes the launch intent. After that, every emission of the session flow either starts a session
 * (preloading, badges, chat, update checks) or tears it down (fragments removed, dialogs closed,
 * prelogin navigation). Incoming intents pass through handleSharedIntent, which picks shared file,
 * NFC tag or deep link handling. Lifecycle callbacks forward session-aware intents to
 * MainActivityViewModel, and the Cicerone navigator is attached only while fragments are resumed.
 */
package ru.melsarel.brs2.mobbank

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager

import com.github.terrakok.cicerone.NavigatorHolder

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableStateFlow

import ru.elletix.core_navigation.RsbNavigator
import ru.elletix.core_navigation.RsbRouter
import ru.elletix.core_notifications.api.NotificationsApi
import ru.elletix.core_notifications.feature.ui.checkRequestPermissionForPushNotification
import ru.elletix.core_notifications.feature.ui.fullScreenIntentPermissionIsGranted
import ru.elletix.core_notifications.feature.ui.isShowOnLockScreenPermissionEnableXiaomi
import ru.elletix.core_notifications.feature.ui.isXiaomi
import ru.elletix.core_notifications.feature.ui.requestPermissionLauncherForPushNotification
import ru.melsarel.brs2.api.CookieManager
import ru.melsarel.brs2.core_app_links.model.AdditionalInfo
import ru.melsarel.brs2.core_app_links.model.QueryLinkInfo
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links.utils.AppLinkUtils
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.core_resource.theme.ThemeColors
import ru.melsarel.brs2.core_session.Session
import ru.melsarel.brs2.core_session.isActive
import ru.melsarel.brs2.core_session.isNullOrEmpty
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.featureMain.di.MainComponentHolder
import ru.melsarel.brs2.feature_promotions.presentation.shared.SharedViewModel
import ru.melsarel.brs2.mobbank.appUpdate.UpdateCheckWorker
import ru.melsarel.brs2.mobbank.databinding.ActivityMainBinding
import ru.melsarel.brs2.mobbank.databinding.TopSnackbarBinding
import ru.melsarel.brs2.mobbank.di.DispatchTouchEventEnabling
import ru.melsarel.brs2.mobbank.model.MainActivityIntents
import ru.melsarel.brs2.mobbank.model.TopSnackbarState
import ru.melsarel.brs2.mobbank.navigation.GlobalBottomNavigation
import ru.melsarel.brs2.mobbank.viewModel.MainActivityViewModel
import ru.melsarel.brs2.uikit.progress_layout.GlobalLoader
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.isStockXiaomi
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.ifBuildIsDebuggable
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.hideSoftKeyboardForced
import ru.melsarel.brs2.utils.auto_update.AutoUpdateChangedListener
import ru.melsarel.brs2.utils.dialogs.LastShownDialogHolder
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

import timber.log.Timber

import ui.checkRequestPermissionForSms
import ui.requestSmsPermissionsLauncher

class MainActivity : AppCompatActivity(), GlobalLoader, AutoUpdateChangedListener {

    /**
     * Backing field for binding; assigned only in onCreate.
     */
    private var _binding: ActivityMainBinding? = null

    @Inject
    lateinit var cookieManager: Lazy<CookieManager>

    @Inject
    @DispatchTouchEventEnabling
    internal lateinit var dispatchTouchEventEnablingState: MutableStateFlow<Boolean>

    @Inject
    internal lateinit var globalBottomNavigation: GlobalBottomNavigation

    @Inject
    internal lateinit var linkHandler: AppLinkHandler

    /**
     * Back-press override used by onBackPressed while the loader is visible; when null, back
     * simply hides the loader.
     */
    override var listenerClickBack: (() -> Unit)? = null

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    internal lateinit var nfcReader: NfcReader

    @Inject
    internal lateinit var notificationsApi: NotificationsApi

    @Inject
    internal lateinit var promotionSharedViewModelFactory: SharedViewModel.Factory

    @Inject
    lateinit var router: RsbRouter

    @Inject
    lateinit var sessionApi: SessionApi

    /**
     * Null until initTopSnackbar runs at the end of onCreate, so the show and hide calls are
     * no-ops before then.
     */
    private var topSnackbarBinding: TopSnackbarBinding? = null

    @Inject
    internal lateinit var viewModelFactory: MainActivityViewModel.Factory

    /**
     * The factory is an injected lateinit, so the view model must not be touched before the inject
     * call at the top of onCreate.
     */
    private val mainActivityViewModel: MainActivityViewModel by viewModels { viewModelFactory }

    private val promotionsSharedViewModel: SharedViewModel by viewModels { promotionSharedViewModelFactory }

    /**
     * Created at construction with the global host container; it becomes active only between
     * onResumeFragments and onPause.
     */
    private val navigator = RsbNavigator(this, R.id.host_global)

    /**
     * Registered at property initialization because activity result launchers must be registered
     * before the activity is STARTED. Once push permission is already granted, the flow moves on
     * to the SMS permission check.
     */
    private val requestPermissionForPushNotification = requestPermissionLauncherForPushNotification(
        context = this,
        onAlreadyGranted = {
            checkRequestPermissionForSms(
                context = this,
                permissionLauncher = requestSmsPermission
            )
        }
    )

    /**
     * Declared after the push launcher but read only inside that launcher's lambda, which runs
     * later, so it is already initialized when used.
     */
    private val requestSmsPermission = requestSmsPermissionsLauncher(
        act = this
    )

    /**
     * Overwritten by every showLoading call; starts true.
     */
    override var isNeedHideLoadingIfDestroyFragment = true

    /**
     * An empty string means no tagged fragment has been seen yet, which selects the shorter log
     * message below.
     */
    private var lastTagFragment = ""

    /**
     * Throws NullPointerException if accessed before onCreate inflates the layout.
     */
    private val binding get() = _binding!!

    /**
     * Reports each back stack change to the bottom navigation by passing the tag of the top-most
     * fragment. This keeps the selected tab in step with back presses as well as forward
     * navigation.
     */
    private fun changeFragmentListener() {
        val manager = supportFragmentManager
        manager.addOnBackStackChangedListener {
            // An empty fragment list and fragments without a tag are skipped and do not update
            // lastTagFragment.
            manager.fragments.lastOrNull()?.tag?.apply {
                if (lastTagFragment.isNotBlank()) {
                    Timber.i("Fragment changed from \"$lastTagFragment\" to \"$this\"")
                } else {
                    Timber.i("Fragment changed to \"$this\"")
                }
                lastTagFragment = this
                globalBottomNavigation.changeScreenListener(this)
            }
        }
    }

    private fun changeSessionListener() {
        sessionApi.sessionManager().flowSession.onEach { session ->
            Timber.i("Session changed. She has (isNullOrEmpty=${session.isNullOrEmpty()} and isAuthWithNav=${session?.isAuthWithNav})")
            // An active session without isAuthWithNav gets only preloading and StartSession, with
            // no navigation change.
            if (session.isActive() && !session!!.isAuthWithNav) {
                startSessionWithoutNav(session)
            }
            // Both callbacks guard themselves: startSessionWithNav acts only for an active session
            // with isAuthWithNav, and stopSession only for an inactive one. So a callback that is
            // invoked with a session of the other kind does nothing.
            globalBottomNavigation.whenTypeNav(
                fPrelogin = { startSessionWithNav(session) },
                fMain = { stopSession(session) }
            )
        }.launchIn(lifecycleScope)
    }

    private fun checkFullScreenIntentPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val isXiaomi = isXiaomi()
            // Shown at most once, tracked by the view model. Without the isXiaomi() vendor check,
            // the standard full-screen intent permission is tested; with it, the lock-screen
            // display permission is tested instead. For example, on API 34 with isXiaomi() false
            // and the permission missing, and no earlier dialog, shouldShow is true.
            val shouldShow = !mainActivityViewModel.wasFullScreenIntentDialogShown() && (
                    !isXiaomi && !fullScreenIntentPermissionIsGranted(this) ||
                    isXiaomi && !isShowOnLockScreenPermissionEnableXiaomi(this)
            )
            if (shouldShow) {
                showDialog(
                    DialogData(
                        title = R.string.full_screen_notification_title.toTextData(),
                        message = R.string.full_screen_notification_info.toTextData(),
                        positiveButton = R.string.allow.toTextData(),
                        positiveButtonAction = {
                            try {
                                val intent = Intent()
                                // Opens the system screen for granting full-screen intents to this
                                // package.
                                intent.action = "android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT"
                                intent.data = Uri.parse("package:$packageName")
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                if (isXiaomi) {
                                    // The vendor permission editor is tried first. If it is
                                    // absent, the standard intent above is used, and if that fails
                                    // too, the outer catch falls back to the app notification
                                    // settings.
                                    try {
                                        val miuiIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
                                        miuiIntent.setClassName(
                                            "com.miui.securitycenter",
                                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                                        )
                                        miuiIntent.putExtra("extra_pkgname", packageName)
                                        startActivity(miuiIntent)
                                    } catch (e: ActivityNotFoundException) {
                                        startActivity(intent)
                                    }
                                } else {
                                    startActivity(intent)
                                }
                            } catch (e: ActivityNotFoundException) {
                                startActivity(
                                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            }
                        },
                        negativeButton = R.string.action_close.toTextData()
                    )
                )
                // Recorded as soon as the dialog is shown, whichever button is pressed or even if
                // the dialog is dismissed, so it never reappears.
                mainActivityViewModel.setFullScreenIntentDialogWasShown()
            }
        }
    }

    private fun clearAppData() {
        mainActivityViewModel.clearPaymentsDataBase()
    }

    /**
     * Order inside the coroutine: the session is cleared, then the cookies, then the callback
     * runs. onCreate relies on this, so launch intents are handled only after the old session is
     * gone.
     */
    private fun clearSession(actionAfterClearing: (() -> Unit)? = null) {
        lifecycleScope.launch {
            sessionApi.sessionManager().clearCurrentSession()
            cookieManager.get().clearCookie()
            actionAfterClearing?.invoke()
        }
    }

    private fun handleIntentForDeepLink(intent: Intent?) {
        intent?.data?.also {
            val linkInfo = QueryLinkInfo.create(it, QueryOrigin.FOREIGN)
            linkHandler.apply {
                // Registers how the link handler can clear the session before the link is
                // processed, in case handling the link needs a logout.
                clearSessionAction { clearSession() }
                handleAppLink(linkInfo)
            }
        }
    }

    /**
     * Routes an intent to one of three handlers, in priority order: shared image or PDF, NFC tag,
     * then deep link. A null intent skips the first branch, and handleIntentForDeepLink ignores
     * it.
     */
    private fun handleSharedIntent(intent: Intent?) {
        if (intent != null &&
            (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_VIEW) &&
            (intent.type?.startsWith("image/") == true || intent.type == "application/pdf")
        ) {
            val uri = when (intent.action) {
                Intent.ACTION_SEND -> {
                    // From TIRAMISU on, the typed getParcelableExtra overload is used; older
                    // versions use the deprecated untyped one with a safe cast.
                    val streamUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                    }
                    streamUri ?: if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                        intent.getStringExtra(Intent.EXTRA_TEXT)?.let { Uri.parse(it) }
                    } else {
                        intent.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
                    }
                }
                Intent.ACTION_VIEW -> intent.data
                else -> null
            }
            val linkInfo = AppLinkUtils.createSharedFileDeepLinkInfo()
            // Also called when uri is null; the MIME type is passed along with it.
            linkHandler.handleAppLink(linkInfo, AdditionalInfo.SharedFileLink(intent.type, uri))
        } else if (nfcReader.hasNFCTag(intent)) {
            nfcReader.handleIntent(intent)
        } else {
            handleIntentForDeepLink(intent)
        }
    }

    /**
     * Animates the banner up by 20dp, shrinks it to 70% and fades it out over 350ms. It only runs
     * if the banner is currently visible.
     */
    private fun hideTopSnackbar() {
        topSnackbarBinding?.root?.let { root ->
            if (root.isVisible) {
                root.animate()
                    .translationY(-20.dp.toFloat())
                    .scaleX(0.7f)
                    .scaleY(0.7f)
                    .alpha(0f)
                    .setDuration(350)
                    .setInterpolator(AnticipateInterpolator())
                    .withEndAction {
                        root.visibility = View.GONE
                        // Translation and scale are restored once the view is GONE; alpha stays 0,
                        // and showTopSnackbar sets its own start values anyway.
                        root.translationY = 0f
                        root.scaleX = 1f
                        root.scaleY = 1f
                    }
                    .start()
            }
        }
    }

    private fun initAppData() {
        mainActivityViewModel.run {
            getAllPaymentsWithCacheInDb()
            getBanners()
        }
    }

    /**
     * Adds the banner as an extra content view layered over the activity layout, pinned to the top
     * with 32dp side margins and a 24dp top margin. It starts hidden in the same state that
     * showTopSnackbar animates from.
     */
    @SuppressLint("InflateParams")
    private fun initTopSnackbar() {
        topSnackbarBinding = TopSnackbarBinding.inflate(layoutInflater)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP
            setMargins(32.dp, 24.dp, 32.dp, 0)
        }

        topSnackbarBinding?.root?.also { root ->
            window.addContentView(root, params)

            root.visibility = View.GONE
            root.alpha = 0f
            root.scaleX = 0.7f
            root.scaleY = 0.7f
        }
    }

    /**
     * Reads the current session once; the lifecycle callbacks use it to tag their intents.
     */
    private fun isActiveSession(): Boolean {
        val sessionManager = sessionApi.sessionManager()
        return sessionManager.getSession().isActive()
    }

    private fun showLimitedFunctionalityDialog() {
        showDialog(
            DialogData(
                title = R.string.info.toTextData(),
                message = R.string.limited_functionality_alert_text.toTextData(),
                negativeButton = R.string.action_close.toTextData()
            )
        )
    }

    /**
     * Text, icon and tint are always updated, but the entrance animation runs only when the banner
     * is hidden. A visible banner is restyled in place without animating again.
     */
    private fun showTopSnackbar(state: TopSnackbarState) {
        topSnackbarBinding?.also { binding ->
            binding.tvMessage.setText(state.text)

            binding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(state.imageStart, 0, 0, 0)

            val backgroundColor = getColor(state.background)
            binding.root.backgroundTintList = ColorStateList.valueOf(backgroundColor)

            if (!binding.root.isVisible) {
                // Start values matching the hidden state: 20dp up, 70% scale, transparent. From
                // there it animates in over 300ms with a mild overshoot.
                binding.root.translationY = -20.dp.toFloat()
                binding.root.alpha = 0f
                binding.root.scaleX = 0.7f
                binding.root.scaleY = 0.7f
                binding.root.visibility = View.VISIBLE

                binding.root.animate()
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(300)
                    .setInterpolator(OvershootInterpolator(0.7f))
                    .start()
            }
        }
    }

    /**
     * Passed as the showDialog callback to the bottom navigation. Its positive button opens the
     * identification screen through the view model.
     */
    private fun showVantaDialog() {
        showDialog(
            DialogData(
                title = R.string.info.toTextData(),
                message = R.string.identification_alert_text.toTextData(),
                positiveButton = R.string.pass_identification.toTextData(),
                positiveButtonAction = { mainActivityViewModel.openVantaScreen() },
                negativeButton = R.string.not_now.toTextData()
            )
        )
    }

    /**
     * Runs on session start and whenever the auto-update settings change. Enqueuing unique work
     * with UPDATE replaces the existing schedule named "auto_update_work" instead of adding a
     * second one. Wi-Fi-only is forced when the user setting is on or isStockXiaomi() returns
     * true.
     */
    private fun startOrStopUpdateService() {
        if (mainActivityViewModel.isUpdateAppAvailable()) {
            WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
                "auto_update_work",
                ExistingPeriodicWorkPolicy.UPDATE,
                UpdateCheckWorker.createWorkRequest(
                    onlyWiFi = mainActivityViewModel.isUpdateOnlyWiFi() || isStockXiaomi()
                )
            )
        } else {
            WorkManager.getInstance(applicationContext)
                .cancelUniqueWork("auto_update_work")
        }
    }

    /**
     * Full post-login setup. The bottom navigation switches to main first, with full version
     * meaning not isCutVersion. Then the session is sent to the view model, preloading stops,
     * deferred NFC card data is checked, and badges, banners, payments, chat, accruals, the
     * full-screen permission and the update worker are all started.
     */
    private fun startSessionWithNav(session: Session?) {
        session?.let {
            if (session.isActive() && session.isAuthWithNav) {
                globalBottomNavigation.main(
                    dontNavigate = false,
                    isFullVersion = !session.isCutVersion,
                    showDialog = { showVantaDialog() }
                )
                mainActivityViewModel.sendIntent(MainActivityIntents.StartSession(session))
                mainActivityViewModel.stopPreloadProducts()
                nfcReader.checkForDeferredCardData()
                promotionsSharedViewModel.checkNewPromotion()
                subscribeViewModel(promotionsSharedViewModel)
                initAppData()
                subscribeViewModel(mainActivityViewModel)
                mainActivityViewModel.initChatSession()
                mainActivityViewModel.getNewAccrualsCount()
                checkFullScreenIntentPermissionIfNeeded()
                startOrStopUpdateService()
            }
        }
    }

    /**
     * Start of a session that has no navigation yet: products are preloaded while the view model
     * is told about it.
     */
    private fun startSessionWithoutNav(session: Session) {
        mainActivityViewModel.preloadProducts()
        mainActivityViewModel.sendIntent(MainActivityIntents.StartSession(session))
    }

    /**
     * Logout path for an inactive or null session; active sessions are ignored. Everything that
     * belongs to the session is closed before the bottom navigation switches to prelogin.
     */
    @SuppressLint("CommitTransaction")
    private fun stopSession(session: Session?) {
        if (!session.isActive()) {
            mainActivityViewModel.stopPreloadProducts()
            sessionApi.sessionProlong().stopProlong()
            mainActivityViewModel.sendIntent(MainActivityIntents.StopSession(session))
            // Dialog fragments are dismissed; other fragments are removed, each in its own
            // transaction. A failure is logged and the loop moves on to the next fragment.
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is DialogFragment) {
                    fragment.dismiss()
                } else {
                    try {
                        supportFragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commit()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
            try {
                // Closes a dialog held globally outside the fragment manager, which the loop above
                // cannot reach.
                LastShownDialogHolder.apply {
                    LastShownDialogHolder.dialog?.dismiss()
                    LastShownDialogHolder.dialog = null
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Local broadcast asking any open amount dialog to close.
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("CLOSE_AMOUNT_DIALOG_ACTION"))
            globalBottomNavigation.prelogin(
                dontNavigate = false,
                isFullVersion = session?.isCutVersion?.not() ?: mainActivityViewModel.getIsFullVersion(),
                showDialog = { showVantaDialog() }
            )
            mainActivityViewModel.destroyChatSession()
            // The error message is shown as a toast and a dialog only after the activity is
            // resumed and 700ms have passed, after the prelogin screens are in place.
            lifecycleScope.launchWhenResumed {
                delay(700)
                session?.errorMessage?.getValue()?.let {
                    toastShort(it.title)
                    showDialog(DialogData(title = it.title, message = it.message))
                }
            }
            clearAppData()
            // Resets the main feature's component holder after the payments cache is cleared.
            MainComponentHolder.reset()
        }
    }

    private fun subscribeTopSnackbarState(viewModel: MainActivityViewModel) {
        viewModel.getTopSnackbarState().onEach { state ->
            updateTopSnackbar(state)
        }.launchIn(lifecycleScope)
    }

    /**
     * Both overloads feed the same badge setter, so badges can come from either view model's
     * notification state.
     */
    private fun subscribeViewModel(viewModel: SharedViewModel) {
        viewModel.bottomNavNotificationsState
            .onEach {
                globalBottomNavigation.setBadge(it.map)
            }.launchIn(lifecycleScope)
    }

    private fun subscribeViewModel(viewModel: MainActivityViewModel) {
        viewModel.getBottomNavNotificationsState()
            .onEach {
                globalBottomNavigation.setBadge(it.map)
            }.launchIn(lifecycleScope)
    }

    private fun updateTopSnackbar(state: TopSnackbarState) {
        if (state.isVisible) {
            showTopSnackbar(state)
        } else {
            hideTopSnackbar()
        }
    }

    /**
     * Changing the configuration before super.attachBaseContext makes every resource lookup use
     * the overridden scale. For example, a 14sp text stays at 14sp even with a system font scale
     * of 1.3.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Ignore the system font scale
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    /**
     * On a touch-down outside the focused EditText's visible bounds, focus is cleared and the
     * keyboard hidden. The event always continues to super, so the touched view still receives it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && dispatchTouchEventEnablingState.value) {
            when (val view = currentFocus) {
                is EditText -> {
                    val outRect = Rect()
                    view.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        view.clearFocus()
                        view.hideSoftKeyboardForced()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun hideLoading() {
        binding.layoutProgress.root.goneInstant()
    }

    /**
     * With an empty back stack, the bottom navigation decides how to exit, and super is skipped.
     * While the loader is visible, back first calls listenerClickBack or hides the loader, then
     * still falls through to the normal back handling.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            globalBottomNavigation.exitApp { router.exit() }
            return
        } else if (binding.layoutProgress.root.isVisible) {
            if (listenerClickBack.isNotNull()) {
                listenerClickBack?.invoke()
            } else {
                hideLoading()
            }
        }
        super.onBackPressed()
    }

    /**
     * Injection must come first, because the view model factories and every other lateinit used
     * below are filled in here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).appComponent.inject(this)
        // Saved state is restored only within the same process
        val isSame = savedInstanceState?.getInt(PID_KEY, -1) == android.os.Process.myPid()
        // For example, state saved by process 1234 and restored in process 5678 is dropped, so
        // super gets null and no fragments are restored.
        super.onCreate(if (isSame) savedInstanceState else null)
        ThemeColors(
            context = this,
            object : ThemeColors.ThemeColorsPrefsManager {
                override fun getThemeColor() =
                    mainActivityViewModel.getThemeColor()

                override fun setThemeColor(color: String) {
                    mainActivityViewModel.setThemeColor(color)
                }
            }
        ).init()
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        nfcReader.init(this)
        // Skipped when the view model records a configuration change, so recreating the activity
        // does not log the user out or replay the launch intent.
        if (!mainActivityViewModel.isChangingConfigurations) {
            clearSession(actionAfterClearing = { handleSharedIntent(intent) })
        }
        changeFragmentListener()
        changeSessionListener()
        // Touches are discarded while another visible window covers this one.
        binding.root.filterTouchesWhenObscured = true
        // Receives the configuration-change flag before it is reset to false at the end of
        // onCreate.
        globalBottomNavigation.init(
            binding.bottomNavigation,
            mainActivityViewModel.isChangingConfigurations,
            mainActivityViewModel.getIsFullVersion(),
            showDialog = { showVantaDialog() }
        )
        try {
            // Syncs the bottom navigation with any fragment restored by super.onCreate, because
            // the back stack listener fires only on later changes.
            val firstTag = supportFragmentManager.fragments.lastOrNull()?.tag
            firstTag?.let { globalBottomNavigation.changeScreenListener(it) }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // The session prolonger is registered as a lifecycle observer before its own init runs.
        sessionApi.sessionProlong().let {
            lifecycle.addObserver(it)
            it.init()
        }
        ifBuildIsDebuggable {
            notificationsApi.rsbPushHelper().getToken {
                Timber.d("App Token for push is $it")
            }
        }
        checkRequestPermissionForPushNotification(
            context = this,
            permissionLauncher = requestPermissionForPushNotification,
            onAlreadyGranted = {
                checkRequestPermissionForSms(
                    context = this,
                    permissionLauncher = requestSmsPermission
                )
            }
        )
        // Cleared here so that only the next recreation, flagged again in onDestroy, is treated as
        // a configuration change.
        mainActivityViewModel.isChangingConfigurations = false
        initTopSnackbar()
        subscribeTopSnackbarState(mainActivityViewModel)
    }

    override fun onDestroy() {
        if (isFinishing) {
            clearSession()
        }
        // The flag lives in the view model, which survives configuration changes, so the next
        // onCreate can read it.
        mainActivityViewModel.isChangingConfigurations = isChangingConfigurations
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSharedIntent(intent)
    }

    override fun onPause() {
        // Detaching the navigator here and attaching it in onResumeFragments limits screen changes
        // to the time while fragments are resumed.
        navigatorHolder.removeNavigator()
        mainActivityViewModel.pauseChatSession()
        mainActivityViewModel.sendIntent(MainActivityIntents.OnPause(isActiveSession()))
        // Stops NFC scanning while paused; onResume starts it again.
        nfcReader.stopScan(isManualStart = true)
        super.onPause()
    }

    override fun onResume() {
        mainActivityViewModel.sendIntent(MainActivityIntents.OnResume(isActiveSession()))
        super.onResume()
        mainActivityViewModel.resumeChatSession()
        nfcReader.startScan()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so the PID is saved next to the framework state; onCreate compares
        // it.
        outState.putInt(PID_KEY, android.os.Process.myPid())
    }

    override fun onSettingsChanged() {
        startOrStopUpdateService()
    }

    override fun onStart() {
        mainActivityViewModel.sendIntent(MainActivityIntents.OnStart(isActiveSession()))
        super.onStart()
    }

    override fun onStop() {
        mainActivityViewModel.sendIntent(MainActivityIntents.OnStop(isActiveSession()))
        super.onStop()
    }

    /**
     * Stores the destroy flag, shows the progress overlay and sets the helper text.
     * setTextWithVisibilityGone is used for the helper text so an empty value can hide it.
     */
    override fun showLoading(
        helperText: TextData,
        isNeedHideLoadingIfDestroyFragment: Boolean,
        listenerClickBack: (() -> Unit)?
    ) {
        this.isNeedHideLoadingIfDestroyFragment = isNeedHideLoadingIfDestroyFragment
        binding.layoutProgress.root.showInstant()
        binding.layoutProgress.descriptionLoading.setTextWithVisibilityGone(helperText)
    }

    companion object {
        /**
         * Bundle key holding the process ID at save time.
         */
        private const val PID_KEY = "pidKey"
    }
}
