/*
 * Hosts the main bank screen: a toolbar with the total balance, a swipe-to-refresh list of
 * products and a set of dialogs and bottom sheets driven by MyBankNewViewModel. onCreate injects
 * dependencies, reads the starting load parameters and prepares a prefetching view pool;
 * onViewCreated binds the list adapter to that pool and starts observing UI state and one-shot
 * events. UI state redraws the toolbar and list. Events open toasts, dialogs, OTP confirmation,
 * notices and selectors. Fragment result listeners let other screens ask for a reload or report
 * cash-credit and banner choices, and every onStart reloads all data quietly.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.CustomDialogWithLinkBinding
import ru.melsarel.brs2.featureMain.databinding.MyBankLayoutV2Binding
import ru.melsarel.brs2.featureMain.di.MainComponent
import ru.melsarel.brs2.featureMain.di.MainComponentHolder
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.featureMain.model.ui_model.ButtonItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeType
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeUiModel
import ru.melsarel.brs2.featureMain.navigation.MainScreen
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureMain.presenter.MyBankNewViewModel
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.init
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.prefetchItems
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.updateWithTransform
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.prefetcher.PrefetchRecycledViewPool
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.MyBankAdapterRef
import ru.melsarel.brs2.featureMainApi.MainScreenUpdater
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.IosSelector
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.SelectorBottomSheetType
import ru.melsarel.brs2.utils.auto_update.AutoUpdateChangedListener
import ru.melsarel.brs2.utils.collectFirstAndDebounce
import ru.melsarel.brs2.utils.fromHtml
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setBadge
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showDialogFragment
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.sp
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import timber.log.Timber

@ExperimentalCoroutinesApi
class MyBankNewFragment : Fragment() {
    /**
     * Backing field for the view binding; set in onCreateView and cleared in onDestroy.
     */
    private var _binding: MyBankLayoutV2Binding? = null
    /**
     * Non-null accessor for the binding; it throws a NullPointerException if read while _binding
     * is null.
     */
    private val binding get() = _binding!!

    private var component: MainComponent? = null

    @Inject
    lateinit var mainScreenUpdater: MainScreenUpdater

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Last pull-to-refresh progress value that updateBalanceRefreshTime acted on, so tiny spinner
     * movements below 0.01 can be ignored.
     */
    private var refreshSpinnerProgress = 0F

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onCreate and needed by newMainAdapter, so onCreate must run before the adapter is
     * first touched or this lateinit throws.
     */
    private lateinit var viewPool: PrefetchRecycledViewPool

    /**
     * Lazy so the first access happens after onCreate has injected viewModelFactory; touching it
     * earlier would hit an uninitialized lateinit.
     */
    private val myBankViewModel: MyBankNewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(MyBankNewViewModel::class.java)
    }

    /**
     * Built on first use in onViewCreated, sharing the same view pool that onCreate prepared and
     * filled through prefetchItems.
     */
    private val newMainAdapter: MyBankAdapterRef by lazy {
        MyBankAdapterRef(myBankViewModel, viewPool)
    }

    /**
     * IO scope with a SupervisorJob, so one failing prefetch child does not cancel the other
     * children started in it.
     */
    private val prefetchScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Version name cut to its first VERSION_LENGTH (5) characters, e.g. "10.4.2" becomes "10.4.";
     * a null version name gives an empty string. It is passed to every load call.
     */
    private val appVersion by lazy {
        requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0)
            .versionName
            ?.take(VERSION_LENGTH) ?: ""
    }

    /**
     * Registered as a property initializer, which runs before the fragment is created, as the
     * Activity Result API requires. The returned result is not read; after returning from settings
     * it re-asks the package manager, and below Android O nothing happens.
     */
    private val installPermissionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (SDK_INT >= Build.VERSION_CODES.O) {
                if (requireActivity().packageManager.canRequestPackageInstalls()) {
                    myBankViewModel.setIsUpdateAvailable(true)
                }
            }
        }

    /**
     * Dismisses the fragment added last to the activity's fragment manager, but only if it is a
     * BottomSheetDialogFragment; any other type is left alone.
     */
    private fun hideOtpConfirmationDialog() {
        requireActivity()
            .supportFragmentManager
            .fragments
            .last()
            .let { it as? BottomSheetDialogFragment }
            .let { it?.dismiss() }
    }

    /**
     * Wires the toolbar buttons and the swipe-refresh view; called from onViewCreated once the
     * binding exists.
     */
    private fun initUI() {
        binding.appToolbar.run {

            profileButton.setOnClickListener {
                myBankViewModel.profileButtonClick()
            }

            invisibleBalance.setOnClickListener {
                myBankViewModel.changeInvisibleBalance()
            }

            cardBalance.root.run {
                isClickable = true
                isFocusable = true
                setOnClickListener {
                    myBankViewModel.changeTotalBalanceCurrency()
                }
            }

            notificationsButton.setOnClickListener {
                myBankViewModel.notificationsButtonClick()
            }

            menuButton.setOnClickListener {
                showMenuButtonBottomSheet()
            }

            cardBalance.invisibleBalance.gravity = Gravity.CENTER
            // Time of the last accepted invite click, captured by the listener below; taps within
            // 250 ms of it are dropped, e.g. a second tap at +200 ms is ignored and one at +300 ms
            // goes through.
            var clickTime = 0L
            inviteFriendButton.setOnClickListener {
                val currentClickTime = SystemClock.uptimeMillis()
                if (currentClickTime <= clickTime + 250) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                myBankViewModel.inviteFriendButtonClick()
            }
        }    //инициализация верхней панели

        // Registers the cash-credit result listener here, together with the rest of the view
        // setup.
        setCashCreditResultListener()

        binding.swipeRefresh.run {
            setColorSchemeColors(
                requireContext()
                    .getAttributeColor(R.attr.colorAccent)
            )

            setProgressBackgroundColorSchemeColor(
                requireContext()
                    .getAttributeColor(android.R.attr.colorBackground)
            )
        } //стилистические изменения

        // The refresh-time label starts collapsed and is only grown by updateBalanceRefreshTime
        // while the spinner is being pulled.
        binding.tvBalanceRefreshTime.height = 0

        // Starts a quiet reload without clearing the UI; the spinner is hidden after a fixed 500
        // ms whether or not loading has finished.
        binding.swipeRefresh.setOnRefreshListener {
            myBankViewModel.loadAllData(appVersion, isNeedingClearUI = false)
            lifecycleScope.launch {
                delay(500)
                binding.swipeRefresh.isRefreshing = false
            }
        }  //повесить обработчик обновления

        // A copy of the configuration forced to the ru-RU locale, so the plural strings for the
        // refresh time are resolved from Russian resources whatever the device language is.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(Locale("ru", "RU")) // Укажите нужную локаль
        val ruContext = requireContext().createConfigurationContext(configuration)
        // Each pull-progress change is forwarded with the Russian context prepared above.
        binding.swipeRefresh.onProgressChanged = {
            updateBalanceRefreshTime(it, ruContext)
        }
    }    //инициализация

    /**
     * Collects two streams for as long as the view lifecycle allows: external requests to reload
     * the main screen and one-shot events from the view model.
     */
    private fun observeEvents() {
        // Reload requests from other features; a null screen or a null value inside it is skipped.
        observeOnLifecycle {
            mainScreenUpdater.updateMainScreenState.collect { screen ->
                screen?.getValue()?.let { value ->
                    myBankViewModel.loadDataByParams(appVersion, value)
                }
            }
        }

        // Maps each view model event to a UI action; a null value from getValue() is ignored just
        // like None.
        observeOnLifecycle {
            myBankViewModel.eventState.collect { event ->
                when(val newEvent = event.getValue()) {
                    is ViewState.Events.Toast -> {
                        toastShort(newEvent.msg)
                    }

                    is ViewState.Events.ResultInfo -> {
                        newEvent.resultInfo.build(requireContext()).show()
                    }

                    is ViewState.Events.Dialog -> {
                        showDialog(newEvent.dialog)
                    }

                    is ViewState.Events.OtpConfirmation -> {
                        showOtpConfirmationDialog(newEvent.otpData)
                    }

                    is ViewState.Events.SuccessfulOtpConfirmation -> {
                        hideOtpConfirmationDialog()
                    }

                    is ViewState.Events.ShowMainMenu -> {
                        showMenuButtonBottomSheet()
                    }

                    is ViewState.Events.QuickActionProducts -> {
                        showDialogFragment(newEvent.screen)
                    }

                    is ViewState.Events.UserNotice -> {
                        showUserNotice(newEvent.notice)
                    }

                    is ViewState.Events.AgreeReceiveUpdates -> {
                        turnOnUpdates()
                    }

                    is ViewState.Events.Selector -> {
                        newEvent.selector
                            .changeType(SelectorBottomSheetType.IOS(this@MyBankNewFragment))
                            .changeType(IosSelector(this@MyBankNewFragment))
                            .build(context = requireContext())
                            .show()
                    }

                    is ViewState.Events.CustomDialogWithLinks -> {
                        showCustomDialogWithLinks(newEvent.dialog)
                    }

                    // None and null need no action but must be listed so the when stays
                    // exhaustive.
                    ViewState.Events.None -> {}
                    null -> {}
                }
            }
        }
    }

    /**
     * Redraws the toolbar, the overlay and the list from each UI state; collectFirstAndDebounce is
     * the helper that decides which states reach this block.
     */
    private fun observeUiState() {
        observeOnLifecycle {
            myBankViewModel
                .uiState
                .collectFirstAndDebounce {
                    updateToolbar(it)
                    updateUi(it)

                    // The product-showcase button is appended after the view model's items, so it
                    // is always the last row of the list.
                    val newItems =
                        it.listContent +
                                ButtonItemUIModel(
                                    title = R.string.open_new_product.toTextData(),
                                    onClick = myBankViewModel::productShowcaseButtonClick
                                )

                    // Hands the combined list to the adapter helper, which runs its work in the
                    // fragment's lifecycleScope.
                    newMainAdapter.updateWithTransform(lifecycleScope, newItems)
                }
        }
    }

    /**
     * Listens for the cash-credit flow's result: whether an account is needed (false if absent)
     * and an optional passport status.
     */
    private fun setCashCreditResultListener() {
        setFragmentResultListener(requestKey = "CASH_CREDIT_REQUEST") { _, result ->
            try {
                myBankViewModel.processingListenerOfReceivingCashCredit(
                    accountNeeding = result.getBoolean(
                        "CASH_CREDIT_ACCOUNT_KEY",
                        false
                    ),
                    passportStatus = when {
                        // Passport status is read only when the key exists; otherwise null is
                        // passed.
                        result.containsKey("CASH_CREDIT_PASSPORT_KEY") -> {
                            // On Android 13 and later the typed getSerializable is used; older
                            // versions use the untyped call with a safe cast, which gives null for
                            // a value of another type.
                            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                result.getSerializable(
                                    "CASH_CREDIT_PASSPORT_KEY",
                                    PassportStatus::class.java
                                )
                            else
                                result.getSerializable(
                                    "CASH_CREDIT_PASSPORT_KEY"
                                ) as? PassportStatus
                        }

                        else -> null
                    }
                )
            } catch (e: Exception) {
                // Any failure while reading the bundle or inside the view model call is logged,
                // and the listener returns without crashing.
                Timber.e(e)
            }
        }
    }

    /**
     * Shows a MaterialDialog whose body is a custom view, so the message can be rendered from
     * HTML.
     */
    private fun showCustomDialogWithLinks(dialogData: DialogData) {
        val binding = CustomDialogWithLinkBinding.inflate(layoutInflater, null, false)
        // The local binding here belongs to the dialog layout and hides the fragment's binding
        // property inside this method.
        binding.tvMessage.text =
            dialogData.message.getString(requireContext()).fromHtml()
        // A null title becomes an empty string; the single button falls back to the OK label when
        // no text is supplied.
        MaterialDialog(requireContext())
            .title(text = dialogData.title?.getString(requireContext()) ?: "")
            .customView(view = binding.root)
            .cornerRadius(12f)
            .negativeButton(
                text = dialogData.positiveButton?.getString(requireContext())
                    ?: getString(R.string.action_ok)
            )
            .show()
    }

    /**
     * Shows the main menu sheet that the view model builds; used by both the menu button and the
     * ShowMainMenu event.
     */
    private fun showMenuButtonBottomSheet() {
        showBottomSheet(myBankViewModel.getMainMenuScreen())
    }

    /**
     * Gets a new OtpDialog from the Provider on each call and sets it up with the URL and OTP
     * details from the event; the view model receives resend requests.
     */
    private fun showOtpConfirmationDialog(otpData: OtpDialogData) {
        otpDialog
            .get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType
            )
            .apply {
                resendOtpCallback(resendOtpCallback = myBankViewModel)
                customSuccessDialog()
                confirmButtonName(buttonName = TextData.set(R.string.confirm))
                fullExpanded()
                show()
            }
    }

    private fun showSplashBanner(banner: SplashBannerModel) {
        // The banner screen hands back a request key and a result key; a result listener is
        // registered for that request key to receive the banner the user picked.
        showBottomSheet(
            MainScreen.SplashBannerScreen(banner) { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The picked banner is read with the API-specific getParcelable call; a
                        // missing or mismatched value gives null and no click is reported.
                        bundle.getParcelable(resultKey, SplashBannerModel::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(resultKey) as? SplashBannerModel
                    }?.let {
                        myBankViewModel.clickSplashBanner(it)
                    }
                }
            }
        )
    }

    /**
     * Shows a notice by its kind; each kind is shown only when the data it needs is present.
     */
    private fun showUserNotice(notice: NoticeUiModel) {
        when (notice) {
            is NoticeUiModel.AppTour -> {
                // An app tour is shown only when its slide list is not empty and a current slide
                // is set.
                notice.tour.takeIf { it.isNotEmpty() }?.let { tour ->
                    notice.currentSlide?.let { currentSlide ->
                        showBottomSheet(
                            MainScreen.AppTourScreen(
                                tour = tour,
                                slideModel = currentSlide
                            )
                        )
                    }
                }
            }

            is NoticeUiModel.SplashBanners -> {
                notice.banner?.let { showSplashBanner(it) }
            }

            is NoticeUiModel.CommonNotice -> {
                // A common notice without dialog data is skipped; cancelling a shown one tells the
                // view model with NoticeType.COMMON_NOTICE.
                notice.dialog?.let {
                    showDialog(it) {
                        onCancel {
                            myBankViewModel.onCancelNotice(NoticeType.COMMON_NOTICE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Below Android O nothing happens. If installs from this app are already allowed, updates are
     * flagged at once; otherwise the per-app "unknown sources" settings page opens and
     * installPermissionResult checks again on return.
     */
    private fun turnOnUpdates() {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            if (requireActivity().packageManager.canRequestPackageInstalls()) {
                myBankViewModel.setIsUpdateAvailable(true)
            } else {
                // The package: URI sends the settings screen straight to this app's entry.
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    data = Uri.parse("package:${requireActivity().packageName}")
                }
                installPermissionResult.launch(intent)
            }
        }
    }

    /**
     * Grows the "balance updated N ago" label in step with the pull gesture, or collapses it once
     * the pull is released.
     */
    private fun updateBalanceRefreshTime(progress: Float, context: Context) {
        // Only changes of at least 0.01 are handled; e.g. going from 0.50 to 0.505 is ignored.
        if (abs(progress - refreshSpinnerProgress) >= 0.01f) {
            refreshSpinnerProgress = progress

            // Without a stored refresh time the label is left as it is.
            val timeMillis = myBankViewModel.uiState.value.totalBalanceRefreshTime ?: return

            // Elapsed whole seconds; e.g. a refresh 125 s ago gives diff 125, minutes 2 and the
            // minutes plural, while 45 s gives the seconds plural with 45.
            val diff = ((System.currentTimeMillis() - timeMillis) / 1000).toInt()
            val minutes = diff / 60
            val isSeconds = diff < 60

            val translation = progress

            val tvBalanceRefreshTime = binding.tvBalanceRefreshTime
            tvBalanceRefreshTime.post {
                // Height follows the pull, e.g. progress 0.5 gives half of 40 sp converted to
                // pixels; the count is passed twice, once to pick the plural form and once to fill
                // the format argument.
                tvBalanceRefreshTime.height = (translation * 40.sp).toInt()
                tvBalanceRefreshTime.text = context.resources.getQuantityString(
                    if (isSeconds) {
                        R.plurals.balance_update_seconds
                    } else {
                        R.plurals.balance_update_minutes
                    },
                    if (isSeconds) {
                        diff
                    } else {
                        minutes
                    },
                    if (isSeconds) {
                        diff
                    } else {
                        minutes
                    }
                )
            }
        } else if (progress < 0.01f && refreshSpinnerProgress > progress && binding.tvBalanceRefreshTime.height != 0) {
            // Reached when the progress falls below 0.01 while moving down and the label is still
            // open, so it collapses to zero height.
            val tvBalanceRefreshTime = binding.tvBalanceRefreshTime
            tvBalanceRefreshTime.post {
                tvBalanceRefreshTime.height = 0
            }
        }
    }

    /**
     * The badge is shown only for a count above zero, and lifecycleScope is handed to setBadge.
     */
    private fun updateDocumentsSticker(sticker: Int) {
        binding.appToolbar.profileButtonContainer.setBadge(
            isVisible = sticker > 0,
            count = sticker,
            scope = lifecycleScope
        )
    }

    /**
     * Sets the avatar (falling back to a default icon), the balance-visibility icon, the balance
     * or its hidden placeholder, the loading shimmer and the invite button.
     */
    private fun updateToolbar(data: ViewState.UI) {
        binding.appToolbar.run {
            if (data.avatar.isNotNull()) {
                profileButton.setImageBitmap(data.avatar)
            } else {
                profileButton.setImageResource(R.drawable.ic_account_circle)
            }

            invisibleBalance.setImageResource(
                if (data.isShowBalance) {
                    R.drawable.ic_baseline_visibility_24
                } else {
                    R.drawable.ic_baseline_visibility_off_24
                }
            )

            // When the balance is hidden, the balance card is removed and the hidden placeholder
            // shows; otherwise the card shows with the total balance text.
            cardBalance.run {
                if (!data.isShowBalance) {
                    cardBalance.goneInstant()
                    invisibleBalance.showInstant()
                } else {
                    cardBalance.showInstant()
                    invisibleBalance.goneInstant()
                    cardBalance.setText(data.totalBalance)
                }
            }

            // While the total is loading or waiting for an update, the balance card is replaced by
            // a running shimmer.
            if (data.isLoadingTotalBalance || data.isWaitingForUpdateTotalBalance) {
                cardBalance.root.goneInstant()
                shimmerBalance.startShimmerVisible()
            } else {
                cardBalance.root.showInstant()
                shimmerBalance.stopShimmerGone()
            }

            inviteFriendButton showIf data.hasInviteFriendButton
        }
    }

    /**
     * Drives the full-screen loading overlay and the profile badge from the UI state.
     */
    private fun updateUi(data: ViewState.UI) {
        if (data.isFullScreenLoading) {
            showLoading(TextData.set(R.string.wait_please))
        } else {
            hideLoading()
        }

        // With no sticker count the badge keeps its last state.
        data.profileSticker?.let {
            updateDocumentsSticker(it.toInt())
        }
    }

    /**
     * Order matters: injection must come before the view model and appVersion are used, and the
     * view pool must exist before the adapter is built in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the shared MainComponent and injects this fragment's @Inject fields from it.
        component = MainComponentHolder.component.apply {
            inject(this@MyBankNewFragment)
        }
        // Start-up load parameters come from the arguments set by newInstance; missing or
        // unreadable values fall back to NONE.
        val autoLoad = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                LOADING_PARAMS_KEY,
                StartingLoadParamsForMainScreen::class.java
            )
        } else {
            arguments?.getSerializable(LOADING_PARAMS_KEY) as? StartingLoadParamsForMainScreen
        } ?: StartingLoadParamsForMainScreen.NONE

        // With the arguments cleared, a recreated instance finds no parameters and loads with NONE
        // instead of repeating the first load.
        arguments?.clear()

        myBankViewModel.loadDataByParams(appVersion, autoLoad)

        // The pool is created with the activity and the IO prefetch scope, and prepared before
        // items are prefetched into it.
        viewPool = PrefetchRecycledViewPool(
            requireActivity(),
            prefetchScope
        ).also {
            it.prepare()
        }

        // Hands the pool and view model to the prefetch helper before any view exists.
        prefetchItems(viewPool, myBankViewModel)

        // Stays null when the host activity does not implement AutoUpdateChangedListener.
        myBankViewModel.autoUpdateChangedListener = requireActivity() as? AutoUpdateChangedListener
    }    //onCreate

    /**
     * Inflates the layout and registers the listeners that let other screens request a reload.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MyBankLayoutV2Binding.inflate(inflater, container, false)

        // Results sent through putToRequestResultLoadingParams land here; a
        // PRODUCT_VISIBILITY_CHANGED_KEY flag of true also makes the view model show or hide
        // products.
        setFragmentResultListener(REQUEST_RESULT_API) { _, bundle ->
            val autoLoad = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    LOADING_PARAMS_KEY,
                    StartingLoadParamsForMainScreen::class.java
                )
            } else {
                bundle.getSerializable(LOADING_PARAMS_KEY) as? StartingLoadParamsForMainScreen
            }

            autoLoad?.let {
                myBankViewModel.loadDataByParams(appVersion, it)
            }

            if (bundle.getBoolean(PRODUCT_VISIBILITY_CHANGED_KEY, false)) {
                myBankViewModel.showOrHideProduct()
            }

            // The bundle is cleared after handling.
            bundle.clear()
        }

        // Only when the fragment is added with a tag is a second listener registered, keyed by
        // that tag.
        val tag = tag

        if (isAdded && tag != null) {
            setFragmentResultListener(tag) { _, bundle ->
                val key = "${javaClass.simpleName}_result"
                val autoLoad = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        key,
                        StartingLoadParamsForMainScreen::class.java
                    )
                } else {
                    bundle.getSerializable(key) as? StartingLoadParamsForMainScreen
                }

                autoLoad?.let {
                    myBankViewModel.loadDataByParams(appVersion, it)
                }
            }
        }

        return binding.root
    }    //onCreateView

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }    //onDestroy

    /**
     * Every start reloads all data without clearing the current UI and without the loading
     * overlay.
     */
    override fun onStart() {
        super.onStart()
        myBankViewModel.loadAllData(
            appVersion,
            isNeedingClearUI = false,
            showLoading = false
        )
    }

    /**
     * Stops the spinner so it is not left running when the screen comes back.
     */
    override fun onStop() {
        binding.swipeRefresh.isRefreshing = false
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and the RecyclerView share the pool filled in onCreate.
        newMainAdapter.init(
            recyclerView = binding.mainRecyclerView,
            viewPool = viewPool
        )

        binding.appToolbar.toolbar.title = ""
        binding.appToolbar.balanceAccount.visibility = View.VISIBLE

        // Listeners are set up before the state and event collectors start.
        initUI()
        observeUiState()
        observeEvents()
    }    //onViewCreated

    companion object {
        /**
         * Defaults to loading ALL; the parameters are stored in the arguments, which onCreate
         * reads and then clears.
         */
        fun newInstance(
            loadingParams: StartingLoadParamsForMainScreen = StartingLoadParamsForMainScreen.ALL
        ): MyBankNewFragment {
            return MyBankNewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        LOADING_PARAMS_KEY,
                        loadingParams
                    )
                }
            }
        }

        /**
         * Number of leading characters of the version name kept in appVersion.
         */
        private const val VERSION_LENGTH = 5

        private const val LOADING_PARAMS_KEY = "LOADING_PARAMS_FOR_MAIN_SCREEN"
        const val REQUEST_RESULT_API = "request_result_for_main_screen"
        const val PRODUCT_VISIBILITY_CHANGED_KEY = "PRODUCT_VISIBILITY_CHANGED_KEY"

        /**
         * Lets any fragment ask the main screen to reload with the given parameters; the result is
         * handled by the REQUEST_RESULT_API listener registered in onCreateView.
         */
        fun Fragment.putToRequestResultLoadingParams(
            loadingParams: StartingLoadParamsForMainScreen
        ) {
            val result = Bundle().apply {
                putSerializable(
                    LOADING_PARAMS_KEY,
                    loadingParams
                )
            }

            setFragmentResult(REQUEST_RESULT_API, result)
        }
    }
}
