/*
 * Builds the PaymentRecipientModel for an accrual payment from its requisites. The receiver name
 * and account number are passed by position and the receiver INN and KPP by name, all copied as
 * they are.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.mapper

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.PaymentRecipientModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.GisAccrualModel

fun GisAccrualModel.toPaymentRecipientModel(): PaymentRecipientModel {
    return PaymentRecipientModel(
        accrualRequisites.receiverName, accrualRequisites.receiverAccountNumber,
        inn = accrualRequisites.receiverInn, kpp = accrualRequisites.receiverKpp
    )
}
