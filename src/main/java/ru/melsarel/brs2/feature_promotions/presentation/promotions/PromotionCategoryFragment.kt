/*
 * Shows the promotions of one category through PromotionsCategoryViewModel. The arguments built by
 * newInstance seed the view model once, on first creation. The view then forwards clicks, search
 * text and filter changes to the view model. It renders three flows: the promotions loading state,
 * the view state (title, badge, filters, list) and one-shot actions. Category chips in the list
 * and in the category dialog share one click handler. Filter changes and registrations go back to
 * the caller as fragment results under "categoryRequestFilters" and "categoryRequestRegistration".
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.featurePromotions.databinding.FragmentPromotionsBinding
import ru.melsarel.brs2.feature_promotions.di.PromotionsComponentHolder
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.PromotionsAdapter
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.CategoryPromotionsViewState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.CategoryUiActions
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterMenu
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.UiActions
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

/**
 * The promotions of one category (opened from a category chip or "all" of a group): search,
 * programme filters, the other categories and registration for the shown promotions. Filters and
 * a registration go back to the promotions screen as fragment results.
 */
class PromotionCategoryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so viewModelFactory is read only on first use. That first use comes after inject() in
     * onCreate; touching the view model earlier would hit an uninitialised lateinit.
     */
    private val viewModel: PromotionsCategoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PromotionsCategoryViewModel::class.java]
    }

    private var _binding: FragmentPromotionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Rebuilt on every render with the current category filters. It is kept so that chip clicks
     * and the CategoryDialog action reach the latest instance.
     */
    private var categoryDialog: MaterialDialog? = null

    /**
     * Used both by chips in the list and by the dialog. The dialog is dismissed first, so a choice
     * made inside it closes it before the view model reacts.
     */
    private val onCategoryFilterClick = { filter: CategoryFilter, isChecked: Boolean ->
        if (categoryDialog?.isShowing == true) categoryDialog?.dismiss()
        viewModel.onCategoryFilterClick(filter.code, isChecked)
    }

    /**
     * Belongs to the fragment, not the view, so the same adapter is reused when the view is
     * recreated. It is created on first access in onViewCreated.
     */
    private val promotionsAdapter by lazy {
        PromotionsAdapter(
            fragment = this,
            onCategoryFilterClick = onCategoryFilterClick,
            onCategoryFilterSelectorButtonClick = { viewModel.onCategoryFilterSelectorButtonClick() },
            onPromotionClick = { promotion: UiModel.Promotion -> viewModel.toPromotionDetail(promotion) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PromotionsComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
        // Seeding and loading run only on first creation; a recreated fragment keeps the state
        // already held by the retained view model.
        if (savedInstanceState == null) {
            val args = requireArguments()
            val filters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(FILTERS, FilterMenu::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList(FILTERS)
            }
            // Precondition: the fragment was built by newInstance. A missing or non-TextData
            // partner makes this cast throw.
            viewModel.initialViewState(args.getSerializable(PARTNER) as TextData, filters.orEmpty())
            // A missing category is sent as an empty string.
            viewModel.getPromotionsInfoGroup(args.getString(CATEGORY).orEmpty())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPromotionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after the view is gone, so later access through binding throws
        // instead of touching a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            promotionsAppbar.toolbar.setNavigationButton { viewModel.navigateBack() }
            promotionsAppbar.imageButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter))
            promotionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            promotionsRecyclerView.adapter = promotionsAdapter
            promotionsRegisterButton.setOnClickListener { viewModel.registerPromotions() }
            promotionsSearchView.searchEt.doAfterTextChanged {
                // The second argument tells the view model that the field is empty, for example
                // after the text is cleared.
                viewModel.onSearchTextChanged(it?.toString().orEmpty(), it.isNullOrEmpty())
            }
            promotionsSearchView.searchEt.setOnFocusChangeListener { _, hasFocus -> viewModel.onSearchFocusChanged(hasFocus) }
        }
        observeOnLifecycle {
            viewModel.promotions.collect { state ->
                binding.promotionsItemsShimmer.isVisible = state == PromotionState.Loading
                binding.promotionsError.errorPanel.isVisible = state is PromotionState.Error
                binding.promotionsRecyclerView.isVisible = state != PromotionState.Loading && state !is PromotionState.Error
                // Loading shows only the shimmer, Error shows only the error panel, and any other
                // state shows the list. An Error with an empty message shows no toast.
                if (state is PromotionState.Error && state.msg.isNotEmpty()) toastShort(state.msg)
            }
        }
        observeOnLifecycle { viewModel.uiActions.collect(::onAction) }
        observeOnLifecycle { viewModel.viewState.collect(::render) }
    }

    private fun render(state: CategoryPromotionsViewState) = with(binding) {
        promotionsAppbar.toolbarTitle.setText(state.toolbarTitle)
        promotionsRegisterButton.isVisible = state.showRegisterButton
        // The badge is hidden at zero; for example, filtersBudge 2 shows "2".
        promotionsAppbar.imageButtonBudge.txtCount.isVisible = state.filtersBudge > 0
        promotionsAppbar.imageButtonBudge.txtCount.text = state.filtersBudge.toString()
        // Re-set on every render, so the filters dialog always opens with the latest filterMenu
        // captured.
        promotionsAppbar.imageButton.setOnClickListener {
            requireContext().showFiltersDialog(state.filterMenu) { item, isChecked -> viewModel.onFilterClick(item, isChecked) }
        }
        categoryDialog = requireContext().initCategoryDialog(state.categoryFilters, onCategoryFilterClick)
        // The new list is diffed against the shown one, so only changed rows are rebound.
        promotionsAdapter.submitList(state.uiList)
    }

    private fun onAction(action: CategoryUiActions) {
        when (action) {
            // Shows the dialog built by the last render; before the first render categoryDialog is
            // null and nothing happens.
            CategoryUiActions.CategoryDialog -> categoryDialog?.show()
            is CategoryUiActions.FilterResult -> setFragmentResult(
                "categoryRequestFilters", bundleOf("categoryFilters" to ArrayList(action.filters))
            )
            is CategoryUiActions.RegisterResult -> setFragmentResult(
                "categoryRequestRegistration", bundleOf("categoryRegistrationSuccess" to action.ids.isNotEmpty())
            )
            is UiActions.Dialog -> showDialog(action.data)
            is UiActions.Toast -> toastShort(action.msg)
            UiActions.ScrollToFirstPosition -> binding.promotionsRecyclerView.scrollToPosition(0)
            else -> Unit
        }
    }

    companion object {
        private const val CATEGORY = "category"
        private const val PARTNER = "partner"
        private const val FILTERS = "filters"

        /**
         * The filters are copied into an ArrayList so the bundle stores them as a parcelable list,
         * which onCreate reads back under FILTERS.
         */
        fun newInstance(category: String, partner: TextData, filters: List<FilterMenu>) = PromotionCategoryFragment().apply {
            arguments = bundleOf(CATEGORY to category, PARTNER to partner, FILTERS to ArrayList(filters))
        }
    }
}
