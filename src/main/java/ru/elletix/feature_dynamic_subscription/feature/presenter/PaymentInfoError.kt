package ru.elletix.feature_dynamic_subscription.feature.presenter

import ru.elletix.feature_dynamic_subscription.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

/**
 * Обрабатывает ошибки, возникшие при загрузке начислений
 *
 * @receiver экземпляр PaymentDynamicSubscriptionViewModel
 * @param e ошибка из [ApiException]
 */
internal suspend fun PaymentDynamicSubscriptionViewModel.handleAccrualError(e: ApiException) {
    // The server text is shown when present; otherwise the generic "try later" string is used.
    // Closing the dialog leaves the screen through the global router.
    sendDialogError((e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())) {
        navigation.globalRouter.exit()
    }
}
