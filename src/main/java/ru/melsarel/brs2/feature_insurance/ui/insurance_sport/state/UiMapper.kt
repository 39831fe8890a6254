package ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state

import ru.melsarel.brs2.feature_insurance.model.InsuranceSportType
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.toTextData

/**
 *  Преобразовать тип страхового спорта в модель для BottomSheetSelector
 */
fun InsuranceSportType.toUiData() = BottomSheetSelectorModel.Base.SelectionCountBounds(
    code = id.toString(),
    title = name,
    isChecked = false
)

/**
 * Преобразовать остаток по продукту в модель для BottomSheetSelector
 */
fun ProductBalance.toUiModel() = BottomSheetSelectorModel.Base.SingleSelection(
    code = amount.toString(),
    title = toMoneyIntTextData(),
    isChecked = false,
)
