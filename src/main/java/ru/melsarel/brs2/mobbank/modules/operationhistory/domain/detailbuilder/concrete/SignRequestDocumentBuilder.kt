/*
 * Adds the application registration number for two kinds of signing documents. It is used for
 * signing requests and for their cancellations, and the document type decides which regNumber is
 * read.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SignRequestCancelOperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SignRequestOperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class SignRequestDocumentBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // The checks run in order, and the return stops a matching document from reaching the
        // second check.
        if (operationDocument is SignRequestOperationDocument) {
            data.addNotEmpty("Регистрационный номер заявления", (operationDocument as SignRequestOperationDocument).regNumber)
            return
        }
        // A document of neither type adds no rows.
        if (operationDocument is SignRequestCancelOperationDocument) {
            data.addNotEmpty("Регистрационный номер заявления", (operationDocument as SignRequestCancelOperationDocument).regNumber)
        }
    }
}
