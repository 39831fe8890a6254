/*
 * Builds the detail rows for a card offer application: the product name, status rows only for
 * non-NULL states, declared income, an optional extra document, four phone numbers with emptiness
 * flags, and two agreement texts read from string resources through the base builder's context.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class CardOfferRequestDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as CardOfferRequestDocument
        data.add(
            "Наименование продукта",
            doc.cardName,
            !TextUtils.isEmpty(doc.cardName)
        )
        // NULL is an enum constant that means no state, so it adds no row; any other value is
        // shown through its title().
        when (doc.cardOfferRequestState) {
            CardOfferRequestDocument.CardOfferRequestState.NULL -> { /* ничего */
            }
            else -> data.add("Статус заявки", doc.cardOfferRequestState.title())
        }
        // The design state follows the same rule using takeIf: the NULL constant becomes null, so
        // let never runs.
        doc.cardOfferIndividualDesignState
            .takeIf { it != CardOfferRequestDocument.CardOfferIndividualDesignState.NULL }
            ?.let {
                data.add("Состояние индивидуального дизайна", it.title())
            }
        data.add("Среднемесячный доход после налогообложения", CurrencyAndNumbers.formatCurrencyAmountBold(doc.avgProfit, doc.currency))
        // A null extra document name adds no row at all, not an empty one.
        doc.extraDocumentName?.let { data.add("Дополнительный документ", it) }
        // Each phone is formatted before its emptiness is checked, so formatPhoneNumber also
        // receives null or empty values; for those, the flag passed is false.
        data.add("Домашний телефон", PhoneNumberHelper.formatPhoneNumber(doc.homePhone), !TextUtils.isEmpty(doc.homePhone))
        data.add("Рабочий телефон", PhoneNumberHelper.formatPhoneNumber(doc.workPhone), !TextUtils.isEmpty(doc.workPhone))
        data.add(
            "Дополнительный рабочий телефон",
            PhoneNumberHelper.formatPhoneNumber(doc.extraWorkPhone),
            !TextUtils.isEmpty(doc.extraWorkPhone)
        )
        data.add(
            "Дополнительный телефон",
            PhoneNumberHelper.formatPhoneNumber(doc.extraPhone),
            !TextUtils.isEmpty(doc.extraPhone)
        )
        // Both agreement texts go through the one-argument add overload, which takes no separate
        // label.
        data.add(context.getString(R.string.cardRequestAgreement1))
        data.add(context.getString(R.string.cardRequestAgreement2))
    }

}
