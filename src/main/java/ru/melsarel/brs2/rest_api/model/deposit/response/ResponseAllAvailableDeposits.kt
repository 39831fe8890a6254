/*
 * Bundles an optional deposit selection banner with an optional list of available deposit showcase
 * entries.
 */
package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.deposit.DepositSelectionBannerDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositShowcaseDTO

/**
 * Both properties default to null, so either may be omitted.
 */
data class ResponseAllAvailableDeposits(
    val depositSelectionBanner: DepositSelectionBannerDTO? = null,
    val availableDeposits: List<DepositShowcaseDTO>? = null
)
