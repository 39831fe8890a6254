/*
 * Adds the email row and a status row for the mail info service, with the status text chosen from
 * the document's switch value. The document is cast to MailInfoDocument.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.MailInfoDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class MailInfoDocumentDetailBuilder(
    context: Context
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(
        data: ArrayList<DetailItem>
    ) {
        operationDocument.let { ld ->
            ld as MailInfoDocument
            // Left out when the email is null or empty.
            data.add(
                title = "Email",
                value = ld.email,
                addToList = !TextUtils.isEmpty(ld.email)
            )
            // The switch is upper-cased so "on" and "On" match "ON", and null or any other value
            // yields the no-data text, so a status text is always produced.
            data.add(
                title = "Статус",
                value = when (ld.switch?.uppercase()) {
                    "ON" -> "Услуга \"ИНФО М@IL\" подключена"
                    "OFF" -> "Услуга \"ИНФО М@IL\" отключена"
                    else -> "Данные отсутствуют"
                }
            )
        }

    }

}
