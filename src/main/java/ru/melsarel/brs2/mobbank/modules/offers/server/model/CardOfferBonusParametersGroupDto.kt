/*
 * Groups bonus program parameters under a title; both fields may be null.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

class CardOfferBonusParametersGroupDto(
    val bonusParameters: List<CardOfferBonusProgramParameterDto>? = null,
    val title: String? = null,
)
