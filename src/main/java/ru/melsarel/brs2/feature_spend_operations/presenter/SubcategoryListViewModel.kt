/*
 * Drives a screen that lists the subcategories of one selected spending category and opens a
 * subcategory's detail screen. initInputData checks the input and stores the categories,
 * subcategories, selection and date in the view state. onCategoryClick later reads those stored
 * values back from that state.
 */
package ru.melsarel.brs2.feature_spend_operations.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsNavDependencies
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.SubcategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SubcategoryListViewState
import ru.melsarel.brs2.feature_spend_operations.navigation.Screen
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.help_data.TextData

class SubcategoryListViewModel @Inject constructor(
    private val navigation: SpendOperationsNavDependencies,
) :
    ViewModel() {
    val viewState: MutableStateFlow<SubcategoryListViewState>
        get() = _viewState

    private val _viewState = MutableStateFlow(SubcategoryListViewState())

    /**
     * Each update copies the current state, so fields the block does not set are kept.
     */
    private fun updateUiState(newState: SubcategoryListViewState.() -> SubcategoryListViewState) {
        _viewState.set(viewState.value.newState())
    }

    fun initInputData(
        spendCategories: List<SpendCategoryModel>,
        selectedCategory: SpendCategoryModel?,
        date: TextData,
    ) {

        val subcategories = selectedCategory?.subcategories

        // Fails when the category list is empty, or when there is no selected category or it has
        // no subcategory list. On failure only the error is set and nothing else is stored.
        if (spendCategories.isEmpty() || subcategories == null) {
            updateUiState {
                copy(
                    error = TextData.set(R.string.loading_error_default),
                )
            }
            return
        }

        updateUiState {
            copy(
                spendCategories = spendCategories,
                subcategories = subcategories,
                date = date,
                selectedCategory = selectedCategory
            )
        }

    }

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    /**
     * Reads its navigation arguments from the stored state, so clicks do nothing until
     * initInputData has succeeded. The detail screen receives the clicked subcategory with the
     * full category list and the date.
     */
    fun onCategoryClick(model: SubcategoryModel) {
        viewState.value.selectedCategory?.subcategories?.let {
            navigation.globalRouter.navigateTo(
                Screen.SubcategoryDetailScreen(
                    viewState.value.spendCategories,
                    model,
                    viewState.value.date
                )
            )
        }
    }
}
