/*
 * When the arrest-info model loads, clears the document-loading state and asks the UI to open the
 * arrest list bottom sheet with that model.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.model.states.LoadDocumentState
import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.EventData

internal suspend fun DetailInfoViewModel.onArrestInfoLoaded(model: ArrestInfoModel) {
    // Set to Empty so no earlier loading or error value remains.
    _loadDocumentState.value = LoadDocumentState.Empty
    _uiActions.value = EventData(
        UiActions.ShowBottomSheet(navigation.ArrestListBottomSheetScreen(model))
    )
}
