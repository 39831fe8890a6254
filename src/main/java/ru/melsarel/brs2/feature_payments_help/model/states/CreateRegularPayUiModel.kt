/*
 * Holds the state of a recurring-payment setup screen: the chosen period, the day within it, the
 * end date, the name and the limit switch, with the selections starting as null. As a data class,
 * each copy recomputes readiness from these fields when it is constructed.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isNotNull

data class CreateRegularPayUiModel(
    val isLoading: Boolean = true,
    val selectedPeriodItem: BottomSheetSelectorModel.Base.SingleSelection? = null,
    val itemsPeriod: List<BottomSheetSelectorModel.Base.SingleSelection> = listOf(),

    val selectedPeriodDayItem: BottomSheetSelectorModel.Base.SingleSelection? = null,
    val itemsPeriodDays: List<BottomSheetSelectorModel.Base.SingleSelection> = listOf(),
    val titlePeriodDay: TextData = TextData.empty,
    val hintPeriodDay: TextData = TextData.empty,

    val selectedPeriodEndDate: Long? = null,
    val selectedPeriodError: TextData? = null,

    val nameValue: TextData = TextData.empty,

    val limitAmountConditionSwitchState: Boolean = true
) {
    /**
     * This is evaluated once per instance, so a copy with changed fields gets a fresh value. For
     * example, with every field set but nameValue equal to TextData.empty, the result is false;
     * isLoading and selectedPeriodError are not checked.
     */
    val buttonIsActive = selectedPeriodItem.isNotNull() && selectedPeriodDayItem.isNotNull() &&
            selectedPeriodEndDate.isNotNull() && nameValue != TextData.empty && limitAmountConditionSwitchState
}
