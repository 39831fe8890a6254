/*
 * Copies each emitted Boolean onto the apply button's enabled flag, so only the view model's flow
 * decides when the button can be pressed.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import kotlinx.coroutines.flow.FlowCollector

internal class EnableApplyButtonCollector(
    private val fragment: CreateStatementFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.binding.layoutApply.buttonApply.isEnabled = value
    }
}
