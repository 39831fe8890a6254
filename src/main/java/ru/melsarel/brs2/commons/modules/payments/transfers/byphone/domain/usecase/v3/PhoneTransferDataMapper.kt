/*
 * Turns an operation-history document into phone transfer data by calling createPaymentData and
 * casting the result.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

import rx.functions.Func1

internal object PhoneTransferDataMapper : Func1<OperationDocument, PhoneNumberTransferData> {
    /**
     * The cast is unchecked at compile time, so a document yielding another payment data type
     * throws ClassCastException.
     */
    override fun call(document: OperationDocument) = document.createPaymentData() as PhoneNumberTransferData
}
