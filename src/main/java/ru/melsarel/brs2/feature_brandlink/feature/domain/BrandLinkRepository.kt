/*
 * Declares the two receipts-view calls: one requests switching the setting and yields an Otp, the
 * other reads whether it is enabled.
 */
package ru.melsarel.brs2.feature_brandlink.feature.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface BrandLinkRepository {

    suspend fun createReceiptsViewSwitching(isEnable: Boolean): RequestResult<Otp>

    suspend fun getReceiptsViewIsEnabled(): RequestResult<Boolean>

}
