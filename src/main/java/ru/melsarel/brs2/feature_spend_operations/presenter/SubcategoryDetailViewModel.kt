/*
 * Drives a detail screen for one spending category or one subcategory, holding its state in a
 * state flow that each change replaces with a modified copy. initInputData must run first: it
 * stores the categories, the selection, and the subcategories of the category whose id matches
 * SpendCategory.OTHER, then builds the first list. onPageChanged turns a pager page back into a
 * category or subcategory using those stored lists. navigateOperationDetailsScreen searches the
 * current selection for an operation and opens its detail screen through the global router.
 */
package ru.melsarel.brs2.feature_spend_operations.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsNavDependencies
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategory
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.SubcategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.CategoryUiModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.initialUiList
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.CategoryDetailViewState
import ru.melsarel.brs2.feature_spend_operations.model.ui.uiListAfterPageChanged
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.help_data.TextData

class SubcategoryDetailViewModel @Inject constructor(
    private val navigation: SpendOperationsNavDependencies,
) : ViewModel() {

    val viewState: MutableStateFlow<CategoryDetailViewState>
        get() = _viewState

    private val _viewState = MutableStateFlow(CategoryDetailViewState())

    /**
     * The current selection. Paging can change either one, and operation lookup reads the category
     * first, then the subcategory.
     */
    private var selectedCategory: SpendCategoryModel? = null
    private var selectedSubcategory: SubcategoryModel? = null
    private val spendCategories = arrayListOf<SpendCategoryModel>()
    /**
     * Filled only from the OTHER category's subcategories, so onPageChanged can resolve only those
     * subcategory ids.
     */
    private val subcategories = arrayListOf<SubcategoryModel>()


    /**
     * Applies the block to the current state and publishes the result, so fields the block does
     * not copy keep their values.
     */
    private fun updateUiState(newState: CategoryDetailViewState.() -> CategoryDetailViewState) {
        _viewState.set(viewState.value.newState())
    }

    fun initInputData(
        spendCategories: List<SpendCategoryModel>,
        selectedCategory: SpendCategoryModel?,
        selectedSubcategory: SubcategoryModel?,
        date: TextData,
    ) {

        // An empty category list is an error even when a selection is given, and so is having
        // neither a category nor a subcategory.
        if (spendCategories.isEmpty() || (selectedCategory == null && selectedSubcategory == null)) {
            updateUiState {
                copy(
                    loading = false,
                    error = TextData.set(R.string.loading_error_default),
                )
            }
            return
        }

        this.spendCategories.clear()
        this.spendCategories.addAll(spendCategories)
        this.selectedCategory = selectedCategory
        this.selectedSubcategory = selectedSubcategory
        // If there is no OTHER category, the subcategory list is not cleared and keeps whatever it
        // held before.
        spendCategories.find { it.id == SpendCategory.OTHER.id }?.let {
            this.subcategories.clear()
            this.subcategories.addAll(it.subcategories)
        }

        // When both a category and a subcategory are given, the category builds the list, and the
        // return skips the subcategory branch.
        selectedCategory?.let {
            updateUiState {
                copy(
                    loading = false,
                    toolbarTitle = date,
                    uiList = initialUiList(spendCategories, selectedCategory)
                )
            }
            return
        }

        selectedSubcategory?.let {
            updateUiState {
                copy(
                    loading = false,
                    toolbarTitle = date,
                    uiList = initialUiList(spendCategories, selectedSubcategory)
                )
            }
        }
    }

    /**
     * Matches on rrnUid. If neither selection contains the operation, nothing happens.
     */
    fun navigateOperationDetailsScreen(operation: ProductOperation) {
        selectedCategory
            ?.operations
            ?.find { it.rrnUid == operation.rrnUid }
            .let {
                // Falls back to the selected subcategory only when the category is null or has no
                // match.
                if (it != null) return@let it
                selectedSubcategory
                    ?.operations
                    ?.find { it.rrnUid == operation.rrnUid }
            }
            ?.let {
                navigation.globalRouter.navigateTo(navigation.OperationDetailsScreen(it))
            }
    }

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    /**
     * Position indexes the page list inside the first uiList item, so it must be within that
     * list's range. Nothing happens if that first item is not a CategoryUiModel.
     */
    fun onPageChanged(position: Int) {
        (viewState.value.uiList.firstOrNull() as? CategoryUiModel)
            ?.list
            ?.get(position)
            ?.let { model ->
                if (model.donutPagerUiModel?.subcategoryId != null) {
                    // A page that carries a subcategory id is resolved against the OTHER
                    // subcategories. Any other page is resolved by its selected donut id against
                    // all categories.
                    val categoryId = model.donutPagerUiModel?.subcategoryId
                    // An id with no match changes neither the selection nor the list.
                    subcategories.find { it.id == categoryId }.let {
                        if (it != null){
                            selectedSubcategory = it
                            updateUiState {
                                copy(
                                    uiList = uiList.uiListAfterPageChanged(it)
                                )
                            }
                        }
                    }
                } else {

                    spendCategories.find { it.id == model.donutPagerUiModel?.selectedDonutDataId }
                        .let {
                        if (it != null){
                            selectedCategory = it
                            updateUiState {
                                copy(
                                    uiList = uiList.uiListAfterPageChanged(it)
                                )
                            }
                        }
                    }
                }
            }
    }
}
