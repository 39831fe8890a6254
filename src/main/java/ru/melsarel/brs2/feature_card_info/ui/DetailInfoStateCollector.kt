/*
 * Keeps the fragment's detail list in step with detailInfoState. Each emission replaces the whole
 * list with either the loaded data or the fragment's shimmer mock.
 */
package ru.melsarel.brs2.feature_card_info.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_card_info.model.states.DetailInfoViewState

suspend fun DetailInfoFragment.observeDetailInfoState(): Nothing = viewModel.detailInfoState.collect(
    DetailInfoStateCollector(
        fragment = this
    )
)

private class DetailInfoStateCollector(
    val fragment: DetailInfoFragment,
) : FlowCollector<DetailInfoViewState> {

    // Written as an expression, so the when must cover every DetailInfoViewState case and a new
    // case fails to compile here.
    override suspend fun emit(value: DetailInfoViewState) = when (value) {
        is DetailInfoViewState.Success -> {
            fragment.setDetailInfoList(info = value.list)
        }

        is DetailInfoViewState.Loading -> {
            fragment.setDetailInfoList(info = fragment.shimmerMock())
        }
    }
}
