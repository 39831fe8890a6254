/*
 * Opens one PaymentsListType block in full, with search, pull-to-refresh and events. The type from
 * the arguments picks the adapter, the title and which state flow is collected. Favourites collect
 * getFavoritesViewState; every other type collects getPaymentsViewState and takes either its
 * transfers block or its payments block. A long press on a favourite asks the view model for a
 * quick-action sheet, registers a fragment result listener and shows the sheet. The answer goes to
 * onQuickAction, which routes it to the view model; renaming a template sets a second listener
 * before navigating away. OTP confirmation events open a fresh OtpDialog.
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
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.FragmentPaymentsListBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.PaymentsListType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoritePaymentQuickActionResult
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsState
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites.FavoritesHorizontalAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments.payments_horizontal_adapter.PaymentsHorizontalAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.transfers.TransfersAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsListViewModel
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.IosSelector
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showDialogFragment
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toastShort

/**
 * One block of the Payments tab opened in full (Screen.PaymentsListScreen): the favourites, the
 * payment categories or the transfers, searchable, with pull-to-refresh. Favourites offer the
 * quick actions (rename, delete, disable) on a long press.
 */
class PaymentsListFragment :
    BaseFragment<FragmentPaymentsListBinding>(FragmentPaymentsListBinding::inflate) {

    /**
     * A Provider, so each get() in showOtpDialog can give its own dialog.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentsListViewModel::class.java]
    }

    /**
     * Null when the argument is absent; a null type then counts as neither favourites nor
     * transfers, so it takes the payments path with an empty title.
     */
    private val type: PaymentsListType? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(TYPE_KEY, PaymentsListType::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(TYPE_KEY)
        }
    }

    /**
     * Computed on each read from the lazily read type.
     */
    private val isFavorites get() = type == PaymentsListType.Payment.Favorite
    private val isTransfers
        get() = type == PaymentsListType.Category.Transfers || type == PaymentsListType.Category.RegularTransfers

    /**
     * The adapters are lazy and each one is touched only on the branch its type selects, so only
     * one of the three is ever created.
     */
    private val favoritesAdapter by lazy {
        FavoritesHorizontalAdapter(true, viewModel.getOnFavoriteClick(), ::onFavoriteLongClick)
    }
    /**
     * Receives lifecycleScope, the fragment's own scope.
     */
    private val paymentsAdapter by lazy { PaymentsHorizontalAdapter(lifecycleScope, viewModel.getOnPaymentClick()) }
    private val transfersAdapter by lazy { TransfersAdapter(viewModel.getOnTransferClick()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsComponentHolder.component.inject(this)
        // Null when no source product was passed.
        val productId: ProductId? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(PRODUCT_ID_KEY, ProductId::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(PRODUCT_ID_KEY)
        }
        // Runs on every creation, unlike the load on the next line, which runs only on first
        // creation and is left to the retained view model after that.
        viewModel.initProductId(productId)
        if (savedInstanceState == null) viewModel.initAndGetPayemtnsByType(type)
    }

    override fun initViews() {
        with(binding.paymentsListAppbar) {
            // A null type leaves the title empty.
            toolbarTitle.text = type?.getTittleByType(requireContext()).orEmpty()
            toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
            toolbar.setNavigationOnClickListener { viewModel.onBackButtonPressed() }
            // Each text change goes to the favourites search or the payments search; the
            // collection runs in the fragment's lifecycleScope.
            searchEt.searchEt.textFlowOnEach {
                if (isFavorites) viewModel.onSearchFavorite(it) else viewModel.onSearchPayment(it)
            }.launchIn(lifecycleScope)
        }
        binding.paymentsListRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Must match the branch in subscribeViewModel, which feeds only the adapter chosen here.
        binding.paymentsListRecycler.adapter = when {
            isFavorites -> favoritesAdapter
            isTransfers -> transfersAdapter
            else -> paymentsAdapter
        }
        // The swipe spinner is turned off at once; loading is shown by the progress overlay driven
        // from the state instead.
        binding.paymentsListSwipeRefresh.setOnRefreshListener {
            viewModel.onSwipeRefresh(type)
            binding.paymentsListSwipeRefresh.isRefreshing = false
        }
    }

    override fun subscribeViewModel() {
        // Only one of the two state flows is collected, chosen by type.
        if (isFavorites) {
            observeOnLifecycle {
                viewModel.getFavoritesViewState().collect { state ->
                    binding.paymentsListProgress.root showIf state.fullScreenLoading
                    // The error panel shows whenever the state carries an error.
                    binding.paymentsListError.errorPanel showIf (state.error != null)
                    favoritesAdapter.submitList(state.list)
                }
            }
        } else {
            observeOnLifecycle {
                viewModel.getPaymentsViewState().collect { state ->
                    val block = if (isTransfers) state.transfers else state.payments
                    // The overlay stays on while the block loads or while paymentsFetchingLoader
                    // is set.
                    binding.paymentsListProgress.root showIf (block is PaymentsState.Loading || state.paymentsFetchingLoader)
                    binding.paymentsListError.errorPanel showIf (block is PaymentsState.Error)
                    when {
                        // States other than Success leave the previously submitted list on screen.
                        isTransfers -> (state.transfers as? PaymentsState.Success)?.let { transfersAdapter.submitList(it.data) }
                        else -> (state.payments as? PaymentsState.Success)?.let { paymentsAdapter.submitList(it.data) }
                    }
                }
            }
        }
        observeOnLifecycle {
            viewModel.getUiEvents().collect {
                when (val event = it.getValue()) {
                    is PaymentsEvents.Dialog -> showDialog(event.data)
                    is PaymentsEvents.Error -> requireContext().toastShort(event.text)
                    is PaymentsEvents.Toast -> requireContext().toastShort(event.msg)
                    // Jumps without animation.
                    PaymentsEvents.ScrollListToTop -> binding.paymentsListRecycler.scrollToPosition(0)
                    is PaymentsEvents.Selector -> event.selector.changeType(IosSelector(this)).build(requireContext()).show()
                    is PaymentsEvents.OtpDialog -> showOtpDialog(event.otpData)
                    is PaymentsEvents.Result, PaymentsEvents.None, null -> Unit
                }
            }
        }
    }

    /**
     * Asks the view model for a quick-action sheet placed at the press point. marginTop is the
     * press height measured from the app bar's top on screen: a press at y 900 with the bar at y
     * 200 gives 700. A null sheet means no menu, so nothing is registered or shown.
     */
    private fun onFavoriteLongClick(favorite: FavoriteUiModel.Item, point: Point) {
        val dialog = viewModel.onFavoriteLongClick(
            favorite,
            y = point.y,
            marginTop = point.y - getLocationOnScreen(binding.paymentsListAppbar.root).y,
            requestKey = QUICK_ACTION_REQUEST_KEY,
            resultKey = QUICK_ACTION_RESULT_KEY
        ) ?: return
        // Registered before the sheet is shown, so its result is not missed; a new registration
        // under the same key replaces the earlier listener.
        setFragmentResultListener(QUICK_ACTION_REQUEST_KEY) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(QUICK_ACTION_RESULT_KEY, FavoritePaymentQuickActionResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(QUICK_ACTION_RESULT_KEY) as? FavoritePaymentQuickActionResult
            }
            onQuickAction(result)
        }
        showDialogFragment(dialog)
    }

    /** the quick-action sheet's choice, handed to the view model's matching action */
    private fun onQuickAction(result: FavoritePaymentQuickActionResult?) {
        // Routes the sheet's choice to the matching view model action; a null or unhandled result
        // does nothing.
        when (result) {
            is FavoritePaymentQuickActionResult.DeleteTemplate -> viewModel.deleteTemplate(result.favorite)
            is FavoritePaymentQuickActionResult.DeleteRegularPay -> viewModel.disableRegularClicked(result.item)
            is FavoritePaymentQuickActionResult.RenameRegularPay -> result.item.title.isString()?.let {
                viewModel.navigateToRenameRegularPayScreen(result.item.id, result.item.actionType, it)
            }
            is FavoritePaymentQuickActionResult.RenameTemplate -> result.title.isString()?.let { name ->
                setFragmentResultListener(RENAME_REQUEST_KEY) { _, bundle ->
                    bundle.getString(RENAME_RESULT_KEY)?.let {
                        // Falls back to result.id when the rename screen returns no template id.
                        viewModel.updateTemplateName(bundle.getInt(RENAME_TEMPLATE_ID_KEY, result.id), it)
                    }
                }
                // The listener above is set first, so the rename screen's answer under these keys
                // reaches updateTemplateName.
                viewModel.navigateToRenameTemplateScreen(
                    result.id, name, result.dynamic, RENAME_REQUEST_KEY, RENAME_RESULT_KEY, RENAME_TEMPLATE_ID_KEY
                )
            }
            is FavoritePaymentQuickActionResult.DeleteFastPaymentSubscription, null -> Unit
        }
    }

    /**
     * Builds a fresh OtpDialog on the activity's fragment manager from the event data, with an
     * empty success header and the view model handling resend requests.
     */
    private fun showOtpDialog(action: OtpDialogData) {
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

    companion object {
        private const val TYPE_KEY = "paymentsListType"
        private const val PRODUCT_ID_KEY = "sourceProductId"
        private const val QUICK_ACTION_REQUEST_KEY = "paymentsListQuickActionRequest"
        private const val QUICK_ACTION_RESULT_KEY = "paymentsListQuickActionResult"
        private const val RENAME_REQUEST_KEY = "paymentsListRenameTemplateRequest"
        private const val RENAME_RESULT_KEY = "paymentsListRenameTemplateResult"
        private const val RENAME_TEMPLATE_ID_KEY = "paymentsListRenameTemplateId"

        /**
         * A null sourceProductId is still stored and reads back as null in onCreate.
         */
        fun newInstance(type: PaymentsListType, sourceProductId: ProductId? = null) = PaymentsListFragment().apply {
            arguments = bundleOf(TYPE_KEY to type, PRODUCT_ID_KEY to sourceProductId)
        }
    }
}
