package ru.elletix.feature_dynamic_subscription.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

/**
 * Принимает результат запроса к списку продуктов для списания и раздает дальше по веткам.
 */
internal suspend fun PaymentDynamicSubscriptionViewModel.onSourcesResult(result: RequestResult<List<ProductModel.Product>>) {
    // Success goes to onSourcesLoaded and failure to onSourcesFailed, which may start another
    // load.
    result.isSuccess { onSourcesLoaded(it) }
        .isFailure { onSourcesFailed(it) }
}
