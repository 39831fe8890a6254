/*
 * Creates an external transfer by turning Params into a single repository call whose result wraps
 * an Otp. Text fields arrive as TextData and are resolved to strings with the injected Context
 * before the call. A few repository arguments are fixed here rather than taken from Params.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain

import android.content.Context
import javax.inject.Inject
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateExternalTransferUseCase @Inject constructor(
    private val repository: ExternalTransferRepository,
    private val context: Context,
) : UseCaseRequestResultV2<CreateExternalTransferUseCase.Params, Otp>() {

    /**
     * Optional text fields use safe calls, so an absent inn, kpp or paymentDescription reaches the
     * repository as null rather than as resolved text. transferType is always NORMAL, and uip and
     * isSaveWithoutPayment are always null.
     */
    override suspend fun run(params: Params) =
        repository.createExternalTransfer(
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
            type = params.type,
            uip = null,
            templateDetail = params.templateDetail,
            isSaveWithoutPayment = null,
            isUnlimitedTransfer = params.isUnlimitedTransfer
        )

    /**
     * fee, inn, kpp and paymentDescription default to null. templateDetail is nullable but has no
     * default, so every caller must pass it, even when it is null.
     */
    data class Params(
        val amount: ProductBalance,
        val bank: BankModel,
        val fee: ProductBalance? = null,
        val inn: TextData? = null,
        val kpp: TextData? = null,
        val paymentDescription: TextData? = null,
        val receiverAccountNumber: TextData,
        val receiverName: TextData,
        val productId: ProductId,
        val type: TransferTypeBig,
        val templateDetail: TemplateDetail?,
        val isUnlimitedTransfer: Boolean,
    )
}
