/*
 * Shows a search screen for payments and transfers, backed by PaymentsSearchViewModel. An optional
 * list of transfer recommendations arrives through the fragment arguments and is passed to the
 * view model once, in onCreate. Each change to the toolbar search text is forwarded to the view
 * model. Its viewState switches between a shimmer and the result list and feeds the list to
 * PaymentsSearchAdapter. The fragment is the adapter's SearchListener, and its click lambdas route
 * item taps back to the view model. Injection in onCreate has to run before viewModel is first
 * read.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.FragmentPaymentsSearchBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search.PaymentsSearchAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search.SearchListener
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchViewModel
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

class PaymentsSearchFragment :
    BaseFragment<FragmentPaymentsSearchBinding>(FragmentPaymentsSearchBinding::inflate),
    SearchListener {

    /**
     * Set by component.inject(this) in onCreate; reading it before that throws because the
     * property is lateinit.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved lazily, on first use inside onCreate.
     */
    private val component by lazy {
        PaymentsComponentHolder.component
    }

    /**
     * Lazy, so the provider is built only after injection has filled viewModelFactory. Being keyed
     * to this fragment, the same view model instance is returned on later reads.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(PaymentsSearchViewModel::class.java)
    }

    /**
     * The fragment passes itself as the SearchListener, so the adapter's taps end up in the four
     * lambdas below.
     */
    private val searchAdapter by lazy {
        PaymentsSearchAdapter(this)
    }

    /**
     * Each listener only forwards the tapped UI model to the matching view model handler; the
     * fragment keeps no selection state of its own.
     */
    override val onBaseItemClickListener: (PaymentSearchUiModel.Base) -> Unit = {
        viewModel.onBaseClick(it)
    }

    override val onPaymentItemClickListener: (PaymentSearchUiModel.Payment) -> Unit = {
        viewModel.onPaymentClick(it)
    }

    override val recommendationClickListener: (PaymentSearchUiModel.Recommendation) -> Unit = {
        viewModel.onRecommendationClick(it)
    }

    override val onAllPaymentsClickListener: (PaymentSearchUiModel.Header) -> Unit = {
        viewModel.onAllPaymentButtonClick(it)
    }

    override fun initViews() {
        with(binding) {
            paymentSearchToolbar.toolbarTitle.setText(getString(R.string.payments_and_transactions))
            with(paymentSearchToolbar.toolbar) {
                setNavigationButton {
                    viewModel.navigateBack()
                }
            }
            with(paymentSearchToolbar.searchEt) {
                searchEt.requestFocus()
                // Every emitted query goes to onSearchTextChange. The flow runs in the fragment's
                // lifecycleScope, so collection stops when the fragment is destroyed.
                searchEt.textFlowOnEach { query ->
                    viewModel.onSearchTextChange(query)
                }.launchIn(lifecycleScope)
            }
            paymentSearchRecycler.adapter = searchAdapter
            paymentSearchRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Recommendation, base and payment rows get a rounded underlay of radius 16f.px.
            // Header rows get no underlay, only 16.dp of space above and below.
            paymentSearchRecycler.addItemDecoration(
                DecoratorBuilder()
                    .underlays(
                        listOf(
                            TypedDecor(
                                PaymentsSearchAdapter.ItemType.RECOMMENDATION.value,
                                RoundDecorator(16f.px)
                            ),
                            TypedDecor(
                                PaymentsSearchAdapter.ItemType.BASE.value,
                                RoundDecorator(16f.px)
                            ),
                            TypedDecor(
                                PaymentsSearchAdapter.ItemType.PAYMENT.value,
                                RoundDecorator(16f.px)
                            )
                        )
                    )
                    .offsets(
                        listOf(
                            TypedDecor(
                                PaymentsSearchAdapter.ItemType.HEADER.value,
                                OffsetDecorator(
                                    top = 16.dp,
                                    bottom = 16.dp
                                )
                            )
                        )
                    )
                    .build()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // requireArguments throws if no arguments were set, which newInstance guarantees. The list
        // passed on may still be null when newInstance received null.
        viewModel.initViewState(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From TIRAMISU on, the class-typed overload is used; older releases fall back to
                // the untyped call.
                requireArguments().getParcelableArrayList(
                    RECOMMENDATIONS_KEY,
                    TransferProductsRecommendationModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelableArrayList(RECOMMENDATIONS_KEY)
            }
        )
    }

    override fun subscribeViewModel() {
        // Only Dialog events are acted on; every other event type is read and ignored.
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is PaymentsSearchEvents.Dialog -> {
                        showDialog(data.data)
                    }
                    else -> {}
                }
            }
        }
        observeOnLifecycle {
            // Each new state repeats the whole pass: loading flag, visibility swap and list
            // submission.
            viewModel.viewState.collect { state ->
                showLoading(state.isLoading)
                // While loading, the shimmer replaces the recycler entirely, and the reverse
                // happens once loading ends.
                if (state.isLoading) {
                    binding.paymentSearchItemsShimmer.showInstant()
                    binding.paymentSearchRecycler.goneInstant()
                } else {
                    binding.paymentSearchItemsShimmer.goneInstant()
                    binding.paymentSearchRecycler.showInstant()
                }
                // The callback runs after the adapter has applied the new list. Scrolling at that
                // point puts each fresh set of results at the top instead of keeping the old
                // scroll offset.
                searchAdapter.submitList(state.list) {
                    binding.paymentSearchRecycler.scrollToPosition(0)
                }
            }
        }
    }

    companion object {
        private const val RECOMMENDATIONS_KEY = "recommendations"
        /**
         * Builds the fragment with its recommendations stored under RECOMMENDATIONS_KEY, which
         * onCreate reads back.
         */
        fun newInstance(recommendations: List<TransferProductsRecommendationModel>?): PaymentsSearchFragment {
            val fragment = PaymentsSearchFragment()
            fragment.arguments = bundleOf(RECOMMENDATIONS_KEY to recommendations)
            return fragment
        }
    }
}
