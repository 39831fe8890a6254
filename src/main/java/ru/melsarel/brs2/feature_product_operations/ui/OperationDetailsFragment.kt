/*
 * Shows one operation passed in the fragment's arguments. On first creation the view model is
 * handed that operation, and the view then follows two flows. Each uiState value redraws the
 * header, the buttons and both lists through updateUi. Each eventState value is turned into a
 * toast, dialog, bottom sheet or result screen by handleEvent. The detail rows and the receipt's
 * shopping list use two small adapters that redraw fully, and only when the submitted list differs
 * from the last one.
 */
package ru.melsarel.brs2.feature_product_operations.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_product_operations.databinding.FragmentOperationDetailsBinding
import ru.melsarel.brs2.feature_product_operations.databinding.ItemOperationCardBinding
import ru.melsarel.brs2.feature_product_operations.databinding.ItemOperationReceiptBinding
import ru.melsarel.brs2.feature_product_operations.di.OperationsComponentHolder
import ru.melsarel.brs2.feature_product_operations.model.operations.OperationDetailUIItem
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations.model.operations.ReceiptPayScreenModel
import ru.melsarel.brs2.feature_product_operations.model.states.OperationDetailState
import ru.melsarel.brs2.feature_product_operations.model.states.UiEvents
import ru.melsarel.brs2.feature_product_operations.presenter.OperationDetailsViewModel
import ru.melsarel.brs2.feature_product_operations.ui.adapters.operations.viewholders.OperationDetailInfoViewHolder
import ru.melsarel.brs2.feature_product_operations.ui.adapters.operations.viewholders.ReceiptItemViewHolder
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort

/**
 * Details of one account or card operation: amount, parties and requisites, the receipt with its
 * shopping list, the operation document and the fraud report.
 */
class OperationDetailsFragment : Fragment() {

    companion object {
        private const val OPERATION_KEY = "operationKey"

        /**
         * The operation is stored under OPERATION_KEY and read back with getSerializable in
         * onCreate.
         */
        fun newInstance(operation: ProductOperation): OperationDetailsFragment =
            OperationDetailsFragment().apply {
                arguments = bundleOf(OPERATION_KEY to operation)
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the factory is only read on first use. That first use is in onCreate, after inject,
     * so injection must come first.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OperationDetailsViewModel::class.java]
    }

    private var _binding: FragmentOperationDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * through the !! operator.
     */
    private val binding: FragmentOperationDetailsBinding get() = _binding!!

    private val detailAdapter = DetailAdapter()
    private val receiptAdapter = ReceiptAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OperationsComponentHolder.getComponent().inject(this)
        // From API 33 the typed getSerializable is used; older versions cast the result, and as?
        // gives null if the stored value is not a ProductOperation, so init may receive null.
        val operation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(OPERATION_KEY, ProductOperation::class.java)
        } else {
            requireArguments().getSerializable(OPERATION_KEY) as? ProductOperation
        }
        // Only the first creation loads the operation; a recreated screen keeps the view model's
        // state.
        if (savedInstanceState == null) viewModel.init(operation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOperationDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarOperationDetails.toolbar.setNavigationButton(activity = requireActivity())
            toolbarOperationDetails.toolbarTitle.setText(R.string.operation_details)
            operationDetailListRecycler.layoutManager = LinearLayoutManager(requireContext())
            operationDetailListRecycler.adapter = detailAdapter
            shoppingListRecycler.layoutManager = LinearLayoutManager(requireContext())
            shoppingListRecycler.adapter = receiptAdapter
            // The icon and its label trigger the same document request, as do the two fraud report
            // views below.
            ivReceiptButton.onSafeClick { viewModel.printPdfDocumentForOperation() }
            tvReceiptButton.onSafeClick { viewModel.printPdfDocumentForOperation() }
            ivReportFraud.onSafeClick { viewModel.reportFraudClicked() }
            tvReportFraud.onSafeClick { viewModel.reportFraudClicked() }
            // Installments are opened from the card screen, not from here.
            ivInstallmentButton.showIf(false)
            tvInstallmentButton.showIf(false)
        }
        // Each state value redraws the whole screen; there is no partial update.
        observeOnLifecycle { viewModel.uiState.collect { updateUi(it) } }
        observeOnLifecycle {
            // Only a non-null value from getValue() reaches handleEvent; other emissions are
            // dropped.
            viewModel.eventState.collect { data -> data.getValue()?.let { handleEvent(it) } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after the view is destroyed;
        // binding must not be read after this.
        _binding = null
    }

    private fun updateUi(state: OperationDetailState) = with(binding) {
        val product = state.product
        ivIcon.setImage(product.image)
        tvOperationTitle.setText(product.operationName)
        tvAmount.setText(product.amountString)
        // A positive amount is drawn in colorAccent and any other amount in colorOnSurface, both
        // resolved from the theme.
        tvAmount.setTextColor(
            requireContext().getAttributeColor(
                if (product.isPositiveAmount) R.attr.colorAccent else R.attr.colorOnSurface
            )
        )
        // The additional amount row appears only when debitAmountString is non-null, and its text
        // is set only in that case.
        tvAdditionalAmount.showIf(product.debitAmountString != null)
        product.debitAmountString?.let { tvAdditionalAmount.setText(it) }
        operationsDetailSbpIcon.showIf(product.isSbp)

        ivReceiptButton.showIf(state.isVisibleOperationButton)
        tvReceiptButton.showIf(state.isVisibleOperationButton)
        // While a document is loading the buttons do not take a second tap.
        ivReceiptButton.isEnabled = !state.isLoadingDocumentForOperation
        tvReceiptButton.isEnabled = !state.isLoadingDocumentForOperation
        ivReportFraud.showIf(state.isVisibleReportFraudButton)
        tvReportFraud.showIf(state.isVisibleReportFraudButton)
        // The button container stays visible while at least one of its two buttons is visible.
        clImageButtons.showIf(state.isVisibleOperationButton || state.isVisibleReportFraudButton)

        // Both submits skip the redraw when the new list equals the current one.
        detailAdapter.submit(state.detailInfoList)
        shoppingListInfo.showIf(state.isVisibleReceiptShoppingList)
        // With no receipt the shopping list is cleared to empty rather than keeping the previous
        // rows.
        receiptAdapter.submit(state.receipt?.paysList.orEmpty())
    }

    private fun handleEvent(event: UiEvents) {
        when (event) {
            is UiEvents.Toast -> toastShort(event.message)
            is UiEvents.Dialog -> showDialog(event.dialog)
            is UiEvents.ShowBottomSheet -> showBottomSheet(event.screen)
            is UiEvents.ResultInfo -> event.resultInfo.build(requireContext()).show()
            // None is a no-op state of the event stream.
            UiEvents.None -> Unit
        }
    }

    /**
     * A plain adapter with no diffing: submit compares the new list to the held one with ==, which
     * compares lists element by element. It returns early on equality; otherwise it replaces the
     * list and redraws every row.
     */
    private class DetailAdapter : RecyclerView.Adapter<OperationDetailInfoViewHolder>() {
        private var items: List<OperationDetailUIItem> = emptyList()

        fun submit(list: List<OperationDetailUIItem>) {
            if (list == items) return
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OperationDetailInfoViewHolder(
            ItemOperationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: OperationDetailInfoViewHolder, position: Int) =
            holder.onBind(items[position])

        override fun getItemCount() = items.size
    }

    /**
     * Same scheme as DetailAdapter, for the receipt's purchase lines bound through
     * ReceiptItemViewHolder.bind.
     */
    private class ReceiptAdapter : RecyclerView.Adapter<ReceiptItemViewHolder>() {
        private var items: List<ReceiptPayScreenModel> = emptyList()

        fun submit(list: List<ReceiptPayScreenModel>) {
            if (list == items) return
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReceiptItemViewHolder(
            ItemOperationReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ReceiptItemViewHolder, position: Int) = holder.bind(items[position])

        override fun getItemCount() = items.size
    }
}
