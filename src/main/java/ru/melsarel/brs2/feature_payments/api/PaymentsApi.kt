/*
 * Payments feature API, giving callers its screen starter and the use case for the new accruals
 * count.
 */
package ru.melsarel.brs2.feature_payments.api

import ru.melsarel.brs2.feature_payments.feature.domain.NewAccrualsCountUseCase
import ru.melsarel.brs2.module_injector.BaseAPI

interface PaymentsApi : BaseAPI {
    fun starter(): PaymentsStarter

    fun newAccrualsCountUseCase(): NewAccrualsCountUseCase
}
