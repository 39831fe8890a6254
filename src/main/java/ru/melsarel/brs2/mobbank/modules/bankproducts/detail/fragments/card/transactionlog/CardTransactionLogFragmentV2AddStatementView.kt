/*
 * RxJava 1 action that appends each emitted statement item's view to the given LinearLayout, then
 * asks that item to load its image.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog

import android.widget.LinearLayout

import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementItemView

import rx.functions.Action1

internal class CardTransactionLogFragmentV2AddStatementView(private val container: LinearLayout)
	: Action1<StatementItemView> {
	override fun call(t: StatementItemView) {
		container.addView(t.view)
		t.loadImage()
	}
}
