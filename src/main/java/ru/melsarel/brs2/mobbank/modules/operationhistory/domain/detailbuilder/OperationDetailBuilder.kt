/*
 * Builds the rows shown for a history operation. buildDetail first adds the common rows, which are
 * the time and, for transactional documents, the amount and fee. It then lets the subclass append
 * its own rows. Until operationDocument is assigned, an UnknownDocument is used.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder

import android.content.Context

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.NonTransactionalDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.UnknownDocument

abstract class OperationDetailBuilder(val context: Context) {
    var operationDocument: OperationDocument = UnknownDocument()

    /**
     * Subclasses override this with false to leave out the fee row.
     */
    protected open val includeFee = true

    private var showOperationDateTime = true

    fun buildDetail(): List<DetailItem> {
        val result = ArrayList<DetailItem>()
        buildCommonInfo(result)
        buildConcreteInfo(result)
        return result
    }

    private fun buildCommonInfo(result: ArrayList<DetailItem>) {
        if(showOperationDateTime) result.addNotEmpty("Время операции", DateUtils.formatDateTimeSimple(operationDocument.time))

        // A NonTransactionalDocument gets only the time row, with no amount or fee.
        if (operationDocument !is NonTransactionalDocument) {
            result.add("Сумма перевода", CurrencyAndNumbers.formatCurrencyAmountBold(operationDocument.amount, operationDocument.currency))

            if (includeFee) {
                // FeeValue formats the fee amount, currency and comment. When the text is null, no
                // fee row is added.
                val formatedFee = FeeValue(operationDocument.feeAmount, operationDocument.feeCurrency, operationDocument.feeComment).getViewData().feeText()
                if (formatedFee != null) {
                    result.add("Плата за перевод", formatedFee)
                }
            }
        }
    }

    protected abstract fun buildConcreteInfo(result: ArrayList<DetailItem>)

    protected fun addErrorInfo(data: ArrayList<DetailItem>, message: String) {
        data.run { add("Ошибка", message)}
    }

    protected fun addBrsBankInfo(items: ArrayList<DetailItem>, bankInfo: BankInfo): ArrayList<DetailItem> {
        // The BIK row is tagged "copyValue" and is added only when bik is non-null.
        bankInfo.bik?.apply {
            items.add("БИК банка-получателя", this, tag = "copyValue")
        }
        // dip converts 36 dp to pixels for the device density, and that size is used for both
        // width and height.
        val iconSize = context.dip(36)
        val icon = ImageParams(
            R.drawable.ic_brs_color_36px,
            width = iconSize,
            height = iconSize,
        )
        // A null bank name shows as an empty value, so the row is still added.
        val bankNameItem = DetailItem(
            title = "Наименование банка-получателя",
            value = bankInfo.bankName?: "",
            leftImageParams = icon
        )
        items.add(bankNameItem)
        // Returns the same list it was given, after appending to it.
        return items
    }
}
