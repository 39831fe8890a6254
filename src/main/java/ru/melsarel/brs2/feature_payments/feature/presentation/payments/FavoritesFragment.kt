/*
 * Shows the saved-payments list from FavoritesViewModel and forwards user actions to it: taps,
 * long presses, search text, pull-to-refresh and banner actions. onCreate injects dependencies and
 * passes the optional screen code from the arguments to viewModel.initBy. initViews sets up the
 * toolbar, swipe refresh and list, and subscribeViewModel turns view state into adapter contents
 * and one-shot events into dialogs, toasts, selectors or scrolls. A long press asks the view model
 * for a quick-action dialog, registers a fragment-result listener under a fixed request key, then
 * hands the parsed result back to the view model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.FragmentFavoritesBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponent
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoritePaymentQuickActionResult
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritesEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites.FavoritesHorizontalAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites.FavoritesHorizontalAdapter.ItemType
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.FavoritesViewModel
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavoriteCode
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.IosSelector
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.SelectorBottomSheetType
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showDialogFragment
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class FavoritesFragment : BaseFragment<FragmentFavoritesBinding>(FragmentFavoritesBinding::inflate),
    FavoritesHorizontalAdapter.Listener {

    companion object {

        /**
         * Argument key written by newInstance and read back in onCreate; both sides must use this
         * same constant or onCreate reads null.
         */
        private const val SCREEN_FAVORITE_CODE_KEY = "deepLinkType"
        /**
         * Request key shared by both ends of the quick-action exchange: it is given to the view
         * model when the dialog is built and used to register the result listener.
         */
        private const val FAVORITE_QUICK_ACTION_REQUEST_KEY = "favoriteQuickActionRequest"
        /**
         * Bundle key under which the result listener reads the quick-action result; it is also
         * passed to the view model so the dialog can write under it.
         */
        private const val FAVORITE_QUICK_ACTION_RESULT_KEY = "favoriteQuickActionResult"

        /**
         * A null code is stored as a null value, which onCreate reads back as null and passes to
         * initBy unchanged.
         */
        fun newInstance(screenFavoriteCode: ScreenFavoriteCode?) =
            FavoritesFragment().apply {
                arguments = bundleOf(
                    SCREEN_FAVORITE_CODE_KEY to screenFavoriteCode
                )
            }
    }

    /**
     * Resolved through get only when an OTP event arrives, not at injection time.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the holder is first read by component.inject in onCreate.
     */
    private val component: PaymentsComponent
            by lazy { PaymentsComponentHolder.component }

    /**
     * Lazy and scoped to this fragment; it must not be touched before component.inject sets
     * viewModelFactory, or the lateinit access throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FavoritesViewModel::class.java]
    }

    /**
     * Lazy, so one adapter is created on first use and kept for the fragment's lifetime;
     * initRecycler and subscribeViewModel both use it.
     */
    private val adapter by lazy {
        // haveBlockingBaseItem = true sets this adapter up for the full favorites screen; the
        // long-press callback here opens the quick-action menu.
        FavoritesHorizontalAdapter(
            haveBlockingBaseItem = true,
            onFavoriteClick = ::onFavoriteClick,
            onFavoriteLongClick = ::onFavoriteLongClick,
            listener = this
        )
    }

    private fun initRecycler(binding: FragmentFavoritesBinding) {
        with(binding) {
            favoritesRecycler.apply {
                // The list scrolls vertically even though the adapter is named horizontal.
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The qualified reference is needed because inside apply a bare adapter would mean
                // the RecyclerView's own property.
                adapter = this@FavoritesFragment.adapter
                removeSupportsChangeAnimationsInDefaultAnimator()
                // Decorations are chosen per view type. Rounded underlays with a 16f.px radius go
                // only under BASE and BASE_BLOCKING items. BASE and BASE_BLOCKING share offsets of
                // 16.dp in the first and third arguments and zero in the others. HEADER,
                // ACTION_BUTTON and BANNER each get their own sets.
                addItemDecoration(
                    DecoratorBuilder()
                        .underlays(
                            listOf(
                                TypedDecor(
                                    ItemType.BASE_BLOCKING.value,
                                    RoundDecorator(16f.px),
                                ),
                                TypedDecor(ItemType.BASE.value, RoundDecorator(16f.px)),
                            )
                        )
                        .offsets(
                            listOf(
                                TypedDecor(
                                    ItemType.HEADER.value,
                                    OffsetDecorator(
                                        16.dp,
                                        16.dp,
                                        16.dp,
                                        8.dp,
                                    )
                                ),
                                TypedDecor(
                                    ItemType.BASE.value,
                                    OffsetDecorator(
                                        16.dp,
                                        0.dp,
                                        16.dp,
                                        0.dp,
                                    )
                                ),
                                TypedDecor(
                                    ItemType.BASE_BLOCKING.value,
                                    OffsetDecorator(
                                        16.dp,
                                        0.dp,
                                        16.dp,
                                        0.dp,
                                    )
                                ),
                                TypedDecor(
                                    ItemType.ACTION_BUTTON.value,
                                    OffsetDecorator(
                                        16.dp,
                                        16.dp,
                                        16.dp,
                                        16.dp,
                                    )
                                ),
                                TypedDecor(
                                    ItemType.BANNER.value,
                                    OffsetDecorator(
                                        0.dp,
                                        16.dp,
                                        0.dp,
                                        0.dp,
                                    )
                                ),
                            )
                        )
                        .build()
                )
            }
        }
    }

    private fun initSwipeRefresh(binding: FragmentFavoritesBinding) {
        binding.favoritesSwipeRefresh.apply {
            // Colours come from theme attributes, so the spinner follows the current theme.
            setColorSchemeColors(
                requireContext().getAttributeColor(
                    R.attr.colorAccent
                )
            )
            setProgressBackgroundColorSchemeColor(
                requireContext().getAttributeColor(
                    android.R.attr.colorBackground
                )
            )
            // The indicator is cleared on a fixed timer, not from view state, so it hides after
            // 500 ms however long the refresh takes.
            setOnRefreshListener {
                viewModel.onSwipeRefresh()
                // Launched in lifecycleScope, so the pending reset is cancelled if the fragment is
                // destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    // keep the refresh indicator shown for a short while
                    delay(500)
                    // isRefreshing is set from a coroutine on Dispatchers.Main, on the main thread.
                    isRefreshing = false
                }
            }
        }
    }

    private fun initToolbar(binding: FragmentFavoritesBinding) {
        binding.favoritesAppbar.toolbarTitle.text = getString(R.string.favorite)
        binding.favoritesAppbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_chevron)
            // onBackPressed is given the activity, so the toolbar's navigation goes through the
            // activity.
            onBackPressed(requireActivity())
        }
        // Each text emitted by the search field goes to onSearchFavorite. Collection runs in the
        // fragment's lifecycleScope, not a view-scoped one.
        binding.favoritesAppbar.searchEt.searchEt
            .textFlowOnEach {
                viewModel.onSearchFavorite(it)
            }
            .launchIn(lifecycleScope)
    }

    override fun initViews() {
        // The toolbar, refresh and list are set up in this order. Each reads the current binding.
        initToolbar(binding)
        initSwipeRefresh(binding)
        initRecycler(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        // Throws if the fragment was created without arguments; newInstance always sets them, even
        // when the code is null.
        val args = requireArguments()
        // On API 33 and later the typed getter is used. Older versions use the deprecated untyped
        // getter with a safe cast, so a value of another type becomes null instead of throwing.
        val screenFavoriteCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(SCREEN_FAVORITE_CODE_KEY, ScreenFavoriteCode::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(SCREEN_FAVORITE_CODE_KEY) as? ScreenFavoriteCode
        }
        viewModel.initBy(screenFavoriteCode)
    }

    private fun onFavoriteClick(favorite: Item) {
        viewModel.onFavoriteClick(favorite)
    }

    /**
     * The view model builds the quick-action dialog from the press point.
     */
    private fun onFavoriteLongClick(favorite: FavoriteUiModel.Item, point: Point) {
        // The menu's top margin is measured from the app bar rather than the screen top. For
        // example, a press at y = 900 with the app bar at y = 100 gives 800.
        val menuMarginTop = point.y - getLocationOnScreen(binding.favoritesAppbar.root).y
        val dialog = viewModel.onFavoriteLongClick(
            favorite,
            y = point.y,
            marginTop = menuMarginTop,
            requestKey = FAVORITE_QUICK_ACTION_REQUEST_KEY,
            resultKey = FAVORITE_QUICK_ACTION_RESULT_KEY
        )

        // A null dialog means there is no menu for this item, so no listener is registered and
        // nothing is shown.
        if (dialog != null) {
            // Registered before the dialog is shown, so a result sent under the request key has a
            // listener to reach.
            setFavoriteQuickActionResultListener()
            showDialogFragment(dialog)
        }
    }

    /**
     * These adapter Listener callbacks go straight to the view model; the fragment keeps no state
     * of its own for them.
     */
    override fun selectedPosition(position: Int) {
        viewModel.selectedPosition(position)
    }

    override fun closeBanner(banner: SecondZoneBannerItemUIModel) {
        viewModel.onCloseBanner(banner)
    }

    override fun openSuggestion(banner: SecondZoneBannerItemUIModel) {
        viewModel.openSuggestion(banner)
    }

    private fun setFavoriteQuickActionResultListener() {
        setFragmentResultListener(FAVORITE_QUICK_ACTION_REQUEST_KEY) { _, bundle ->
            val quickActionResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    FAVORITE_QUICK_ACTION_RESULT_KEY,
                    FavoritePaymentQuickActionResult::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(
                    FAVORITE_QUICK_ACTION_RESULT_KEY
                ) as? FavoritePaymentQuickActionResult
            }
            viewModel.onQuickAction(quickActionResult)
        }
    }

    private fun showOtpDialog(action: OtpDialogData) {
        // Shown on the activity's supportFragmentManager rather than this fragment's child
        // manager. The request URL, OTP id and confirm type come from the event data. The success
        // header is left empty, and the view model serves as the resend callback.
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = action.url,
                otpId = action.otp.otpId,
                confirmType = action.otp.confirmType
            )
            .successDialogHeaderText(TextData.empty)
            .successDialogTitle(action.title)
            .setOperationType(action.type)
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .show()
    }

    /**
     * Two independent collectors are set up: one for persistent view state and one for one-shot
     * events.
     */
    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                showLoading(state.isLoading)
                // The scroll runs in the submitList commit callback, so the target position
                // already exists in the new list. If getValue returns null, there is no scroll.
                adapter.submitList(state.uiList) {
                    state.scrollTo?.getValue()?.let {
                        binding.favoritesRecycler.scrollToPosition(it)
                    }
                }
            }
        }

        observeOnLifecycle {
            // Each event is unwrapped with getValue before dispatch.
            viewModel.eventState.collect { stateEvent ->
                when (val event = stateEvent.getValue()) {
                    is FavoritesEvents.Dialog -> showDialog(event.data)
                    is FavoritesEvents.Toast -> toastShort(event.message)
                    is FavoritesEvents.OtpDialog -> showOtpDialog(event.otpData)
                    // Unlike scrollTo in the view state, this scrolls at once, without waiting for
                    // a list update to commit.
                    FavoritesEvents.ScrollListToTop -> binding.favoritesRecycler.scrollToPosition(0)
                    is FavoritesEvents.Selector ->
                        event.selector
                            .changeType(SelectorBottomSheetType.IOS(this))
                            .changeType(IosSelector(this))
                            .build(requireContext())
                            .show()
                    // None and null both do nothing, which keeps the when exhaustive.
                    FavoritesEvents.None,
                    null -> Unit
                }
            }
        }
    }
}
