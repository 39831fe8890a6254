/*
 * Immutable UI state for arrest information: base info rows, two step-variant lists and a button
 * label, all empty by default for a first render.
 */
package ru.melsarel.brs2.feature_product_detail.data.model.ui_model

import ru.melsarel.brs2.utils.general_models.models.product.StepVariantModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.models.BaseInfo

data class ArrestInfoUiState(
    val baseInfoList: List<BaseInfo> = emptyList(),
    val stepVariantsList: List<StepVariantModel> = emptyList(),
    val stepVariantsListUFSSP: List<StepVariantModel> = emptyList(),
    val buttonName: TextData = TextData.empty,
)
