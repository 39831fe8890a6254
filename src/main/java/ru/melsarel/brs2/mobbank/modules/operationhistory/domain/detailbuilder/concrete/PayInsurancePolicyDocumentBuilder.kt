/*
 * Fills the detail list for an insurance policy payment from a PayInsurancePolicyDocument and its
 * nested policy. Rows run in a fixed order: operation, program, countries, dates, travellers,
 * coverage, options, holder, paying account, policy price and fee. Several rows are added only
 * when their source data is present, so the number of rows varies from policy to policy.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.PayInsurancePolicyDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class PayInsurancePolicyDocumentBuilder(
    context: Context
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as PayInsurancePolicyDocument

        data.add("Тип операции", doc.title)
        data.add("Программа страхования", doc.destinationTitle)
        val countries = doc.policy.countries

        // The singular label is used only for exactly one country. Zero countries gives the plural
        // label with an empty value, and a null Russian name becomes an empty entry between
        // commas.
        data.add(
            if (countries.size != 1) "Страны путешествия" else "Страна путешествия",
            countries.joinToString(", ") { it.nameRus ?: "" }
        )
        val dateFrom = doc.policy.startDate
        val dateTo = doc.policy.finishDate
        // The period row needs both dates and is skipped if either is missing.
        if (dateFrom != null && dateTo != null) {
            data.add(
                "Период действия полиса",
                "${DateUtils.formatDateSimple(dateFrom)} — ${DateUtils.formatDateSimple(dateTo)}"
            )
        }
        // The day count is shown only for MULTI plans, and only when tripDuration is set.
        if (doc.policy.planType == InsurancePlan.MULTI) {
            doc.policy.tripDuration?.let { data.add("Количество застрахованных дней", it.toString()) }
        }
        data.add(
            "Путешественники",
            doc.policy.insuredPersons.joinToString("\n") {
                "${it.getFullName()}, ${DateUtils.formatDateSimple(it.getBirthDate())}"
            }
        )
        data.add(
            "Страховая сумма",
            CurrencyAndNumbers.formatCurrencyAmountBold(
                doc.policy.coverageAmount,
                doc.policy.coverageCurrency,
            )
        )
        val options = mutableListOf<String>()
        // Names from option sets come first, then standalone option names. The row is skipped when
        // both sources are null or empty.
        doc.policy.optionSets?.forEach { optionSet -> optionSet.options.forEach(options::add) }
        doc.policy.options?.forEach { options.add(it.name) }
        if (options.isNotEmpty()) {
            data.add("Опции страхования", options.joinToString("\n"))
        }
        val insurant = mutableListOf<String>()
        // For a holder the phone is always added, while birth date and email are added only when
        // present. With no holder the row is still added with an empty value.
        doc.policy.holder?.let {
            insurant.add(it.fullName)
            it.birthDate?.let { date -> insurant.add(DateUtils.formatDateSimple(date)) }
            insurant.add(PhoneNumberHelper.formatPhoneNumber(it.mobilePhone))
            it.email?.let { email -> insurant.add(email) }
        }
        data.add(
            "Страхователь",
            insurant.joinToString("\n")
        )
        data.add("Со счёта", "${doc.sourceTitle}\n${doc.sourceAccount}", tag = "copyValue")
        doc.sourceCardMask?.let { data.add("Номер карты", it) }
        data.add(
            "Стоимость полиса",
            CurrencyAndNumbers.formatCurrencyAmountBold(
                doc.policy.policyPrice,
                doc.policy.policyCurrency
            )
        )
        // The run branch executes when the let block yields null, which includes a null feeAmount.
        // The fee comment then fills the same label, and nothing is added if it is null too.
        doc.feeAmount?.let { fee ->
            data.add(
                "Плата за перевод",
                CurrencyAndNumbers.formatCurrencyAmountBold(
                    fee,
                    doc.feeCurrency
                )
            )
        } ?: run {
            doc.feeComment?.let { comment ->
                data.add(
                    "Плата за перевод",
                    comment
                )
            }
        }
    }
}
