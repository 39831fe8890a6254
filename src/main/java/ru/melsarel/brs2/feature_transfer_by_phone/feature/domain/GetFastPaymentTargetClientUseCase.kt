/*
 * Looks up the recipient of a phone transfer and returns the selected bank model filled in with
 * that recipient's data. An isBrs bank is queried by phone alone; any other bank is queried by
 * phone, bank id and contract id.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.convertFio
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.CheckTargetBankData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.flatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * @return при успешном поиске получателя — объект Bank.BankModel c новыми полями
 */
class GetFastPaymentTargetClientUseCase @Inject constructor(
    private val repository: TransferByPhoneRepository
) : UseCaseRequestResultV2<CheckTargetBankData, Bank.BankModel>() {

    /**
     * On success the input bank is copied, not changed. fio gets the convertFio form of the name
     * and fullFio the raw name. isLoadedClient becomes true, and isMe2Me and fpsRequestId come
     * from the response.
     */
    override suspend fun run(params: CheckTargetBankData): RequestResult<Bank.BankModel> {
        return when {
            params.bank.isBrs -> repository.getFastPaymentTargetClientBrs(params.phone)
            else -> repository.getFastPaymentTargetClientExternal(
                mobileNumber = params.phone,
                bankId = params.bank.id,
                contractId = params.contractId
            )
        }.flatMap { r ->
            RequestResult.Success(
                params.bank.copy(
                    fio = convertFio(r.fio),
                    fullFio = r.fio,
                    isLoadedClient = true,
                    isMe2Me = r.isMe2Me,
                    fpsRequestId = r.fpsRequestId,
                )
            )
        }
    }
}
