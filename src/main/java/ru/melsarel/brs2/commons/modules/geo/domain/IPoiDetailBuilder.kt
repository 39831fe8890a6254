/*
 * Contract for turning a point of interest into a list of detail items.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem

internal interface IPoiDetailBuilder {

	fun buildDetail(): List<DetailItem>

}
