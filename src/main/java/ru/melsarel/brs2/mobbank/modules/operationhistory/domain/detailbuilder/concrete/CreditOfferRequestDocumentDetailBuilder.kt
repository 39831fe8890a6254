/*
 * Builds detail rows for a credit offer request: credit name, net average monthly income, home and
 * work phones and application status. Each add call's third positional argument decides whether
 * the row is appended. The value is computed before that check, so the formatting calls run even
 * for rows that are then skipped.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CreditOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class CreditOfferRequestDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as CreditOfferRequestDocument

        data.add("Кредит", document.creditName, !TextUtils.isEmpty(document.creditName))
        data.add(
            "Среднемесячный доход после выплаты налогов",
            CurrencyAndNumbers.formatCurrencyAmountBold(document.avgProfit, document.currency),
            document.avgProfit != null
        )
        data.add(
            "Домашний телефон", PhoneNumberHelper.formatPhoneNumber(document.homePhone),
            !TextUtils.isEmpty(document.homePhone)
        )
        data.add(
            "Рабочий телефон", PhoneNumberHelper.formatPhoneNumber(document.workPhone),
            !TextUtils.isEmpty(document.workPhone)
        )
        // The status is upper-cased before matching, so "approved" also maps to "Одобрена банком".
        // An unknown non-empty code still adds the row, with an empty value, since the flag only
        // checks that requestStatus is not empty.
        data.add(
            "Статус заявки", when(document.requestStatus?.toUpperCase()) {
                "CHECKING" -> "Рассматривается банком"
                "NEW" -> "Новая"
                "REJECTED" -> "Отклонена"
                "APPROVED" -> "Одобрена банком"
                else -> ""
            },
            !TextUtils.isEmpty(document.requestStatus)
        )
    }
}
