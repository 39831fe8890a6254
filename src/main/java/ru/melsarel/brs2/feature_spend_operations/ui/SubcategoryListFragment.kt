/*
 * Shows the subcategories of one spend category as a grid of cards, and shows an error panel in
 * place of that grid when something fails. newInstance packs the category list, the selected
 * category and a date into the fragment arguments. onCreate injects dependencies, reads those
 * arguments back and hands them to the view model before any view exists. Once the view is
 * created, the toolbar is filled from the current view state, and a collector redraws either the
 * grid or the error panel on every state emission while the view is started. Card and back-button
 * clicks go to the view model, which owns all state.
 */
package ru.melsarel.brs2.feature_spend_operations.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_spend_operations.databinding.FragmentSubcategoryListBinding
import ru.melsarel.brs2.feature_spend_operations.databinding.ItemCategoryGridBinding
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsComponent
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsComponentHolder
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.SubcategoryModel
import ru.melsarel.brs2.feature_spend_operations.presenter.SubcategoryListViewModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.help_data.TextData

class SubcategoryListFragment : Fragment() {
    /**
     * Read from the holder when the fragment object is constructed, so the holder must already
     * hold a component by then.
     */
    private val component: SpendOperationsComponent =
        SpendOperationsComponentHolder.component

    /**
     * Lazy so the provider is first built in onCreate, after inject has set viewModelFactory;
     * touching viewModel before injection would hit an uninitialised lateinit.
     */
    private val viewModel: SubcategoryListViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )[SubcategoryListViewModel::class.java]
    }

    /**
     * Set by component.inject(this) in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentSubcategoryListBinding? = null
    /**
     * checkNotNull throws IllegalStateException when the binding is read before onCreateView has
     * assigned it.
     */
    private val binding: FragmentSubcategoryListBinding get() = checkNotNull(_binding)

    companion object {
        // These keys are shared by newInstance and onCreate, so each value must be written and
        // read under the same key.
        private const val SPEND_CATEGORIES_KEY = "subcategories"
        private const val SELECTED_CATEGORY_KEY = "selectedCategory"
        private const val DATE_KEY = "date"

        // Inputs go into the arguments bundle, which Android keeps when it re-creates the
        // fragment; constructor parameters would be lost.
        fun newInstance(
            spendCategories: List<SpendCategoryModel>,
            selectedCategory: SpendCategoryModel,
            date: TextData
        ) = SubcategoryListFragment().apply {
            arguments = bundleOf(
                SPEND_CATEGORIES_KEY to spendCategories,
                SELECTED_CATEGORY_KEY to selectedCategory,
                DATE_KEY to date
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)
        // From API 33 the typed getters are used, and older versions fall back to the deprecated
        // untyped ones. A missing value falls back as follows: the categories become an empty
        // list, the selected category becomes null and the date becomes TextData.empty.
        viewModel.initInputData(
            spendCategories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelableArrayList(
                    SPEND_CATEGORIES_KEY,
                    SpendCategoryModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelableArrayList(
                    SPEND_CATEGORIES_KEY
                )
            } ?: listOf(),
            selectedCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    SELECTED_CATEGORY_KEY,
                    SpendCategoryModel::class.java
                )
            } else {
                // Reads the value as Parcelable and then safe-casts it, so a value of another type
                // gives null instead of throwing ClassCastException.
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>(
                    SELECTED_CATEGORY_KEY
                ) as? SpendCategoryModel
            },
            date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    DATE_KEY,
                    TextData::class.java
                )
            } else {
                // The safe cast covers both branches, and the elvis makes the date non-null even
                // for a missing or wrongly typed value.
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(
                    DATE_KEY
                )
            } as? TextData
                ?: TextData.empty
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubcategoryListBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar title is read once from the state at this moment; later title changes are
        // not applied, since only the collector reacts to new states.
        initViews(binding)
        subscribe(viewModel)
    }

    private fun initViews(binding: FragmentSubcategoryListBinding) {
        binding.subcategoriesListToolbar.apply {
            toolbarTitle.setText(viewModel.viewState.value.toolbarTitle)

            toolbar.setNavigationButton {
                viewModel.onBackButtonPressed()
            }
        }
    }

    private fun subscribe(viewModel: SubcategoryListViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle: it is cancelled when the view stops and
            // started again when the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { state ->
                    state.selectedCategory?.subcategories

                    when {
                        // An error takes priority, and the grid is not rebuilt for a state that
                        // carries one.
                        state.error != null -> showError(state.error)
                        else -> {
                            bindCategories(binding, state.subcategories)
                        }
                    }
                }
            }
        }
    }

    private fun bindCategories(
        binding: FragmentSubcategoryListBinding,
        subcategories: List<SubcategoryModel>
    ) {
        // Clearing first makes each emission redraw the grid from scratch; without it, every new
        // state would append duplicate cards.
        binding.subcategoriesListGrid.removeAllViews()

        // Counts 0, 1, 2 and so on in list order; the card colour below does not use it.
        var index = 0
        subcategories.forEach {
            binding.subcategoriesListGrid.addView(
                createGridItem(
                    index = index++,
                    subcategoryModel = it
                )
            )
        }
    }

    private fun createGridItem(index: Int, subcategoryModel: SubcategoryModel): CardView {
        val itemBinding = ItemCategoryGridBinding.inflate(LayoutInflater.from(requireContext()))

        // Both the row and column specs use FILL with weight 1, so cards stretch to share their
        // row and column equally, and UNDEFINED lets GridLayout place them in order.
        itemBinding.root.layoutParams = GridLayout.LayoutParams(
            GridLayout.spec(
                GridLayout.UNDEFINED,
                GridLayout.FILL, 1f
            ),
            GridLayout.spec(
                GridLayout.UNDEFINED,
                GridLayout.FILL, 1f
            )
        )
        itemBinding.itemCategoryPercentage.goneInstant()

        itemBinding.itemCategoryAmount.setText(
            subcategoryModel.amount.toMoneyTextDataAutoInt().isString()?.toSpannableBalance(
                requireContext()
            )
        )

        // An index past the palette always resolves to the last category colour
        val color = requireContext().getCurrentCategoryColor(999)
        // Every card gets the same colour whatever its index.
        itemBinding.itemCategoryPercentage.setTextColor(color)
        itemBinding.itemCategoryColor.setBackgroundColor(color)
        itemBinding.itemCategoryCategory.setText(subcategoryModel.name)

        // The click hands the model itself to the view model.
        itemBinding.root.setOnClickListener {
            viewModel.onCategoryClick(subcategoryModel)
        }

        return itemBinding.root
    }

    /**
     * Shows the message twice, once as a short toast and once in the error panel, and hides the
     * grid content. Nothing in this class makes the content visible again.
     */
    private fun showError(message: TextData) {
        toastShort(message)

        binding.subcategoriesListContent.goneInstant()

        binding.subcategoriesListError.errorPanel.showInstant()
        binding.subcategoriesListError.errorContent.errorMessage.setText(message)
    }
}
