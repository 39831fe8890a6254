/*
 * Two-case state for checking the target bank: idle or in progress, with no payload.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states

sealed class CheckTargetBankState {
    object Empty : CheckTargetBankState()
    object Loading : CheckTargetBankState()
}
