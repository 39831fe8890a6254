/*
 * Starts the transfer from a saved template: the template value becomes the payment target, passed
 * with its source and amount, and the template's bank id is stored after init returns.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel

internal class InitByTemplateHandler(private val viewModel: TransferByPhoneViewModel) {
    suspend operator fun invoke(detail: TemplateDetail) {
        viewModel.init(
            FastPaymentTargetModel(
                detail.value,
            ), detail.source, detail.amount
        )
        viewModel.initializedBankId = detail.bankId
    }
}
