/*
 * Shows the operations of one spend category or subcategory in a list, with a loader and an error
 * panel. One of the two newInstance overloads writes the arguments; onCreate reads them back and
 * hands them to SubcategoryDetailViewModel.initInputData, after the component has injected the
 * factory the lazy view model needs. Once the view exists, initViews sets up the toolbar and
 * recycler, and subscribe renders each view state by toggling the loader and then either showing
 * the error or submitting the list. Clicks and page changes reported by CategoryDetailAdapter are
 * passed straight on to the view model.
 */
package ru.melsarel.brs2.feature_spend_operations.ui.category_detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_spend_operations.databinding.FragmentSubcategoryDetailBinding
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsComponent
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsComponentHolder
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.SubcategoryModel
import ru.melsarel.brs2.feature_spend_operations.presenter.SubcategoryDetailViewModel
import ru.melsarel.brs2.feature_spend_operations.ui.initCardDetailDecorators
import ru.melsarel.brs2.feature_spend_operations.ui.category_detail.adapter.CategoryDetailAdapter
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.help_data.TextData

class CategoryDetailFragment : Fragment(), CategoryDetailAdapter.Listener {
    /**
     * Read from the holder as soon as the fragment object is constructed, so the holder must
     * already be able to supply a component by then.
     */
    private val component: SpendOperationsComponent = SpendOperationsComponentHolder.component

    /**
     * Assigned in onCreateView; reading binding before that throws a NullPointerException from the
     * !! below.
     */
    private var _binding: FragmentSubcategoryDetailBinding? = null
    private val binding: FragmentSubcategoryDetailBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The first access must come after component.inject, otherwise the lateinit viewModelFactory
     * throws; onCreate keeps that order. Because ViewModelProvider scopes the instance to this
     * fragment, the view model outlives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SubcategoryDetailViewModel::class.java]
    }

    private val categoryDetailAdapter: CategoryDetailAdapter by lazy {
        CategoryDetailAdapter(this)
    }

    private fun initViews(binding: FragmentSubcategoryDetailBinding) {
        with(binding) {
            // The title is taken once from the current state value, so later changes to
            // toolbarTitle in collected states do not update the toolbar.
            subcategoryDetailToolbar.toolbarTitle.setText(viewModel.viewState.value.toolbarTitle)
            subcategoryDetailToolbar.toolbar.setNavigationButton {
                viewModel.onBackButtonPressed()
            }
            subcategoryDetailRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            subcategoryDetailRecycler.adapter = categoryDetailAdapter
            subcategoryDetailRecycler.initCardDetailDecorators()
        }
    }

    /**
     * The message is shown twice, as a short toast and as the text of the error panel that
     * replaces the recycler.
     */
    private fun showError(message: TextData) {
        toastShort(message)
        binding.subcategoryDetailRecycler.goneInstant()
        binding.subcategoryDetailError.errorPanel.showInstant()
        binding.subcategoryDetailError.errorContent.errorMessage.setText(message)
    }

    private fun subscribe(viewModel: SubcategoryDetailViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // started again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .viewState
                    .collect { state ->
                        binding.subcategoryDetailLoader.goneIf(!state.loading)
                        // showError returns Unit, which is non-null, so the run branch executes
                        // only when state.error is null; an error state never submits its list.
                        state.error
                            ?.let { error ->
                                showError(error)
                            } ?: run {
                            categoryDetailAdapter.submitList(state.uiList)
                        }
                    }
            }
        }
    }

    /**
     * Injection has to happen before the viewModel delegate is first touched in this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        // API 33 and later use the typed getter, and older versions use the deprecated one. A
        // missing list becomes empty rather than null.
        val spendCategories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(
                SPEND_CATEGORIES_KEY,
                SpendCategoryModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<SpendCategoryModel>(SPEND_CATEGORIES_KEY)
        } ?: listOf()
        // Each newInstance overload sets only one of the category or subcategory keys, so one of
        // these two values is normally null and the view model receives both.
        val selectedCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                SELECTED_CATEGORY_KEY,
                SpendCategoryModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(SELECTED_CATEGORY_KEY) as? SpendCategoryModel
        }
        val selectedSubcategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                SELECTED_SUBCATEGORY_KEY,
                SubcategoryModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(SELECTED_SUBCATEGORY_KEY) as? SubcategoryModel
        }
        // The date is stored as a Serializable, so TextData has to be Serializable for this read
        // to return it.
        val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(DATE_KEY, TextData::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(DATE_KEY) as? TextData
        }

        // A missing or mistyped date falls back to TextData.empty.
        viewModel.initInputData(spendCategories, selectedCategory, selectedSubcategory, date ?: TextData.empty)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent container, so the layout root is not attached here; the fragment
        // manager attaches the returned view.
        _binding = FragmentSubcategoryDetailBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before subscribing, so the adapter is already attached when the first
        // list is submitted.
        initViews(binding)
        subscribe(viewModel)
    }

    override fun onOperationClick(operation: ProductOperation) {
        viewModel.navigateOperationDetailsScreen(operation)
    }

    override fun onPageChanged(position: Int) {
        viewModel.onPageChanged(position)
    }

    enum class ScreenType {
        CATEGORY,
        SUBCATEGORY
    }

    companion object {
        private const val SPEND_CATEGORIES_KEY = "spendCategories"
        private const val SELECTED_CATEGORY_KEY = "selectedCategory"
        private const val SELECTED_SUBCATEGORY_KEY = "selectedSubcategory"
        private const val DATE_KEY = "date"

        /**
         * Opens the screen for a whole category. The subcategory key stays absent, so onCreate
         * reads null for it.
         */
        fun newInstance(
            spendCategories: List<SpendCategoryModel>,
            selectedCategory: SpendCategoryModel,
            date: TextData
        ) = CategoryDetailFragment().apply {
            arguments = bundleOf(
                SPEND_CATEGORIES_KEY to spendCategories,
                SELECTED_CATEGORY_KEY to selectedCategory,
                DATE_KEY to date
            )
        }

        /**
         * Opens the screen for a single subcategory. The category key stays absent, so onCreate
         * reads null for it.
         */
        fun newInstance(
            spendCategories: List<SpendCategoryModel>,
            selectedSubcategory: SubcategoryModel,
            date: TextData
        ) = CategoryDetailFragment().apply {
            arguments = bundleOf(
                SPEND_CATEGORIES_KEY to spendCategories,
                SELECTED_SUBCATEGORY_KEY to selectedSubcategory,
                DATE_KEY to date
            )
        }
    }
}
