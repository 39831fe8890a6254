/*
 * Stateless function object, also Serializable, mapping each TransactionType to the CharSequence
 * returned by its serverValue(), usable wherever a Kotlin Function1 is expected.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog

import java.io.Serializable

import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionType

internal object CardTransactionLogFragmentV2TransactionTypeToServerValue : Function1<TransactionType, CharSequence>, Serializable {
	override fun invoke(it: TransactionType) = it.serverValue()
}
