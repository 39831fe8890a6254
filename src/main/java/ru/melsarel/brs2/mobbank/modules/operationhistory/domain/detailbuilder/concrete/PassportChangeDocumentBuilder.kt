/*
 * Appends passport-change detail rows to the list supplied by the base builder, reading the
 * operation document as a PassportChangeDocument; the cast throws if the document is another type.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.PassportChangeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class PassportChangeDocumentBuilder(
    context: Context
) : OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as PassportChangeDocument

        // Name rows appear only when at least one name part is present. In that case surname and
        // first name are both added even if one of them is null.
        if (doc.firstName != null || doc.patronymic != null || doc.lastName != null) {
            data.add("Фамилия", doc.lastName)
            data.add("Имя", doc.firstName)
            data.addNotEmpty("Отчество", doc.patronymic)
        }

        data.add("Номер паспорта", doc.maskedFullNumber)
        data.add("Выдан", doc.issuedBy)
        data.add("Код подразделения", doc.departmentCode)
        // A missing issue date is passed on as a null value rather than a formatted string.
        data.add("Дата выдачи", doc.issuedDate?.let { DateUtils.simpleFormatter.format(it) })
    }
}
