/*
 * Holds a promo file's name and url, both optional and null by default.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

data class PromoFileDto(
    val name: String? = null,
    val url: String? = null
)
