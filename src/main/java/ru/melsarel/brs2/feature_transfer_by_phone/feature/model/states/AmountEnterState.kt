/*
 * Closed set of outcomes for amount entry, so a consumer can handle each case in an exhaustive
 * when.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states

import ru.melsarel.brs2.utils.help_data.TextData

sealed class AmountEnterState {
    object Empty : AmountEnterState()
    object CleanError: AmountEnterState()
    data class Error(val message: TextData): AmountEnterState()
    data class ErrorMin(val message: TextData): AmountEnterState()
    data class ErrorMax(val message: TextData): AmountEnterState()
    /**
     * Carries the allowed amount bounds as doubles instead of a message.
     */
    data class Limit(val min: Double, val max: Double): AmountEnterState()
}
