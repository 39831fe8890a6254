/*
 * Gathers the details of one regular transfer: source product, amount and commission balances,
 * target, purpose, optional schedule details and its payments as RegularPaymentsModel entries.
 */
package ru.melsarel.brs2.feature_payments_help.model.regular_payments

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class RegularTransferDetailModel (
    val transferActionType: String,
    val label: String,
    val source: ProductId?,
    val amount: ProductBalance,
    val commission: ProductBalance,
    val target: Any?,
    val paymentPurpose: String?,
    val transactions : List<RegularPaymentsModel>,
    val regularDetails: RegularDetailsModel?
)
