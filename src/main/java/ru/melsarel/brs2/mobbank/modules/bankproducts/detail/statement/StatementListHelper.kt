/*
 * Builds statement rows that share one configuration. Each createStatementView call inflates a
 * fresh view from itemLayout and hands it, together with the stored mode flags, currency,
 * properties and Picasso, to a new StatementItemView, which fills it at once.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.core.config.AppProperties

class StatementListHelper(
    private val sourceCurrency: String?,
    private val isBonusView: Boolean,
    private val allowMCCEdit: Boolean,
    private val appProperties: AppProperties,
    private val picasso: Picasso,
    private val inflater: LayoutInflater,
    private val container: ViewGroup,
    private val itemLayout: Int
) {
    /**
     * Leaving previousItem null makes the row show its date header; callers pass the preceding
     * item so that rows are grouped by day.
     */
    fun createStatementView(
        item: BankProductTransactionItem,
        previousItem: BankProductTransactionItem? = null,
        onDetailClick: (View.() -> Unit)? = null,
        onCaptionClick: (View.() -> Unit)? = null,
        onScanReceiptClick: (View.() -> Unit)? = null,
    ): StatementItemView {
        return StatementItemView(
            inflateStatementView(inflater, container),
            item,
            previousItem,
            onDetailClick,
            onCaptionClick,
            appProperties,
            picasso,
            isBonusView,
            allowMCCEdit,
            sourceCurrency,
            onScanReceiptClick
        )
    }

    private fun inflateStatementView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // must add the returned view itself.
        return inflater.inflate(itemLayout, container, false)
    }
}
