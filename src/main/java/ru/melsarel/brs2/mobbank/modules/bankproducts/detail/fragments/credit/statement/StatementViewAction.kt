/*
 * Adds each built statement row to the container, then starts loading its image; populateContainer
 * runs it on the main thread.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement

import android.widget.LinearLayout

import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementItemView

import rx.functions.Action1

internal class StatementViewAction(val container: LinearLayout): Action1<StatementItemView> {
    override fun call(itemView: StatementItemView) {
        container.addView(itemView.view)
        itemView.loadImage()
    }
}
