/*
 * Picks the data used to prefill a transfer. The template wins unless it is the DEFAULT instance;
 * in that case the last payment is used, unless it is DEFAULT too, which gives null.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData

import rx.functions.Func2

internal object PaymentTemplateMerger : Func2<PhoneNumberTransferData?, PhoneNumberTransferData?, PhoneNumberTransferData?> {
    override fun call(
        templateData: PhoneNumberTransferData?,
        lastPaymentData: PhoneNumberTransferData?,
    ): PhoneNumberTransferData? {
        // The checks use identity (===), so only the DEFAULT object itself counts as empty, and a
        // null template is returned as is. For example, template DEFAULT with last payment X gives
        // X.
        val data = if (templateData === PhoneNumberTransferData.DEFAULT) {
            if (lastPaymentData !== PhoneNumberTransferData.DEFAULT) {
                lastPaymentData
            } else {
                null
            }
        } else {
            templateData
        }

        return data
    }
}
