/*
 * Bonus program as received: a title with nullable parameter groups.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

class CardOfferBonusProgramDto(
    val bonusParametersGroups: List<CardOfferBonusParametersGroupDto>? = null,
    val title: String? = null,
)
