/*
 * Backs the set-PIN flow by delegating to BankNetwork and mapping each reply into the type
 * SetPinRepository expects. It has no state of its own.
 */
package ru.melsarel.brs2.feature_card_info.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinRepository
import ru.melsarel.brs2.feature_card_info.model.pin.SetPinInitFormModel
import ru.melsarel.brs2.feature_card_info.model.pin.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.None

class SetPinRepositoryImpl @Inject constructor(private val bankNetwork: BankNetwork) :
    SetPinRepository {
    override suspend fun setPinCreate(cardId: Int): RequestResult<Otp> {
        // Keeps only the otp part of the reply and converts it to the shared Otp model.
        return bankNetwork.setPinCreate(cardId).map { it.otp.toData() }
    }

    override suspend fun setPinInitFrom(cardId: Int): RequestResult<SetPinInitFormModel> {
        // Converts only the reply's `from` field into the init-form model.
        return bankNetwork.setPinInitFrom(cardId).map { it.from.toData() }
    }

    override suspend fun checkPin(pinCode: String): RequestResult<None> {
        // The reply body is discarded, and a success carries a new None.
        return bankNetwork.checkPin(pinCode).map { None() }
    }
}
