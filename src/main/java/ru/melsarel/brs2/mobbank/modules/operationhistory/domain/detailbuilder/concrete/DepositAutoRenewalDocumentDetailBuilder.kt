/*
 * Shows which deposit an auto-renewal request targets and whether it turns renewal on or off, as
 * two rows appended to the caller's list.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.DepositAutoRenewalDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class DepositAutoRenewalDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as DepositAutoRenewalDocument

        //Вклад
        data.add(
            "Вклад",
            "${document.destinationTitle}\n${document.destinationAccount}",
        )
        //Автопролонгация вклада
        data.add(
            "Автопролонгация вклада",
            when (document.switch?.uppercase()) {
                "OFF" -> "Отключить"
                // Matching ignores case, so "off" or "Off" also gives Отключить. Null gives Нет
                // данных, and every other value, including an empty string, gives Включить.
                null -> "Нет данных"
                else -> "Включить"
            },
        )
    }
}
