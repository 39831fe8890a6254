/*
 * Fills the detail list for a state service payment: after casting the inherited operationDocument
 * it adds the source account, the card rows and, when an accrual exists, three rows taken from it.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.StateServicePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class StateServicePayDocumentDetailBuilder(
    context: Context,
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as StateServicePayDocument
        data.add("Со счёта",
            "${doc.sourceTitle}\n${doc.sourceAccount}",
            tag = "copyValue")

        data.add("Номер карты", doc.sourceCardMask, !TextUtils.isEmpty(doc.sourceCardMask))
        // The third argument needs both a non-empty card mask and a non-empty title, so a title
        // without a mask gives false.
        data.add("Название карты", doc.sourceTitle, !TextUtils.isEmpty(doc.sourceCardMask) && !TextUtils.isEmpty(doc.sourceTitle))

        // When getStateServiceAccrual() returns null, no bill date, payee or purpose row is added.
        doc.getStateServiceAccrual()?.let {
            data.add("Дата выставления", DateUtils.formatDateSimple(it.billDate))
            data.add("Наименование организации", it.payeeName)
            data.add("Назначение платежа", it.billFor)
        }

    }
}
