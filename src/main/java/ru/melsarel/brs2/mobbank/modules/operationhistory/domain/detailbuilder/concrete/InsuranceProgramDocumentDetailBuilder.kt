/*
 * Adds the detail rows for switching an insurance program on or off: an optional payment row, then
 * the card row, then a row naming the program as connected or disconnected. The switch value is
 * upper-cased once and reused by both checks, so the casing of the value in the document does not
 * matter.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.InsuranceProgramDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class InsuranceProgramDocumentDetailBuilder(
    context: Context
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(
        data: ArrayList<DetailItem>
    ) {
        operationDocument.also { ld ->
            ld as InsuranceProgramDocument
            val switch = ld.switch?.uppercase()
            // contentEquals treats a null switch as not equal, so the payment row is considered
            // only for "ON".
            if(switch.contentEquals("ON")) {
                // One present field is enough, and the missing one shows as an empty string.
                if(ld.paymentText != null || ld.paymentName != null) {
                    data.add(
                        title = ld.paymentName.orEmpty(),
                        value = ld.paymentText.orEmpty(),
                    )
                }
            }
            data.add(
                title = "Карта",
                value = ld.destinationTitle + "\n" + ld.destinationAccount,
            )
            // Any value other than "ON" or "OFF", including null, adds no program row.
            when (switch) {
                "ON" -> {
                    data.add(
                        title = "Подключена страховая программа",
                        value = ld.programName,
                    )
                }
                "OFF" -> {
                    data.add(
                        title = "Отключена страховая программа",
                        value = ld.programName,
                    )
                }
            }
        }

    }

}
