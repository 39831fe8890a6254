/*
 * Fills a balance section with the start and end dates of a period and the balances on those
 * dates, formatted in the given currency. The constructor looks up six child views of the given
 * layout once and then calls values. Callers can call values again to refresh the same views. For
 * bonus currencies both disclaimer views are hidden. Otherwise, tapping either disclaimer opens a
 * dialog saying that operations awaiting confirmation are not counted.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionLogBalance
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.R

class BalanceView(
    val view: View,
    dates: DatesPeriod,
    balance: TransactionLogBalance,
    currencyId: String?
) {

    private val tvStartDate: TextView = view.findViewById(R.id.detail_section_balance_txt1)
    private val tvStartBalance: TextView = view.findViewById(R.id.detail_section_balance_txt2)
    private val tvEndDate: TextView = view.findViewById(R.id.detail_section_balance_txt3)
    private val tvEndBalance: TextView = view.findViewById(R.id.detail_section_balance_txt4)
    private val disclaimerStart: View = view.findViewById(R.id.disclaimerStart)
    private val disclaimerEnd: View = view.findViewById(R.id.disclaimerEnd)

    /**
     * This must stay below the field initializers: Kotlin runs them in order, and values reads
     * those fields.
     */
    init {
        values(dates, balance, currencyId)
    }

    /**
     * A null currencyId is passed on unchanged to the currency helpers.
     */
    fun values(dates: DatesPeriod, balance: TransactionLogBalance, currencyId: String?){
        tvStartDate.text = "Баланс на\n${DateUtils.russianDateAsTextFormatter.format(dates.startDate)}"
        tvStartBalance.text = CurrencyAndNumbers.formatCurrencyAmountBold(balance.startBalance, currencyId)
        tvEndDate.text = "Баланс на\n${DateUtils.russianDateAsTextFormatter.format(dates.endDate)}"
        tvEndBalance.text = CurrencyAndNumbers.formatCurrencyAmountBold(balance.endBalance, currencyId)
        if (CurrencyAndNumbers.isBonusCurrency(currencyId)) {
            disclaimerStart.gone()
            disclaimerEnd.gone()
        } else {
            // Each call sets the click handlers again, replacing the earlier ones.
            disclaimerStart.onClick { showDisclaimer() }
            disclaimerEnd.onClick { showDisclaimer() }
        }
    }

    /**
     * Builds and shows a new dialog on every tap; the click handlers ignore the returned dialog.
     */
    private fun showDisclaimer(): MaterialDialog {
        return MaterialDialog(view.context)
            .message(
                text = "Без учета операций, требующих подтверждения на выбранные даты"
            )
            .positiveButton(
                text = "ОК"
            )
            .also { it.show() }
    }
}
