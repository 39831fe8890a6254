/*
 * Turns an Atm into ordered, labelled detail rows for display: address and distance first, then
 * optional location, subway, hours, status, currencies and comment.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty

/**
 * Building UI Items from Poi objects
 */
internal class AtmDetailBuilder(poi: Atm) : AbstractPoiDetailBuilder(poi) {
    /**
     * Appends to the inherited detail list and returns that same list, so a second call adds every
     * row again.
     */
    override fun buildDetail(): List<DetailItem> {
        val atm = this.poi as Atm
        detail.add("Адрес", atm.address)
        detail.add("Расстояние", DistanceRange.distanceToString(atm.distance.toInt()))
        detail.addNotEmpty("Расположение", atm.locationDetails)
        detail.addNotEmpty("Станции метро", atm.subway)
        detail.addNotEmpty("Режим работы", atm.workingHours)
        detail.addNotEmpty("Статус", atm.operativeStatus)
        // A blank cash-out string becomes a "not provided" row, while null skips the row.
        atm.cashOutCurrencies
                ?.let { if (it.isBlank()) "Снятие не предусмотрено" else it }
                .let { detail.addIf(DetailItem("Валюта снятия", it), !it.isNullOrBlank()) }
        atm.cashInCurrencies
                ?.let { if (it.isBlank()) "Внесение не предусмотрено" else it }
                .let { detail.addIf(DetailItem("Валюта внесения", it), !it.isNullOrBlank()) }
        detail.addNotEmpty("Дополнительная информация", atm.comment)
        return detail
    }
}
