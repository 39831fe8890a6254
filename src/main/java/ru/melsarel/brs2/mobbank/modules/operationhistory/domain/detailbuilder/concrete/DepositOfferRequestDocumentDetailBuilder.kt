/*
 * Builds the detail rows for a deposit-offer request: deposit name, amount, rate, term, interest
 * payout mode and period, three yes/no options and the planned total. It appends them in display
 * order to the list that OperationDetailBuilder hands to buildConcreteInfo. The payout mode and
 * period arrive as strings and are upper-cased and matched against MobileDepositRealisation enum
 * names. Any string that does not match becomes UNKNOWN, and that row is suppressed. Each of the
 * three Boolean? options is turned into one of three fixed texts, so its row appears even when the
 * value is null.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import java.util.ArrayList
import java.util.Locale

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.DepositOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

import timber.log.Timber

class DepositOfferRequestDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {


    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // The unchecked cast requires operationDocument to be a DepositOfferRequestDocument, so
        // this builder must only be paired with that document type.
        val doc = operationDocument as DepositOfferRequestDocument

        //Вклад
        data.add("Название вклада", doc.destinationTitle, addToList = !TextUtils.isEmpty(doc.destinationTitle))
        // The amount is formatted with the document's own currency, and the planned-total row
        // further down uses the same currency.
        data.add("Сумма вклада",
            CurrencyAndNumbers.formatCurrencyAmountBold(doc.amount, doc.currency))
        //Начисляются проценты
        data.add("Ставка (% годовых), по которой начисляются проценты на сумму вклада", "${doc.percentRate} %")
        //Срок вклада
        data.add("Срок вклада, дней", doc.period)

        //Режим выплаты процентов
        val payMode = try {
            // valueOf throws IllegalArgumentException when no constant has exactly this name. A
            // null payMode becomes "", which matches no constant, so it always falls into the
            // catch.
            MobileDepositRealisation.PayMode::valueOf.invoke((doc.payMode ?: "").uppercase(Locale.getDefault()))
        } catch (e: Exception){
            // The log repeats the normalised string that failed to match, so an empty value shows
            // as nothing after the colon.
            Timber.e(e, "Неизвестный вид выплаты процентов: ${(doc.payMode ?: "").uppercase(Locale.getDefault())}")
            MobileDepositRealisation.PayMode.UNKNOWN
        }
        // Here addToList is false for UNKNOWN, so a missing or unrecognised mode leaves out this
        // row rather than showing a placeholder.
        data.add("Режим выплаты процентов", payMode.title(), addToList = payMode != MobileDepositRealisation.PayMode.UNKNOWN)

        // This is the same lookup-and-fallback as for the pay mode, applied to the PayPeriod enum.
        val payPeriod = try {
            MobileDepositRealisation.PayPeriod::valueOf.invoke((doc.payPeriod ?: "").uppercase(Locale.getDefault()))
        } catch (e: Exception){
            Timber.e(e, "Неизвестный период выплаты процентов: ${(doc.payPeriod ?: "").uppercase(Locale.getDefault())}")
            MobileDepositRealisation.PayPeriod.UNKNOWN
        }
        //Периодичность выплаты процентов
        data.add("Периодичность выплаты процентов", payPeriod.title(), addToList = payPeriod != MobileDepositRealisation.PayPeriod.UNKNOWN)

        //Автоматическое возобновление договора банковского вклада
        val autoProlongationValue = when(doc.isAutoProlongation){
            true -> "Предусмотрено"
            false -> "Не предусмотрено"
            null -> "Данные отсутствуют"
        }
        // Unlike the payout rows, this row is always added; a null flag shows the 'no data' text
        // instead of hiding the row.
        data.add("Автоматическое возобновление договора банковского вклада", autoProlongationValue)

        //Сумма депозита и планируемых к выплате процентов
        data.add("Сумма депозита и планируемых к выплате процентов", CurrencyAndNumbers.formatCurrencyAmountBold(doc.totalAmount, doc.currency))

        //Внесение дополнительных взносов
        val refillValue = when(doc.isRefillPermitted){
            true -> "Предусмотрено"
            false -> "Не предусмотрено"
            null -> "Данные отсутствуют"
        }
        data.add("Внесение дополнительных взносов", refillValue)

        //Возможность частичного изъятия денежных средств
        val partialWithdrawValue = when(doc.isPartialWithdrawPermitted){
            true -> "Предусмотрено"
            false -> "Не предусмотрено"
            null -> "Данные отсутствуют"
        }
        data.add("Возможность частичного изъятия денежных средств", partialWithdrawValue)
    }
}
