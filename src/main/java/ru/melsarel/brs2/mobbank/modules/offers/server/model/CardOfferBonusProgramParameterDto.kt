/*
 * Describes one input parameter of a bonus program as the server sends it, with every attribute
 * nullable.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

class CardOfferBonusProgramParameterDto(
    val check: String? = null,
    val keyboardType: String? = null,
    val mask: String? = null,
    val maxLength: Int? = null,
    val name: String? = null,
    val paramType: String? = null,
    val tip: String? = null,
    val title: String? = null,
)
