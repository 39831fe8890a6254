/*
 * Returns true only for a non-null card, so a filter step can drop null emissions.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card

import rx.functions.Func1

internal object CreateCardDetailNotNull : Func1<Card?, Boolean> {
    override fun call(card: Card?): Boolean {
        return card != null
    }
}
