package ru.elletix.feature_dynamic_subscription.feature.presenter

import ru.elletix.feature_dynamic_subscription.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Обрабатывает сбой при загрузке источников списания.
 * Первые четыре неудачи просто повторяют загрузку; пятая показывает пользователю ошибку.
 */
internal suspend fun PaymentDynamicSubscriptionViewModel.onSourcesFailed(e: ApiException, ) {
    // countLoad counts consecutive failures: tries one to four reload, and the fifth reports the
    // error.
    countLoad++
    if (countLoad < 5) {
        loadSources()
    } else {
        // Resetting the counter gives a later load five attempts again.
        countLoad = 0
        updateUiState { model -> model.copy(isLoadingProduct = false) }
        failed("Products is not loading. ${e.message}", TextData.set(R.string.not_loading_source_products))
    }
}
