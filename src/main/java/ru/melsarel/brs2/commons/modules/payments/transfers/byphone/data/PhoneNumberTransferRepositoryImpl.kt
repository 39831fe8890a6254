package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.api.PhoneNumberTransferApi
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.BasePhoneNumberTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.FastPaymentServiceTransferCheck
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferDestinationInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferMode
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.repository.PhoneNumberTransferRepository
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import rx.Single

class PhoneNumberTransferRepositoryImpl(
    private val api: PhoneNumberTransferApi
) : PhoneNumberTransferRepository {

    override fun loadPhoneNumberInfo(phoneNumber: String): Single<PhoneNumberTransferDestinationInfo> {
        return api.loadPhoneNumberV2Info(phoneNumber)
            .doOnSuccess { checkForServerResultError(it) }
            .doOnSuccess { it.assertIsValid() }
            .map { it.toDomain() }
    }

    /**
     * Same pipeline as loadPhoneNumberInfo, except that the API call receives true as its second
     * argument.
     */
    override fun loadPhoneNumberInfoForMBClient(phoneNumber: String): Single<PhoneNumberTransferDestinationInfo> {
        return api.loadPhoneNumberV2Info(phoneNumber, true)
            .doOnSuccess { checkForServerResultError(it) }
            .doOnSuccess { it.assertIsValid() }
            .map { it.toDomain() }
    }

    override fun getMbClientTransferFee(data: PhoneNumberTransferData): Single<FeeValue> {
        return api.getMbClientTransferFee(
            data.amount,
            data.currency,
            data.source?.accountNumber.orEmpty(),
            data.phoneNumber
        ).map { checkForServerResultError(it) }
            .map { it.toDomain() }
    }

    /**
     * Like the bank-client fee, but this endpoint also takes the fixed string "phone" before the
     * phone number.
     */
    override fun getVisaClientTransferFee(data: PhoneNumberTransferData): Single<FeeValue> {
        return api.getVisaClientTransferFee(
            data.amount,
            data.currency,
            data.source?.accountNumber.orEmpty(),
            "phone",
            data.phoneNumber
        ).map { checkForServerResultError(it) }
            .map { it.toDomain() }
    }

    /**
     * For QPS, the source is identified by idBlank rather than accountNumber, and the target bank
     * id is added. Each of these becomes an empty string when its object is null.
     */
    override fun getQPSClientTransferFee(data: PhoneNumberTransferData): Single<FeeValue> {
        return api.getQPSClientTransferFee(
            data.amount,
            data.currency,
            data.source?.idBlank.orEmpty(),
            data.phoneNumber,
            data.selectedQPSTargetBank?.id.orEmpty()
        ).map { checkForServerResultError(it) }
            .map { it.toDomain() }
    }

    /**
     * A null items list becomes an empty list, so the result is an empty list rather than an
     * error. sortedBy is stable, so banks with equal names keep the server's order.
     */
    override fun loadQPSBankMemberList(): Single<List<QPSBankInfo>> {
        return api.loadQPSBankMemberList()
            .map { checkForServerResultError(it) }
            .map { it.items.orEmpty() }
            .map { it.map { item -> item.toDomain() } }
            .map { it.sortedBy { item -> item.name } }
    }

    /**
     * Modes other than the three handled here fail with IllegalStateException and make no request.
     * Since map does not run on an error Single, the server-result check applies only to real API
     * responses.
     */
    override fun prepare(data: PhoneNumberTransferData): Single<BasePhoneNumberTransferOperationResult> {
        return when (data.transferMode) {
            PhoneNumberTransferMode.TO_BANK_CLIENT ->
                api.prepareMbClientTransfer(
                    data.amount,
                    data.currency,
                    data.source?.accountNumber.orEmpty(),
                    data.phoneNumber
                )
            PhoneNumberTransferMode.TO_VISA_CLIENT ->
                api.prepareVisaClientTransfer(
                    data.amount,
                    data.currency,
                    data.source?.accountNumber.orEmpty(),
                    data.phoneNumber
                )
            // Uses the same source and bank-id fallbacks as getQPSClientTransferFee.
            PhoneNumberTransferMode.TO_QPS_CLIENT ->
                api.prepareQPSClientTransfer(
                    data.amount,
                    data.currency,
                    data.source?.idBlank.orEmpty(),
                    data.phoneNumber,
                    data.selectedQPSTargetBank?.id.orEmpty()
                )
            else -> Single.error(IllegalStateException("Недопустимый вид перевода"))
        }.map { checkForServerResultError(it) }
    }

    /**
     * The mode only picks the endpoint. All three branches send the same three values, and
     * unhandled modes fail the same way as in prepare.
     */
    override fun execute(transferMode: PhoneNumberTransferMode, executeOperationParams: ExecuteOperationParams): Single<BasePhoneNumberTransferOperationResult> {
        return when (transferMode) {
            PhoneNumberTransferMode.TO_BANK_CLIENT ->
                api.executeMbClientTransfer(
                    executeOperationParams.aPinHash,
                    executeOperationParams.otpCode,
                    executeOperationParams.transactionId
                )
            PhoneNumberTransferMode.TO_VISA_CLIENT ->
                api.executeVisaClientTransfer(
                    executeOperationParams.aPinHash,
                    executeOperationParams.otpCode,
                    executeOperationParams.transactionId
                )
            PhoneNumberTransferMode.TO_QPS_CLIENT ->
                api.executeQPSClientTransfer(
                    executeOperationParams.aPinHash,
                    executeOperationParams.otpCode,
                    executeOperationParams.transactionId
                )
            else -> Single.error(IllegalStateException("Недопустимый вид перевода"))
        }.map { checkForServerResultError(it) }
    }

    /**
     * Asks the server about the phone number and bank id pair; a server-reported error ends the
     * Single before conversion.
     */
    override fun checkQPSBank(phone: String, bankId: String): Single<FastPaymentServiceTransferCheck> {
        return api.checkQPSBank(phone, bankId)
            .map { checkForServerResultError(it) }
            .map { it.toDomain() }
    }
}
