/*
 * Lists the payment receivers of one category and lets the user search them and change the region
 * filter. onCreate injects, passes the product id and the regular flag to the view model, and
 * requests the receivers only when the view model was just created. initViews wires the toolbar,
 * the search field and the list. subscribeViewModel feeds view state into the adapter and maps the
 * loading state onto the progress, the error panel and a toast.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.FragmentPaymentsListBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments.payments_horizontal_adapter.PaymentsHorizontalAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.PaymentReceiversViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

/**
 * The receivers of one payment category (Screen.PaymentReceiverScreen): searchable by name or INN,
 * filtered by the home region, which the toolbar button changes through PaymentRegionFiltersFragment.
 * Uses the payments-list layout (toolbar with search, list, progress and error panel).
 */
class PaymentReceiversFragment :
    BaseFragment<FragmentPaymentsListBinding>(FragmentPaymentsListBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Becomes true only when create runs, which happens when the ViewModelStore has no
     * PaymentReceiversViewModel yet. After a configuration change the kept view model is returned
     * without create, so the flag stays false and the receivers are not requested again.
     */
    private var viewModelCreated = false
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(modelClass).also { viewModelCreated = true }
        })[PaymentReceiversViewModel::class.java]
    }
    /**
     * Built lazily on first use when the list is set up; taps on rows and on group titles are
     * forwarded to the view model.
     */
    private val adapter by lazy {
        PaymentsHorizontalAdapter(
            lifecycleScope,
            { viewModel.onPaymentReceiverClicked(it) },
            { viewModel.onExpandableGroupTitleClicked(it) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsComponentHolder.component.inject(this)
        val args = requireArguments()
        // productId is null when none was passed; API 33 and later use the typed getParcelable.
        val productId: ProductId? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(PRODUCT_ID_KEY, ProductId::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(PRODUCT_ID_KEY)
        }
        // This is the first access to viewModel, so create may run here and set viewModelCreated.
        viewModel.initProductId(productId)
        // Set before loading: a regular payment keeps only receivers that allow one.
        viewModel.setRegularValue(args.getBoolean(IS_REGULAR_KEY, false))
        // Runs only on a fresh view model; an absent category reaches the view model as -1.
        if (viewModelCreated) viewModel.getPaymentReceivers(args.getInt(CATEGORY_KEY, -1))
    }

    override fun initViews() {
        with(binding.paymentsListAppbar) {
            toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
            toolbar.setNavigationOnClickListener { viewModel.onBackButtonPressed() }
            // A missing title, or a value that is not TextData, falls back to the TextData built
            // below.
            toolbarTitle.setText(
                (requireArguments().getSerializable(SCREEN_TITLE_KEY) as? TextData) ?: TextData.set("")
            )
            imageRight.setImageResource(R.drawable.ic_payment_home)
            imageRight.setOnClickListener { showRegionFilters() }
            // Each text change goes to onSearchReceivers; the collection runs in the view's
            // lifecycle scope, so it stops with the view.
            searchEt.searchEt.textFlowOnEach { viewModel.onSearchReceivers(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding.paymentsListRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.paymentsListRecycler.adapter = adapter
        // The shared layout's pull-to-refresh is switched off for this screen.
        binding.paymentsListSwipeRefresh.isEnabled = false
    }

    /** the sheet answers with the chosen region id, which re-filters the list */
    private fun showRegionFilters() {
        // The sheet is given the current region id. The lambda registers a listener on
        // childFragmentManager under the keys it receives, tied to the view lifecycle so it is
        // removed with the view. A reply without the result key yields -1.
        Screen.PaymentRegionFiltersScreen(viewModel.getCurrentPaymentRegionId()) { requestKey, resultKey ->
            childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
                viewModel.setPaymentRegionId(bundle.getInt(resultKey, -1))
            }
        }.show(childFragmentManager)
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            // Every view state replaces the adapter's list with its uiModels.
            viewModel.getViewState().collect { adapter.submitList(it.uiModels) }
        }
        observeOnLifecycle {
            viewModel.paymentReceivers.collect { state ->
                binding.paymentsListProgress.root showIf (state is ScreenStateBlank.Loading)
                binding.paymentsListError.errorPanel showIf (state is ScreenStateBlank.Error)
                if (state is ScreenStateBlank.Error) requireContext().toastShort(state.msg)
            }
        }
    }

    companion object {
        private const val CATEGORY_KEY = "paymentCategory"
        private const val SCREEN_TITLE_KEY = "screenTitle"
        private const val PRODUCT_ID_KEY = "productId"
        private const val IS_REGULAR_KEY = "isRegular"

        fun newInstance(
            paymentCategory: Int,
            screenTitle: TextData,
            productId: ProductId? = null,
            isRegular: Boolean = false,
        ) = PaymentReceiversFragment().apply {
            // productId may be stored as null; onCreate reads it back as a nullable ProductId.
            arguments = bundleOf(
                CATEGORY_KEY to paymentCategory,
                SCREEN_TITLE_KEY to screenTitle,
                PRODUCT_ID_KEY to productId,
                IS_REGULAR_KEY to isRegular
            )
        }
    }
}
