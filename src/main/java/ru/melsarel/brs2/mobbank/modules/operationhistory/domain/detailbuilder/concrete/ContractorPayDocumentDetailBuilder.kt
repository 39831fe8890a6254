/*
 * Builds detail rows for a contractor payment and picks one of three layouts. An error row is used
 * when the document is not a ContractorPayDocument or has no contractor, an e-commerce layout is
 * used for ECOMMERCE contractors, and the regular layout covers the rest. Both layouts walk the
 * contractor's catalog parameters and look up each value in the document's key/value items by
 * parameter name, so row order follows the catalog rather than the document. The regular layout
 * hides empty values and turns fixed-option and phone values into display text, while the
 * e-commerce layout adds the raw values.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorType
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ContractorPayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class ContractorPayDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // A safe cast gives null for other document types instead of throwing, which sends them
        // down the error branch.
        val document = operationDocument.let { it as? ContractorPayDocument }
        //если нет документа или контрагента - выводим ошибку
        val contractor = document?.contractor
        if (contractor == null)
            buildErrorInfo(operationDocument, data)
        else if (contractor.ist(ContractorType.ECOMMERCE))
            // The document!! here cannot fail, because a non-null contractor was read through a
            // non-null document.
            buildECommerceContractorInfo(document!!, contractor, data)
        else
            buildRegularContractorInfo(document!!, data)
    }

    private fun buildRegularContractorInfo(document: ContractorPayDocument, data: ArrayList<DetailItem>) {
        //контрагент не ноль потому что значение уже было проверено ранее
        val contractor = document.contractor ?: throw IllegalStateException("contractor should be not null")
        val parameterList = contractor.parameters

        // Without a logo, a plain text row is added; with one, the same row carries a 36dp square
        // image at alpha 0.84.
        if (document.logo == null)
            data.add("Оплата услуг", contractor.name)
        else {
            data.add(DetailItem(
                "Оплата услуг",
                contractor.name,
                leftImageParams = ImageParams(
                    width = context.dip(36),
                    height = context.dip(36),
                    alpha = 0.84f,
                    serverIconName = document.logo
                )
            ))
        }

        parameterList.forEach { parameter ->
            // [Value] данного параметра
            val value = run {
                // Takes the first item whose key equals the parameter name, and a missing items
                // list or key ends up as "".
                val paramValue = document.parameters.items?.find { it.key == parameter.name }
                paramValue?.value ?: ""
            }.let { parameterValue ->
                // ищем у параметра из каталога поле [ContractorParameter.isFixedValueParameter].
                // если это фиксированный параметр - находим в массиве options [ContractorParameterOption]
                when {
                    // A fixed-value parameter stores an option value, and the row shows that
                    // option's title. A value with no matching option gives "", so the check below
                    // drops the row.
                    parameter.isFixedValueParameter() -> parameter.options?.find { it.value == parameterValue }?.title ?: ""
                    parameter.isPhone() -> PhoneNumberHelper.formatPhoneNumber(parameterValue)
                    else -> parameterValue
                }
            }

            // Empty values, whether missing, unmatched options or blank input, produce no row.
            if (value.isNotEmpty()) {
                // A null parameter title becomes an empty label rather than dropping the row.
                data.add(parameter.title ?: "", value)
            }
        }

        // Source title and account number share one value, split over two lines.
        data.add("Со счёта", "${document.sourceTitle}\n${document.sourceAccount}", tag = "copyValue")
        // addToList decides whether the row is appended, so the card row appears only for a
        // non-empty mask.
        data.add("Номер карты", document.sourceCardMask, addToList = !TextUtils.isEmpty(document.sourceCardMask))
    }

    private fun buildECommerceContractorInfo(document: ContractorPayDocument, contractor: Contractor, data: ArrayList<DetailItem>) {
        data.add("Получатель перевода", contractor.name)

        // Unlike the regular path, every parameter gets a row even when its value is missing, and
        // the !! call throws when a title is null.
        contractor.parameters.forEach { parameter ->
            val value = document.parameters.items
                ?.find { it.key == parameter.name }?.value

            data.add(parameter.title!!, value)
        }

        // Here the card number row is added unconditionally, and the card title row needs both a
        // non-empty mask and a non-empty title.
        data.add("Номер карты", document.sourceCardMask)
        data.add("Название карты", document.sourceTitle, addToList =
        !TextUtils.isEmpty(document.sourceCardMask) && !TextUtils.isEmpty(document.sourceTitle))
    }

    private fun buildErrorInfo(document: OperationDocument?, data: ArrayList<DetailItem>) {
        data.add(
            "Ошибка", "Не удалось отобразить детальную информацию об операции.")
    }

}
