/*
 * Holds the list of arrests for a bottom sheet and opens the arrest detail screen when one is
 * tapped. initList stores the full ArrestInfoModel and publishes its arrests through a StateFlow
 * that starts out empty.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies
import ru.melsarel.brs2.feature_product_detail.navigation.Screen
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestModel

class ArrestListBottomSheetViewModel @Inject constructor(
    private val navigation: ProductDetailNavDependencies
) : ViewModel() {

    private val _uiState = MutableStateFlow<List<ArrestModel>>(emptyList())
    val uiState: StateFlow<List<ArrestModel>>
        get() = _uiState.asStateFlow()

    /**
     * Kept to build the detail screen argument. While it is null, onItemClicked does nothing.
     */
    private var arrestInfo: ArrestInfoModel? = null

    fun initList(info: ArrestInfoModel) {
        this.arrestInfo = info
        updateUi(info.arrests)
    }

    fun onItemClicked(arrestModel: ArrestModel) {
        // The arrests are replaced with a one-element list because ArrestInfoViewModel displays
        // only the first arrest, so the tapped one is shown.
        arrestInfo?.let {
            navigation.globalRouter.navigateTo(
                Screen.ArrestInfoScreen(it.copy(arrests = listOf(arrestModel)))
            )
        }
    }

    private fun updateUi(arrestList: List<ArrestModel>) {
        _uiState.value = arrestList
    }
}
