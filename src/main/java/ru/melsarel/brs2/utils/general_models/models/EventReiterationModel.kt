/*
 * Holds one transfer or payment event as an immutable record of amount, fee, source, target and
 * cards, receiver and bank details, and tax and customs codes. It has no behaviour of its own, and
 * every field is nullable, so any subset may be filled. A companion object adds one shared list of
 * ten field names.
 */
package ru.melsarel.brs2.utils.general_models.models

import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel

/**
 * No parameter has a default, so each construction must pass all of them, and adding a field
 * changes every call site; equals, hashCode and copy cover all fields.
 */
data class EventReiterationModel(
    val type: ReiterationType?,
    val fieldValues: FieldValueModel?,
    val paylogicField: Map<String, String>?,
    val phaseIndex: Int?,
    val receiverId: Int?,
    val categoryId: Int?,
    val bankId: Int?,
    val target: Any?,
    val source: ProductId?,
    val sourceCard: ForeignCardModel?,
    val targetCard: ForeignCardModel?,
    val amount: ProductBalance?,
    val targetType: TargetType?,
    val value: String?,
    val payerStatusCode: String?,
    val receiverAccountNumber: String?,
    val kpp: String?,
    val uip: String?,
    val uin: String?,
    val receiverName: String?,
    val receiverInn: String?,
    val receiverKpp: String?,
    val inn: String?,
    val paymentPurpose: String?,
    val bik: String?,
    val kbk: String?,
    val oktmo: String?,
    val paymentReasonCodeValue: Int?,
    val corrAccount: String?,
    val taxPeriod: String?,
    val customsCode: String?,
    val documentTypeCode: String?,
    val documentNumber: String?,
    val bankName: String?,
    val fee: ProductBalance?,
    val template: Boolean?,
    val unpaid: Boolean?,

    val isFromAccrual: Boolean?,
    val transferType: TransferTypeEnum?, //Тип перевода
    val repaymentCreditAmount: ProductBalance?,
    val totalCreditAmount: ProductBalance?,

    val bank: BankModel?,
    val paymentTypeCode: String?,
    val paymentTypeEnum: String?
) {

    companion object {

        /**
         * Built once per class and shared, in order id1 through id10.
         */
        val paylogicFieldsName = arrayListOf("id1", "id2", "id3", "id4", "id5", "id6", "id7", "id8", "id9", "id10")
    }
}
