/*
 * Shows payment sources in a bottom sheet and reports the tapped row back to the caller through
 * the fragment result API. newInstance puts the products and an optional current source into the
 * arguments. onCreate injects the factory and seeds the view model with those products.
 * onViewCreated builds the adapter with the row to highlight, then collects the view model's
 * state, whose product list is submitted to that adapter. A tap posts the row position and
 * dismisses the sheet.
 */
package ru.melsarel.brs2.feature_payments_help.ui.product_list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.databinding.FragmentProductListBinding
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.ui.adapters.ProductAdapter
import ru.melsarel.brs2.feature_payments_help.ui.product_list.model.ProductListUiModel
import ru.melsarel.brs2.feature_payments_help.view_model.ProductListBottomSheetViewModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.observeOnLifecycle

/**
 * Bottom sheet listing the payment sources; a tap posts the tapped position under
 * [REQUEST_KEY]/[RESULT_KEY] (the keys ProductListBottomSheetScreen hands its caller) and closes
 * the sheet.
 */
internal class ProductListBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentProductListBinding? = null
    /**
     * Valid only between onCreateView and onDestroy.
     */
    private val binding: FragmentProductListBinding
        get() = checkNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment's ViewModelStore, so later reads return the same instance.
     */
    private val viewModel: ProductListBottomSheetViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProductListBottomSheetViewModel::class.java]
    }

    companion object {
        private const val PRODUCTS_KEY = "products_key"
        private const val SELECTED_SOURCE_KEY = "selected_source_key"
        private const val REQUEST_KEY = "product_list_request"
        private const val RESULT_KEY = "product_list_result"

        /**
         * The products are copied into an ArrayList before going into the arguments; omitting
         * selectedSource leaves no row highlighted.
         */
        fun newInstance(
            products: List<ProductModel>,
            selectedSource: ProductModel? = null
        ) = ProductListBottomSheetFragment().apply {
            arguments = bundleOf(
                PRODUCTS_KEY to ArrayList(products),
                SELECTED_SOURCE_KEY to selectedSource
            )
        }
    }

    /**
     * Uses the typed getter on API 33 and later and the untyped one below it; a missing list
     * becomes an empty list, so the view model is never seeded with null.
     */
    private fun readProducts(): List<ProductModel> = requireArguments().run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableArrayList(PRODUCTS_KEY, ProductModel::class.java)
        } else {
            getParcelableArrayList<ProductModel>(PRODUCTS_KEY)
        }
    } ?: emptyList()

    /**
     * Returns null when no source was passed, which selectedIndex turns into no highlight.
     */
    private fun readSelectedSource(): ProductModel? = requireArguments().run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(SELECTED_SOURCE_KEY, ProductModel::class.java)
        } else {
            getParcelable(SELECTED_SOURCE_KEY)
        }
    }

    /**
     * The selected product is matched by id for products and by equality otherwise; no match
     * leaves every row unhighlighted.
     */
    private fun selectedIndex(products: List<ProductModel>, selected: ProductModel?): Int? {
        // A null selection means no row is highlighted.
        selected ?: return null
        // Example: for products [A, B, C] where B's productId matches the selected one by
        // equalsId, the result is 1; with no match indexOfFirst gives -1, which takeIf turns into
        // null.
        return products.indexOfFirst { product ->
            if (product is ProductModel.Product && selected is ProductModel.Product) {
                product.productId.equalsId(selected.productId)
            } else product == selected
        }.takeIf { it >= 0 }
    }

    private fun initViews(products: List<ProductModel>) {
        binding.rvBottomSheet.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter gets only the highlight index here; its rows arrive later, when updateUi
            // submits the view model's list.
            adapter = ProductAdapter(selectedIndex(products, readSelectedSource())) { position ->
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to position))
                this@ProductListBottomSheetFragment.dismiss()
            }
        }
    }

    /**
     * Must run after initViews, because updateUi submits only to an adapter that is already a
     * ProductAdapter and otherwise drops the state.
     */
    private fun observeUiState() = observeOnLifecycle {
        viewModel.uiState.collect(::updateUi)
    }

    private fun updateUi(state: ProductListUiModel) {
        (binding.rvBottomSheet.adapter as? ProductAdapter)?.submitList(state.products)
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the lazy viewModel is read.
        PaymentsHelpComponentHolder.component.inject(this)
        // Called on every fragment creation, with the products read from the arguments.
        viewModel.init(readProducts())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        _binding = FragmentProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The highlight is worked out from the arguments, while the rows shown come from the view
        // model's state.
        initViews(readProducts())
        observeUiState()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
