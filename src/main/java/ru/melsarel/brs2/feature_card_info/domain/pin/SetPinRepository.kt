/*
 * Declares the PIN data source behind the three pin use cases. Loading the setup form and creating
 * a PIN take a card id, while checking takes the PIN string itself.
 */
package ru.melsarel.brs2.feature_card_info.domain.pin

import ru.melsarel.brs2.feature_card_info.model.pin.SetPinInitFormModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.None

interface SetPinRepository {
    suspend fun setPinInitFrom(cardId: Int): RequestResult<SetPinInitFormModel>
    suspend fun checkPin(pinCode: String): RequestResult<None>
    suspend fun setPinCreate(cardId: Int): RequestResult<Otp>
}
