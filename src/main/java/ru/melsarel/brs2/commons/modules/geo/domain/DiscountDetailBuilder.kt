/*
 * Turns a Discount into an ordered list of labelled detail rows. Optional text fields appear only
 * when non-empty, address and distance always appear, and one row follows for each discount item.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils

internal class DiscountDetailBuilder(poi: Discount) : AbstractPoiDetailBuilder(poi) {

	override fun buildDetail(): List<DetailItem> {
		val discount = poi as Discount
		with(detail) {
			addNotEmpty("Категория", discount.category)
			addNotEmpty("Описание", discount.description)
			add("Адрес", discount.address)
			// Distance is truncated to whole metres before DistanceRange formats it, so 1500.9
			// becomes "1 км. 500 м.".
			add("Расстояние", DistanceRange.distanceToString(discount.distance.toInt()))
			addNotEmpty("Расположение", discount.locationDetails)
			addNotEmpty("Станции метро", discount.subway)
			addNotEmpty("Контакты", discount.contactList)
			// A null item list yields no rows. A null item name gives an empty label, otherwise
			// every word is capitalised. The value is the size followed by " %", for example "10
			// %", and isDiscountValueVisible decides whether it is shown.
			for (item in discount.discountItems.orEmpty()) {
				val name: String = if (item.name != null) {
					StringUtils.upperCaseFirstAllWords(item.name)
				} else {
					""
				}
				add(name, item.size.toString() + " %", isDiscountValueVisible(item.size))
			}
		}
		return detail
	}

}
