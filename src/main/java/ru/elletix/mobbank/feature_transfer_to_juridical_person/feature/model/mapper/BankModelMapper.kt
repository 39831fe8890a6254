/*
 * Builds the BankModel for an accrual payment from its requisites: the receiver bank name and BIK
 * passed by position, the bank id converted to Int, and the correspondent account.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.mapper

import ru.melsarel.brs2.feature_payments_help.model.accruals.GisAccrualModel
import ru.melsarel.brs2.utils.general_models.models.BankModel

fun GisAccrualModel.toBankModel(): BankModel {
    return BankModel(
        accrualRequisites.receiverBankName,
        accrualRequisites.receiverBankBik,
        id = accrualRequisites.bankId.toInt(),
        corAccount = accrualRequisites.corrAccount
    )
}
