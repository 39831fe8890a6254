/*
 * Converts payment-domain models into display models. A card becomes an AccountPaymentModel. An
 * AutoPayHistory becomes the flat row list that AutoPayHistoryUiModel describes.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay.model

import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.AutoPayHistory
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.toTextData

/**
 * A non-null cardNumber replaces productNumber in the description. productBalanceList is empty
 * when cardBalance is null and otherwise holds one entry.
 */
fun CardModel.toData(cardNumber: String? = null) = AccountPaymentModel(
    label = this.label.toTextData(),
    image = this.image,
    productBalanceList = listOfNotNull(this.cardBalance),
    description = (cardNumber ?: this.productNumber).toTextData()
)

/**
 * The image row always comes first. Each operation then adds its own DateHeader and Info, and
 * headers are not merged for equal dates. For example, two operations give [Image, DateHeader,
 * Info, DateHeader, Info], and none gives [Image, EmptyOperationList].
 */
fun AutoPayHistory.toUiModel(): ArrayList<AutoPayHistoryUiModel> {
    val resultList = arrayListOf<AutoPayHistoryUiModel>()

    resultList.add(AutoPayHistoryUiModel.Image(this.image))

    if (this.operations.isEmpty()) {
        resultList.add(AutoPayHistoryUiModel.EmptyOperationList)
    } else {
        this.operations.forEach { operation ->
            resultList.add(AutoPayHistoryUiModel.DateHeader(operation.date))
            resultList.add(
                AutoPayHistoryUiModel.Info(
                    time = operation.time,
                    amount = operation.amount,
                    status = operation.status,
                    name = operation.name,
                    description = operation.description
                )
            )
        }
    }

    return resultList
}
