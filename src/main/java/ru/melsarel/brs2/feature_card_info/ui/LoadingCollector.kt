/*
 * Forwards each emitted Boolean to the fragment's showLoading, so the flow's value switches the
 * loading indicator.
 */
package ru.melsarel.brs2.feature_card_info.ui

import ru.melsarel.brs2.uikit.progress_layout.showLoading
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(
    private val fragment: DetailInfoFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
