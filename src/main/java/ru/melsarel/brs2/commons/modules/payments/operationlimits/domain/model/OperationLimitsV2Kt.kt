/*
 * Maps the limits to OperationLimitsData and derives limitSpent as limit minus limitRemains (1000
 * and 300 give 700), or null if either value is null.
 */
@file:JvmName("OperationLimitsV2Kt")

package ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model

fun OperationLimitsV2.toLimitsData() =
    OperationLimitsData(
        operationAmountMin = atomicMinAmount,
        operationAmountMax = atomicMaxAmount,
        limit = limit,
        limitSpent = limit?.let { limit -> limitRemains?.let { limit - it } },
        limitRemains = limitRemains,
        currency = currency
    )
