/*
 * Turns an Office into labelled detail rows, appended to the detail list it inherits from
 * AbstractPoiDetailBuilder.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty

internal class OfficeDetailBuilder(poi: Office) : AbstractPoiDetailBuilder(poi) {

    override fun buildDetail(): List<DetailItem> {
        val office = poi as Office
        // Address and distance are always added through add, while later rows use addNotEmpty. The
        // list order follows these calls.
        detail.add("Адрес", office.address)
        // The distance is truncated to an Int before formatting, so 152.9 becomes 152.
        detail.add("Расстояние", DistanceRange.distanceToString(office.distance.toInt()))
        detail.addNotEmpty("Расположение", office.locationDetails)
        detail.addNotEmpty("Станции метро", office.subway)
        detail.addNotEmpty("Режим работы", office.workingHours)
        detail.addNotEmpty("Контакты", office.contactList)
        detail.addNotEmpty("Услуги", office.service)
        detail.addNotEmpty("Дополнительная информация", office.comment)
        return detail
    }
}
