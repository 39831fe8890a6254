/*
 * Drives the fragment's loading indicator from loadDocumentState through the Boolean form of
 * showLoading. The indicator is on only for Loading and off for Empty and Error, and Error also
 * shows a short toast when its message is present.
 */
package ru.melsarel.brs2.feature_card_info.ui

import ru.melsarel.brs2.uikit.progress_layout.showLoading
import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_card_info.model.states.LoadDocumentState
import ru.melsarel.brs2.utils.toastShort

suspend fun DetailInfoFragment.observeLoadDocumentState(): Nothing =
    viewModel.loadDocumentState.collect(
        LoadDocumentStateCollector(
            fragment = this
        )
    )

private class LoadDocumentStateCollector(
    val fragment: DetailInfoFragment,
) : FlowCollector<LoadDocumentState> {
    override suspend fun emit(value: LoadDocumentState) {
        when (value) {
            LoadDocumentState.Empty -> {
                fragment.showLoading(false)
            }

            is LoadDocumentState.Error -> {
                fragment.showLoading(false)
                // The toast appears only when getValue() returns non-null, but the indicator is
                // switched off either way.
                value.error.getValue()?.let { fragment.toastShort(it) }
            }

            LoadDocumentState.Loading -> {
                fragment.showLoading(true)
            }
        }
    }

}
