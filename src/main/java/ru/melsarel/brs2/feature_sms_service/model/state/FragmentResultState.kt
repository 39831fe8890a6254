/*
 * Two fixed states tell whether a fragment result has arrived.
 */
package ru.melsarel.brs2.feature_sms_service.model.state

sealed class FragmentResultState {
    data object Empty : FragmentResultState()
    data object Result : FragmentResultState()
}
