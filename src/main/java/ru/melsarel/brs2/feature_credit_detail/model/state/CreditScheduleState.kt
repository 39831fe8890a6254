/*
 * Represents the outcome of loading a credit schedule: still loading, a list of schedule entries,
 * nothing to show, or an error message.
 */
package ru.melsarel.brs2.feature_credit_detail.model.state

import ru.melsarel.brs2.feature_credit_detail.model.schedule.CreditSchedule

sealed class CreditScheduleState {
    object Loading : CreditScheduleState()
    data class Success(val schedule: List<CreditSchedule>) : CreditScheduleState()
    object Empty : CreditScheduleState()
    data class Error(val msg: String) : CreditScheduleState()
}
