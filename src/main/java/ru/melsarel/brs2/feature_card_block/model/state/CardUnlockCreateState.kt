/*
 * Sealed states for creating a card unlock; a successful request yields an Otp, not a final
 * result.
 */
package ru.melsarel.brs2.feature_card_block.model.state

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

sealed class CardUnlockCreateState {

    object Empty : CardUnlockCreateState()

    object Loading : CardUnlockCreateState()

    data class Success(val otp: Otp) : CardUnlockCreateState()

    data class Error(val msg: String) : CardUnlockCreateState()
}
