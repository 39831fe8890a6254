package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Вызывается при ошибке получения конфиденциальной информации
 */
internal fun CardCarouselViewModel.showCustomResultDialogFailure(
    e: ApiException,
    onFailure: (ApiException) -> Unit
) {
    // Pass the error on unchanged to the caller's handler.
    onFailure(e)
}
