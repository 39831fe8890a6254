/*
 * Sends a request to create an outgoing abroad transfer and returns the resulting OTP wrapped in
 * RequestResult. Params collects the form values. run turns the text fields into plain strings and
 * fixes both transfer-type values, so callers cannot choose them.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CreateAbroadExternalTransferUseCase @Inject constructor(
    private val repository: TransferAbroadByRequisitesRepository
) : UseCaseRequestResult<Otp, CreateAbroadExternalTransferUseCase.Params>() {

    /**
     * fee is the only optional field; when absent it reaches the repository as null.
     */
    data class Params(
        val amount: ProductBalance,
        val bank: BankModel,
        val fee: ProductBalance? = null,
        val receiverAccountNumber: TextData,
        val receiverName: TextData,
        val productId: ProductId,
        val purposeName: TextData
    )

    /**
     * Each TextData goes through isString().orEmpty(), so a value that yields null is sent as an
     * empty string instead of failing here. The types are always NORMAL and
     * ABROAD_EXTERNAL_TRANSFER.
     */
    override suspend fun run(params: Params): RequestResult<Otp> {
        return repository.createExternalTransfer(
            amount = params.amount,
            bank = params.bank,
            fee = params.fee,
            receiverAccountNumber = params.receiverAccountNumber.isString().orEmpty(),
            receiverName = params.receiverName.isString().orEmpty(),
            productId = params.productId,
            paymentPurpose = params.purposeName.isString().orEmpty(),
            transferType = TransferTypeSmall.NORMAL,
            type = TransferTypeBig.ABROAD_EXTERNAL_TRANSFER
        )
    }

    companion object {
        private const val ibanText = "IBAN: "
        private const val semicolonText = "; "
    }
}
