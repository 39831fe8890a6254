/*
 * Shows a paged list of payment search results limited to one chapter, with the toolbar title and
 * rows supplied by PaymentsSearchByChapterViewModel. newInstance stores the query, chapter code
 * and optional chapter name in the arguments, and onCreate injects dependencies and hands those
 * arguments to the view model. initViews sets up the recycler, adapter and decorations, and
 * subscribeViewModel sends view state to the toolbar and paging adapter and turns events into
 * dialogs or toasts. Item clicks reach the fragment through OnBaseItemClickListener and are passed
 * on to the view model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import ru.melsarel.brs2.feature_payments.databinding.FragmentPaymentsSearchByChapterBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponent
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchByChapterEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search.OnBaseItemClickListener
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search.PaymentsSearchAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search.PaymentsSearchPagingAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchByChapterViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getPx
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator
import javax.inject.Inject

class PaymentsSearchByChapterFragment :
    BaseFragment<FragmentPaymentsSearchByChapterBinding>(FragmentPaymentsSearchByChapterBinding::inflate),
    OnBaseItemClickListener {

    /**
     * Read lazily, so the holder's component is first read when onCreate calls inject.
     */
    private val component: PaymentsComponent by lazy { PaymentsComponentHolder.component }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy because viewModelFactory is a lateinit set by component.inject in onCreate; touching
     * viewModel before injection would throw UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[PaymentsSearchByChapterViewModel::class.java]
    }

    /**
     * The fragment passes itself as the adapter's click listener, so the two click properties
     * below receive row taps.
     */
    private val adapter by lazy { PaymentsSearchPagingAdapter(this) }

    override fun initViews() {
        binding.paymentSearchByChapterToolbar.toolbar.onBackPressed(requireActivity())
        binding.paymentSearchByChapterRecycler.setOnScrollAppbarElevation(binding.paymentSearchByChapterToolbar.appbar)
        binding.paymentSearchByChapterRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.paymentSearchByChapterRecycler.adapter = adapter
        // Decorations are matched by view type: PAYMENT and BASE rows get a RoundDecorator
        // underlay of 16f through getPx, and HEADER rows get top and bottom offsets of 16 through
        // getDp.
        binding.paymentSearchByChapterRecycler.addItemDecoration(
            DecoratorBuilder()
                .underlays(
                    listOf(
                        TypedDecor(
                            PaymentsSearchPagingAdapter.ItemType.PAYMENT.value,
                            RoundDecorator(16f.getPx())
                        ),
                        TypedDecor(
                            PaymentsSearchPagingAdapter.ItemType.BASE.value,
                            RoundDecorator(16f.getPx())
                        )
                    )
                )
                .offsets(
                    listOf(
                        TypedDecor(
                            PaymentsSearchAdapter.ItemType.HEADER.value,
                            OffsetDecorator(top = 16.getDp(), bottom = 16.getDp())
                        )
                    )
                )
                .build()
        )
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            // collectLatest cancels the previous block when a new state arrives, so a suspended
            // submitData for old paging data gives way to the newest state.
            viewModel.viewState.collectLatest {
                binding.paymentSearchByChapterToolbar.toolbarTitle.setText(it.toolbarTitle)
                adapter.submitData(it.payments)
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
                // A null value matches nothing to show, so the event is skipped without a dialog
                // or toast.
                when (val data = it.getValue()) {
                    is PaymentsSearchByChapterEvents.Dialog -> showDialog(data.data)
                    is PaymentsSearchByChapterEvents.Toast -> toastShort(data.toast)
                    null -> Unit
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // requireArguments throws if the fragment was created without arguments, so it should be
        // built through newInstance; chapterName may be null here.
        viewModel.initInputData(
            query = requireArguments().getString(PAYMENTS_SEARCH_QUERY_KEY),
            chapterCode = requireArguments().getString(PAYMENTS_SEARCH_CHAPTER_CODE_KEY),
            chapterName = requireArguments().getString(PAYMENTS_SEARCH_CHAPTER_NAME_KEY)
        )
    }

    /**
     * Base rows are forwarded to the view model unchanged; the fragment does no handling itself.
     */
    override val onBaseItemClickListener: (PaymentSearchUiModel.Base) -> Unit = {
        viewModel.onBaseClick(it)
    }

    /**
     * Payment rows are forwarded the same way.
     */
    override val onPaymentItemClickListener: (PaymentSearchUiModel.Payment) -> Unit = {
        viewModel.onPaymentClick(it)
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and onCreate, which reads them;
         * changing one side alone makes getString return null.
         */
        private const val PAYMENTS_SEARCH_QUERY_KEY = "query"
        private const val PAYMENTS_SEARCH_CHAPTER_CODE_KEY = "chapterCode"
        private const val PAYMENTS_SEARCH_CHAPTER_NAME_KEY = "chapterName"

        /**
         * chapterName defaults to null and is still stored, and bundleOf accepts the null value.
         */
        fun newInstance(
            query: String,
            chapterCode: String,
            chapterName: String? = null,
        ) = PaymentsSearchByChapterFragment().apply {
            arguments = bundleOf(
                PAYMENTS_SEARCH_QUERY_KEY to query,
                PAYMENTS_SEARCH_CHAPTER_CODE_KEY to chapterCode,
                PAYMENTS_SEARCH_CHAPTER_NAME_KEY to chapterName
            )
        }
    }

}
