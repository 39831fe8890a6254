/*
 * Holds one transfer outcome as an immutable value, grouping both products, amounts with their
 * limits, fee and debt, status and confirmation codes, and any created template.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.TariffModel

/**
 * Every property except isDomestic is nullable, so readers must handle missing values, and result
 * can be true, false or null. As a data class, equals, hashCode and copy cover all twenty-four
 * properties.
 */
data class CardTransferResultModel(
    val target: BankProduct?,
    val source: BankProduct?,
    val status: String?,
    val amount: ProductBalance?,
    val minAmount: ProductBalance?,
    val maxAmount: ProductBalance?,
    val operationDate: String?,
    val contractNumber: String?,
    val tariff: TariffModel?,
    val isDomestic: Boolean,
    val fee: ProductBalance?,
    val result: Boolean?,
    val resultStatus: String?,
    val serverStatus: String?,
    val secureStatus: String?,
    val paymentReceiver: String?,
    val paymentConfirmCode: String?,
    val enrollmentConfirmCode: String?,
    val paymentResultCode: String?,
    val enrollmentResultCode: String?,
    val paymentSearchReferenceNumber: Long?,
    val templateCreated: TemplateModel?,
    val debtAmount: ProductBalance?,
    val actionId: Long?
)
