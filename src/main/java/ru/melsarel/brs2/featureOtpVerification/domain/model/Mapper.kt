/*
 * Converts REST DTOs from OTP, document-confirmation and account- or deposit-opening responses
 * into domain models. Nullable DTO strings are replaced with "", and confirm types are resolved by
 * name through ConfirmType.getByName, which is passed "" when the name is absent. The
 * OtpWithAdditionalData mappers reuse the AdditionalDataDTO and TransferReceiverDTO mappers below.
 * The two account mappers build the same ResultFinishSignDocumentForOpenSavingAccountModel from
 * contractId and the refresh settings.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountConfirmDTO
import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountConfirmDTO
import ru.melsarel.brs2.rest_api.model.deposit.ConfirmDepositDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.AdditionalDataDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataV2DTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.TransferReceiverDTO
import ru.melsarel.brs2.rest_api.model.sign_document.DocumentConfirmDTO
import ru.melsarel.brs2.utils.convertToDateDMYHM
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.otp.AdditionalOtpData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalData
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalDataV2
import ru.melsarel.brs2.utils.general_models.models.otp.TransferReceiver
import ru.melsarel.brs2.utils.general_models.models.product.account.ResultFinishSignDocumentForOpenSavingAccountModel

/**
 * otpId is passed through unchanged, while a null otpNumber becomes "" and a null confirmType is
 * looked up as "".
 */
fun OtpDTO.toData(): Otp {
    return Otp(
        otpId,
        otpNumber ?: "",
        ConfirmType.getByName(confirmType ?: "")
    )
}

/**
 * Drops additionalData and keeps only the three OTP fields.
 */
fun OtpWithAdditionalDataV2.toOtp(): Otp {
    return Otp(
        otpId,
        otpNumber,
        confirmType
    )
}

/**
 * Prefers the nested otpDTO. Only when it is null are the flat otpId, otpNumber and confirmType
 * fields used, with a missing otpId becoming 0.
 */
fun OtpWithAdditionalDataDTO.toData(): OtpWithAdditionalData = OtpWithAdditionalData(
    additionalData = this.additionalData?.toData(),
    otp = this.otpDTO?.toData() ?: Otp(
        otpId = this.otpId ?: 0,
        otpNumber = this.otpNumber ?: "",
        confirmType = ConfirmType.getByName(this.confirmType ?: "")
    )
)

/**
 * Unlike the V1 mapper, there is no nested OTP object, and otpId is copied as is.
 */
fun OtpWithAdditionalDataV2DTO.toData(): OtpWithAdditionalDataV2 = OtpWithAdditionalDataV2(
    otpId = this.otpId,
    otpNumber = this.otpNumber ?: "",
    confirmType = ConfirmType.getByName(this.confirmType ?: ""),
    additionalData = this.additionalData?.toData()
)

fun AdditionalDataDTO.toData(): AdditionalOtpData {
    return AdditionalOtpData(
        receiver = this.receiver?.toData(),
        documentId = this.documentId
    )
}

fun TransferReceiverDTO.toData(): TransferReceiver = TransferReceiver(
    shortName = this.shortName,
    accountDetail = this.accountDetail
)

fun DocumentConfirmDTO.toData(): DocumentConfirmModel {
    return DocumentConfirmModel(
        operationDate,
        documentName
    )
}

/**
 * operationDate is reformatted by convertToDateDMYHM, and currency is resolved through
 * CurrencyIsoCode.codeOf. contractId and the refresh period and interval are wrapped in the same
 * result model that the saving-account mapper builds.
 */
fun CurrentAccountConfirmDTO.toData(): FinishSignModel.FinishSignDocumentForOpenCurrentAccount {
    return FinishSignModel.FinishSignDocumentForOpenCurrentAccount(
        this.message,
        this.caption,
        this.operationDate.convertToDateDMYHM(),
        CurrencyIsoCode.codeOf(this.currency),
        this.contractNumber,
        this.accountNumber,
        this.success,
        ResultFinishSignDocumentForOpenSavingAccountModel(
            contractId,
            refreshClientProductsPeriod,
            refreshClientProductsInterval
        )
    )
}

fun SavingAccountConfirmDTO.toData(): FinishSignModel.FinishSignDocumentForOpenSavingAccount {
    return FinishSignModel.FinishSignDocumentForOpenSavingAccount(
        this.message,
        this.caption,
        ResultFinishSignDocumentForOpenSavingAccountModel(
            contractId,
            refreshClientProductsPeriod,
            refreshClientProductsInterval
        )
    )
}

/**
 * Carries only the success flag, and all other DTO fields are discarded.
 */
fun ConfirmDepositDTO.toData(): FinishSignModel.FinishDocumentForOpenDeposit {
    return FinishSignModel.FinishDocumentForOpenDeposit(
        this.success
    )
}
