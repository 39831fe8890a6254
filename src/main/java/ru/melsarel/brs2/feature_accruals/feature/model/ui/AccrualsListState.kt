/*
 * Immutable UI state for the accruals list. Its helpers return copies that change only the loading
 * flag and keep the list as it is.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.ui

import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel

data class AccrualsListState(
    val subscriptionList: List<AccrualsModel> = ArrayList(),
    val isLoadingSubscriptions: Boolean = false,
) {
    /**
     * Nothing is changed in place, so callers must keep the returned copy.
     */
    fun startLoadingSubscriptionList() = copy(isLoadingSubscriptions = true)
    fun stopLoadingSubscriptionList() = copy(isLoadingSubscriptions = false)
}
