/*
 * Builds a transfer to an organization's account at another bank and returns the Otp result from
 * ExternalTransferRepository. Params holds TextData values. run turns each one into a plain String
 * with the injected Context, then forwards everything to createExternalTransfer. The result comes
 * back unchanged, so a failed request reaches the caller as it is.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain

import android.content.Context
import javax.inject.Inject
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * The Context is used only to resolve TextData into strings. Nothing else in this class reads it.
 */
class CreateExternalTransferUseCase @Inject constructor(
    private val repository: ExternalTransferRepository,
    private val context: Context
) : UseCaseRequestResultV2<CreateExternalTransferUseCase.Params, Otp>() {

    /**
     * Most optional fields default to null. templateDetail has no default, so callers must pass
     * it, even if the value is null.
     */
    data class Params(
        val amount: ProductBalance,
        val bank: BankModel,
        val fee: ProductBalance? = null,
        val inn: TextData? = null,
        val kpp: TextData? = null,
        val uip: TextData? = null,
        val paymentDescription: TextData? = null,
        val receiverAccountNumber: TextData,
        val receiverName: TextData,
        val productId: ProductId,
        val templateDetail: TemplateDetail?,
        val isUnlimitedTransfer: Boolean,
        val fromQR: Boolean
    )

    override suspend fun run(params: Params): RequestResult<Otp> {
        /**
         * Optional TextData fields use a safe call, so a missing value reaches the repository as
         * null and not as an empty string. receiverAccountNumber and receiverName are required and
         * always resolved. transferType and type are fixed constants, so nothing in Params can
         * change the kind of transfer.
         */
        return repository.createExternalTransfer(
            amount = params.amount,
            bank = params.bank,
            fee = params.fee,
            inn = params.inn?.getString(context),
            kpp = params.kpp?.getString(context),
            paymentDescription = params.paymentDescription?.getString(context),
            receiverAccountNumber = params.receiverAccountNumber.getString(context),
            receiverName = params.receiverName.getString(context),
            productId = params.productId,
            transferType = TransferTypeSmall.NORMAL,
            type = TransferTypeBig.ORGANIZATION_EXTERNAL_TRANSFER,
            uip = params.uip?.getString(context),
            templateDetail = params.templateDetail,
            isUnlimitedTransfer = params.isUnlimitedTransfer,
            fromQR = params.fromQR
        )
    }
}
