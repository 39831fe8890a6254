/*
 * Collects view model uiActions, routing each event through a UiActionsCollector.
 */
package ru.melsarel.brs2.feature_card_info.ui

internal suspend fun observeUiActions(fragment: DetailInfoFragment) {
    fragment.viewModel.uiActions.collect(UiActionsCollector(fragment))
}
