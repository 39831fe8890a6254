/*
 * Services list screen state, where the loading helpers change only the loading flag and keep the
 * services and button flag.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.ui

import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel

data class HousingServicesListState(
    val services: List<ServicesModel> = emptyList(),
    val isLoadingServices: Boolean = false,
    val isShowButtonAll: Boolean = false
) {
    /**
     * Returns a copy and leaves the receiver unchanged, so callers must keep the result.
     */
    fun startLoadingServices() = copy(
        isLoadingServices = true
    )

    fun stopLoadingServices() = copy(
        isLoadingServices = false
    )
}
