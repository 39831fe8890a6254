/*
 * Collects the given flow and, for each emitted value, runs a fresh result collector that reports
 * success.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import kotlinx.coroutines.flow.Flow

internal class UpdateAccrualFlowCollector(
    private val onSuccess: () -> Unit,
    private val viewModel: C2GViewModel
) {
    suspend operator fun invoke(data: Flow<Unit>) {
        data.collect {
            UpdateAccrualResultCollector(onSuccess, viewModel).emit(it)
        }
    }
}
