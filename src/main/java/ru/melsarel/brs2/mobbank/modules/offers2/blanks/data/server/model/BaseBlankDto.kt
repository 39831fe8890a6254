/*
 * Contract letting each server blank validate itself and map to a domain OfferBlank.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.model

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank

interface BaseBlankDto {
    fun isValid(): Boolean
    fun toDomain(): OfferBlank
}
