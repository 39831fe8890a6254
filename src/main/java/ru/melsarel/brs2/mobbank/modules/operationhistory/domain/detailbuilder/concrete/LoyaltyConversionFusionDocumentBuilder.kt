/*
 * Adds the detail rows for converting loyalty points into a partner loyalty program: the partner
 * with its logo, the amount sent and the amount credited, the exchange rate and the member's
 * details in the other program. The document is cast to LoyaltyConversionFusionDocument, and every
 * row is appended without an addToList condition.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import org.jetbrains.anko.dip
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers.formatCurrencyAmountBold
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers.formatMoneyNoDecimalsBold
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusionDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class LoyaltyConversionFusionDocumentBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        operationDocument.let { doc ->
            doc as LoyaltyConversionFusionDocument
            // The partner logo is a 48dp square, and no placeholder drawable is passed to
            // ImageParams.
            data.add(
                DetailItem(
                    title = "Программа лояльности партнёра",
                    value = doc.destinationName,
                    leftImageParams = ImageParams(
                        serverIconName = doc.logo,
                        width = context.dip(48),
                        height = context.dip(48)
                    )
                )
            )
            data.add(title = "Сумма перевода", value = formatCurrencyAmountBold(doc.amount, doc.currency, null))
            // The credited amount is formatted without decimals, unlike the sent amount above.
            data.add(title = "Будет зачислено", value = formatMoneyNoDecimalsBold(doc.destinationAmount, doc.destinationCurrency))
            // Built from both rates and both currencies, e.g. sourceRate 10, currency "RUB",
            // destinationRate 1 and destinationCurrency "MR" give "10 RUB = 1 MR".
            data.add(title = "Курс обмена баллов", value = "${doc.sourceRate} ${doc.currency} = ${doc.destinationRate} ${doc.destinationCurrency}")
            data.add(title = "Номер участника в другой программе лояльности", value = doc.memberNumber)
            data.add(title = "Фамилия участника", value = doc.lastName)
            data.add(title = "Имя участника", value = doc.firstName)
        }
    }

}
