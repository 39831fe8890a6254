/*
 * Public surface handed to other modules: the view-model contract, the cancellation repository and
 * the screen starter, all under the shared base API type.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.api

import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.cancel.CancelFullRepaymentRepository
import ru.melsarel.brs2.module_injector.BaseAPI

interface CreditFullRepaymentApi : BaseAPI {
    fun viewModel(): FullRepaymentViewModelApi
    fun repository(): CancelFullRepaymentRepository
    fun starter(): CreditFullRepaymentStarter
}
