/*
 * Sends a commission request result to isSuccess and isFailure with two handlers that both write
 * to the same view model: LoadCommissionHandler and LoadCommissionFailureHandler.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.CommissionModel

internal class LoadCommissionResultHandler(
    private val viewModel: AbroadTransferViewModel,
) {

    suspend operator fun invoke(result: RequestResult<CommissionModel>) {
        // New handler instances are built on every call, and the chain hands on from isSuccess to
        // isFailure.
        result
            .isSuccess(
                LoadCommissionHandler(
                    viewModel = viewModel,
                )
            )
            .isFailure(
                LoadCommissionFailureHandler(
                    viewModel = viewModel,
                )
            )
    }

}
