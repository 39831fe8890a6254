package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.api.ReissueCardApi
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.CardReissueInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.CardReissueOperationResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.repository.ReissueCardRepository
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.repository.params.PrepareParams

import rx.Single

class ReissueCardRepositoryImpl(private val api: ReissueCardApi) :
    ReissueCardRepository {

    override fun loadReissueCardInfo(
        idBlank: String
    ): Single<CardReissueInfo> {
        // Only the blank id is passed, so the action query parameter keeps the default declared in
        // the API.
        return api.loadReissueCardInfo(idBlank = idBlank)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    override fun prepare(
        params: PrepareParams
    ): Single<CardReissueOperationResult> {
        return api.prepare(
            idBlank = params.idBlank,
            reasonCode = params.reasonCode,
            officeId = params.officeId,
            deliveryMethodCode = params.deliveryMethodCode
        )
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    override fun execute(
        params: ExecuteOperationParams
    ): Single<CardReissueOperationResult> {
        // Kotlin's orEmpty turns a null PIN hash or OTP into an empty form field, while the
        // transaction id is passed through unchanged.
        return api.execute(
            apin = params.aPinHash.orEmpty(),
            otp = params.otpCode.orEmpty(),
            transactionId = params.transactionId
        )
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }
}
