/*
 * Receives nullable denominations from a flow and shows each non-null value on the fragment; null
 * emissions are dropped.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.profile.featureProfile.model.claims.Denominations

class DenominationsCollector(private val fragment: CreateStatementFragment): FlowCollector<Denominations?> {

    override suspend fun emit(value: Denominations?) {
        if (value != null) {
            fragment.apply {
                showDenominations(value)
            }
        }
    }
}
