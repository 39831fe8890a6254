/*
 * Lists the issued-card fields of a digital card offer request, including product, tariff,
 * contract, account, currency, card type, payment system and masked number. Every value goes
 * through addNotEmpty, and the payment-system row is skipped when its title is the "unknown" text.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.DigitalCardOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class DigitalCardOfferRequestDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as DigitalCardOfferRequestDocument

        // getIssuedCardInfo() is called again for each row instead of being kept in a local, so
        // every row reads its value from that call's result.
        data.addNotEmpty("Название продукта", doc.getIssuedCardInfo().name)
        data.addNotEmpty("Тарифный план", doc.getIssuedCardInfo().tariffPlan)
        data.addNotEmpty("Номер договора", doc.getIssuedCardInfo().contractNumber)
        // Only the account number carries the "copyValue" tag here, matching how the other
        // builders tag account rows.
        data.addNotEmpty(title = "Номер счёта", value = doc.getIssuedCardInfo().accountNumber, tag = "copyValue")
        data.addNotEmpty("Валюта счёта", doc.getIssuedCardInfo().currency)
        data.addNotEmpty("Вид платежной (банковской) карты", doc.getIssuedCardInfo().cardType)
        // Платёжная система не показывается, если она неизвестна
        doc.getIssuedCardInfo().paySystem.title.takeIf { it != "Неизвестная" }?.let { paySystemValue ->
            data.addNotEmpty("Платёжная система", paySystemValue)
        }
        data.addNotEmpty("Маскированный номер карты", doc.getIssuedCardInfo().maskedCardNumber)
    }
}
