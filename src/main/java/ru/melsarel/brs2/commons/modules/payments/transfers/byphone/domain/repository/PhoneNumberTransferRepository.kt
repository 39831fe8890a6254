/*
 * Declares the contract for phone-number transfers: preparing and executing a transfer, looking up
 * the destination by phone number, listing and checking QPS banks, and getting fees. Every method
 * returns an RxJava 1 Single, which emits one value or an error when subscribed.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.repository

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.BasePhoneNumberTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.FastPaymentServiceTransferCheck
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferDestinationInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferMode
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo

import rx.Single

interface PhoneNumberTransferRepository {
    /**
     * Receives the full transfer data and yields the same result type that execute returns.
     */
    fun prepare(data: PhoneNumberTransferData): Single<BasePhoneNumberTransferOperationResult>

    /**
     * Identifies the transfer by mode and execution params rather than by a
     * PhoneNumberTransferData object.
     */
    fun execute(mode: PhoneNumberTransferMode, params: ExecuteOperationParams): Single<BasePhoneNumberTransferOperationResult>

    fun loadPhoneNumberInfo(phoneNumber: String): Single<PhoneNumberTransferDestinationInfo>

    /**
     * Takes the same raw phone-number string and returns the same destination type as
     * loadPhoneNumberInfo.
     */
    fun loadPhoneNumberInfoForMBClient(phoneNumber: String): Single<PhoneNumberTransferDestinationInfo>

    fun loadQPSBankMemberList(): Single<List<QPSBankInfo>>

    /**
     * Pairs a phone number with a bank identifier given as a plain String.
     */
    fun checkQPSBank(phoneNumber: String, bankId: String): Single<FastPaymentServiceTransferCheck>

    /**
     * The three fee methods share one input and one FeeValue output and differ only by name.
     */
    fun getMbClientTransferFee(data: PhoneNumberTransferData): Single<FeeValue>

    fun getQPSClientTransferFee(data: PhoneNumberTransferData): Single<FeeValue>

    fun getVisaClientTransferFee(data: PhoneNumberTransferData): Single<FeeValue>
}
