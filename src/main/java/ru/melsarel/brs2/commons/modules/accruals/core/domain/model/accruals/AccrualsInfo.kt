/*
 * AccrualsInfo groups info entries for the three accrual kinds.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

data class AccrualsInfo(
    val stateServiceAccruals: List<StateServiceAccrualInfo>,
    val contractorAccruals: List<ContractorAccrualInfo>,
    val gisZkhAccruals: List<GisZkhAccrualInfo>,
) {
    companion object {
        /**
         * A shared value with all three lists empty, for use when no accrual info is present.
         */
        val NULL = AccrualsInfo(
            stateServiceAccruals = emptyList(),
            contractorAccruals = emptyList(),
            gisZkhAccruals = emptyList()
        )
    }
}
