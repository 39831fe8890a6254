/*
 * Holds one template's details as an immutable value: a source product with amount and fee, an
 * optional destination given as a product, foreign card or target type, and optional receiver,
 * bank and document fields.
 */
package ru.melsarel.brs2.feature_template.feature.model

import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel

/**
 * As a data class of val properties, equality, hashCode and copy cover every field, so changes go
 * through copy; only the nullable fields may be passed as null.
 */
data class TemplateDetail(
    val bankId: String?,
    val value: String,
    val source: ProductId,
    val amount: ProductBalance,
    val fee: ProductBalance,
    val target: ProductId?,
    val targetCard: ForeignCardModel?,
    val targetType: TargetType?,
    val id: Int,
    val name: String,
    val isSigned: Boolean,
    val actionType: String,
    val dynamic: Boolean,
    val unpaid: Boolean,
    val receiverAccountNumber: String?,
    val kpp: String?,
    val oktmo: String?,
    val kbk: String?,
    val receiverName: String?,
    val receiverInn: String?,
    val receiverKpp: String?,
    val inn: String?,
    val bankName: String?,
    val bik: String?,
    val corrAccount: String?,
    val paymentPurpose: String?,
    val bank: BankModel?,
    val documentTypeCode: String?,
    val documentNumber: String?,
)
