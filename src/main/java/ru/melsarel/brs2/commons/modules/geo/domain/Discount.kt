/*
 * Represents a discount offer as a point of interest that can be filtered by category and searched
 * by text. A category filter is compared case-insensitively. Text search also checks the subway
 * field. The group code and icons are fixed. Because matches dereferences category,
 * updateCalculatedFields must run before a category filter is applied.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import java.util.Locale

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem

open class Discount(): Poi(), AppSearchResultDataItem {
	override val poiType = PoiType.DISCOUNT

	var category: String? = null
		private set
	val description: String? = null
	val locationDetails: String? = null
	val subway: String? = null
	val contactList: String? = null
	val icon: String? = null
	private var iconBackgroundColor = 0
	val discountItems: List<DiscountItem>? = null

	override var searchItemOrder = 0

	/**
	 * Passes when the filter has no discount category; otherwise both sides are upper-cased, so a
	 * filter of "food" matches a category of "FOOD".
	 */
	override fun matches(poiFilter: PoiFilter): Boolean {
		if (poiFilter.discountCategory != null &&
			!poiFilter.discountCategory!!.uppercase(Locale.getDefault()).equals(category!!.uppercase(Locale.getDefault()))
		) {
			return false
		}
		return true
	}

	override val mapViewIconIdValue: Int
		get() = R.drawable.ic_map_marker_shop_dims_24

	override val listViewIconIdValue: Int
		get() = R.drawable.ic_shopping_cart

	override fun groupCode(): String {
		return "Скидки"
	}

	override fun title(): String {
		return name
	}

	override fun setIconBackgroundColor(color: Int) {
		iconBackgroundColor = color
	}

	/**
	 * Turns a null category into an empty string, which is what lets matches dereference it
	 * without a null check.
	 */
	override fun updateCalculatedFields() {
		category = category?: ""
	}

	override fun hasDynamicBackgroundIconColor(): Boolean {
		return false
	}

	/**
	 * Adds a case-insensitive substring match on subway; a null subway counts as no match.
	 */
	override fun containsText(queryText: String): Boolean {
		return super.containsText(queryText) || subway?.contains(queryText, ignoreCase = true) ?: false
	}
}
