/*
 * Fetches a regular transfer's detail by id and returns the repository's request result unchanged.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularTransferDetailModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RegularTransferDetailUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<Int, RegularTransferDetailModel>() {

    /**
     * The id passes straight to the repository; no mapping or error handling is added here.
     */
    override suspend fun run(params: Int): RequestResult<RegularTransferDetailModel> {
        return repository.getRegularTransferDetail(params)
    }

}
