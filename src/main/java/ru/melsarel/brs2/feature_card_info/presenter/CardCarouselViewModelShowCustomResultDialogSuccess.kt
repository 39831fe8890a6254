package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.ui.carousel.state.CardDetailUiEventState
import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel

/**
 * Вызывается при успешном получении конфиденциальной информации:
 * обновляет текущий элемент пейджера и закрывает диалог
 * [model] - полученная конфиденциальная информация
 */
internal fun CardCarouselViewModel.showCustomResultDialogSuccess(model: ConfidentialInfoModel) {
    getViewState().value.uiList
        .updatePagerItemByConfidentialInfo(currentPagerIndex, model)
        .also {
            // Refresh the current page first, then close the dialog that asked for the
            // information.
            sendEvent(CardDetailUiEventState.PagerNotifier.Notifier(currentPagerIndex))
            sendEvent(CardDetailUiEventState.DismissDialog)
        }
}
