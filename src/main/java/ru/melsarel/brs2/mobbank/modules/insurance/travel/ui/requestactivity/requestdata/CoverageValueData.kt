/*
 * Holds an AmountValue together with a list of Long coverage values in one data class.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

data class CoverageValueData(
    val coverageAmountValue: AmountValue,
    val coverageValues: List<Long>
)
