/*
 * Replaces any error in an RxJava 1 stream with the shared DEFAULT transfer data and ignores the
 * throwable itself.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData

import rx.functions.Func1

internal object DefaultPhoneTransferDataOnError : Func1<Throwable, PhoneNumberTransferData> {
    override fun call(e: Throwable) = PhoneNumberTransferData.DEFAULT
}
