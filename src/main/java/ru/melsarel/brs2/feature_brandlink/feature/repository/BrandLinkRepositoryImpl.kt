/*
 * Adapts BankNetwork calls to the BrandLinkRepository contract, keeping each RequestResult and
 * converting only its success value with map. A switching request built from isEnable yields an
 * Otp through toData, while the status query reduces the response to a Boolean.
 */
package ru.melsarel.brs2.feature_brandlink.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_brandlink.feature.domain.BrandLinkRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestReceiptsViewSwitchingOperation
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal class BrandLinkRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : BrandLinkRepository {
    override suspend fun createReceiptsViewSwitching(isEnable: Boolean): RequestResult<Otp> = bankNetwork.createReceiptsViewSwitching(
        request = RequestReceiptsViewSwitchingOperation(
            isEnable = isEnable
        )
    ).map { it.toData() }

    override suspend fun getReceiptsViewIsEnabled() = bankNetwork.getReceiptsViewIsEnabled().map {
        // A null result counts as disabled, so the query yields false unless the server explicitly
        // sends true.
        it.result == true
    }
}
