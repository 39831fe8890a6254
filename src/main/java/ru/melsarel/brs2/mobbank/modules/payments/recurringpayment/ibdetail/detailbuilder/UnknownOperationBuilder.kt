/*
 * Serves as the fallback builder for documents of unrecognised type. Its only type-specific row is
 * an error row with the label "Error" and the text "Unknown document type". The base class still
 * appends the schedule and name rows after it.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.detailbuilder

import android.content.Context

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetailData

/**
 * Билдер детали неизвестной операции для повторяющейся операции ИБ.
 */
class UnknownOperationBuilder(context: Context) : IBRecurringOperationViewDetailBuilder(context) {
    override fun addConcreteInfo(
        result: ArrayList<DetailItem>,
        detailData: IBRecurringOperationDetailData,
        bankProducts: List<BankProductInfo>
    ) {
        // The bank product list is not used, so no source-account or amount rows appear.
        result.add(title = "Ошибка", value = "Неизвестный тип документа")
    }
}
