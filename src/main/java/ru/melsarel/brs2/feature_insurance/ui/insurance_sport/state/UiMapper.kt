package ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state

import ru.melsarel.brs2.feature_insurance.model.InsuranceSportType
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 *  Преобразовать тип страхового спорта в модель для BottomSheetSelector
 */
fun InsuranceSportType.toUiData() = BottomSheetSelectorModel.Base.SelectionCountBounds(
    id = id.toString(),
    name = name,
    hasError = false
)

/**
 * Преобразовать остаток по продукту в модель для BottomSheetSelector
 */
fun ProductBalance.toUiModel() = BottomSheetSelectorModel.Base.SingleSelection(
    title = amount.toString(),
    subtitle = toMoneyIntTextData(),
    isNew = false,
)
