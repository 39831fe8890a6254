/*
 * Turns the data of a recurring internet-bank operation into an ordered list of DetailItem rows
 * for display. The companion buildDetail picks a concrete subclass from the runtime type of the
 * operation's document and runs the instance buildDetail on it. That method first lets the
 * subclass append its type-specific rows through addConcreteInfo, then appends the shared schedule
 * rows and the name row. Subclasses can use the protected helpers addSourceDataItem and
 * addAmountDetailItem to add the source-account row and the amount and fee rows.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.detailbuilder

import android.content.Context

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.PeriodHintProvider
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetail
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetailData
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringPaymentDetail
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AccountSelfTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AccountToAccountTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ContractorPayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ExternalPaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

/**
 * Построитель данных детали повторяющейся операции ИБ.
 */
abstract class IBRecurringOperationViewDetailBuilder(
    protected val context: Context,
) {
    /**
     * Построить детальную информацию.
     */
    fun buildDetail(
        detailData: IBRecurringOperationDetailData,
        bankProducts: List<BankProductInfo>,
        title: String,
    ): List<DetailItem> {
        // Both steps append to this one list, so type-specific rows always come before the
        // schedule rows and the name row.
        val result = arrayListOf<DetailItem>()
        addConcreteInfo(result, detailData, bankProducts)
        addCommonInfo(result, detailData, title)
        return result
    }

    private fun addCommonInfo(
        result: ArrayList<DetailItem>,
        detailData: IBRecurringOperationDetailData,
        title: String,
    ) {
        // Formatted once here because both the one-time branch and the periodic branch show the
        // same start date.
        val startDate = detailData.detail.startDate.run {
            DateUtils.simpleJodaFormatter.print(this)
        }
        // ONCE yields one execution-date row, NULL yields no schedule rows, and every other period
        // yields a periodicity hint, a start date and, when present, an end date.
        when (val period = detailData.detail.period) {
            RecurringPaymentPeriodKind.ONCE -> {
                result.add("Дата выполнения", startDate)
            }
            RecurringPaymentPeriodKind.NULL -> Unit
            else -> {
                // The hint is built from the raw start date rather than the formatted string,
                // through a provider chosen for this period kind.
                val hint = PeriodHintProvider
                    .getProviderFor(period)
                    .getPeriodHint(detailData.detail.startDate)

                result.add("Периодичность операции", hint)
                result.add("Дата начала", startDate)
                // The finish date is optional, and no end-date row is added when it is null.
                detailData.detail.finishDate?.let {
                    result.add("Дата окончания", DateUtils.simpleJodaFormatter.print(it))
                }
            }
        }
        // Added for every period kind; the label is "payment name" only when the detail is an
        // IBRecurringPaymentDetail and "transfer name" otherwise.
        result.add(
            title = if (detailData.detail is IBRecurringPaymentDetail) {
                "Название платежа"
            } else {
                "Название перевода"
            },
            value = title,
        )
    }

    /**
     * Добавить данные с информацией по исходному счету/карте источнику.
     *
     *@param result Список данных детальной информации.
     *@param operationDetail Данные са деталь операции.
     *@param document Документ операции сучетом исходящего счета/карты.
     *@param info Продукт банка для источника средств.
     */
    protected fun addSourceDataItem(
        result: ArrayList<DetailItem>,
        operationDetail: IBRecurringOperationDetail,
        document: OperationDocument,
        info: BankProductInfo?,
    ) {
        // Document values take precedence over the operationDetail fallbacks, and the card and
        // account lines are appended only when non-empty; for example, title "Main", mask "*1234"
        // and an empty account give "Main\n*1234".
        val sourceDataDetailValue = StringBuilder().run {
            append(document.sourceTitle ?: operationDetail.sourceCaption)
            val cardNumber = document.sourceCardMask ?: operationDetail.sourceCardNumber
            if (cardNumber.isNotEmpty()) {
                append("\n")
                append(cardNumber)
            }
            val account = document.sourceAccount ?: operationDetail.sourceAccount
            if (account.isNotEmpty()) {
                append("\n")
                append(account)
            }
            toString()
        }
        // Without a matching product the row is plain text; with one, it is tagged "sourceProduct"
        // and also carries the product and its short parcelable info.
        if (info == null) {
            result.add(
                DetailItem(
                    title = "Со счёта",
                    value = sourceDataDetailValue
                )
            )
        } else {
            result.add(
                DetailItem(
                    title = "Со счёта",
                    value = sourceDataDetailValue,
                    tag = "sourceProduct",
                    data = info,
                    parcelableData = info.createShortInfo(),
                )
            )
        }
    }

    /**
     * Добавить информацию о сумме транзакции.
     */
    protected fun addAmountDetailItem(
        result: ArrayList<DetailItem>,
        detailData: IBRecurringOperationDetailData,
    ) {
        // The amount is passed in kopeks together with its currency and rendered as a bold
        // currency string.
        val document = detailData.detail.document
        result.add(
            "Сумма перевода",
            CurrencyAndNumbers.formatCurrencyAmountBold(
                amountKopeks = document.amount,
                currency = document.currency
            )
        )
        // The fee row is added only when feeText returns non-null, so a fee with nothing to show
        // adds no row.
        val fee = FeeValue(
            feeAmount = document.feeAmount,
            feeCurrency = document.feeCurrency,
            comment = document.feeComment,
        )
        fee.getViewData().feeText()?.run {
            result.add("Плата за перевод", this)
        }
    }

    /**
     * Добавить информацию, зависящую от типа операции.
     */
    abstract fun addConcreteInfo(
        result: ArrayList<DetailItem>,
        detailData: IBRecurringOperationDetailData,
        bankProducts: List<BankProductInfo>,
    )

    /**
     * The first matching document type wins, and any document that matches none of the listed
     * types falls back to UnknownOperationBuilder, so a list is still returned.
     */
    companion object {
        fun buildDetail(
            context: Context,
            detailData: IBRecurringOperationDetailData,
            bankProducts: List<BankProductInfo>,
            title: String,
        ): List<DetailItem> {
            return when (val document = detailData.detail.document) {
                is AccountSelfTransferDocument -> AccountSelfTransferBuilder(context)
                is AccountToAccountTransferDocument -> AccountToAccountDetailBuilder(context)
                is ExternalPaymentDocument -> ExternalPaymentDetailBuilder(context)
                is ContractorPayDocument -> ContractorPaymentDetailBuilder(context)
                is CardTransferDocument -> CardTransferDetailBuilder(context)
                else -> UnknownOperationBuilder(context)
            }.buildDetail(
                detailData = detailData,
                bankProducts = bankProducts,
                title = title,
            )
        }
    }
}
