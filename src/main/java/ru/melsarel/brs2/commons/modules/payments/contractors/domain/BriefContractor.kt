/*
 * Compact contractor shown as an app search result, titled by the contractor name and always filed
 * under the fixed group code "Платежи".
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem

class BriefContractor : AppSearchResultDataItem {

    val id: String = ""
    private val groupId: String = ""
    val name: String = ""
    val logo: String? = null
    val groupName: String = ""

    /**
     * Mutable so the search can set its position; defaults to 0.
     */
    override var searchItemOrder: Int = 0

    private var iconBackgroundColor = 0

    override fun setIconBackgroundColor(iconBackgroundColor: Int) {
        this.iconBackgroundColor = iconBackgroundColor
    }

    val icon: String? = null

    override fun title(): String {
        return name
    }

    override fun groupCode(): String = "Платежи"

    /**
     * Always false, so this item reports that it has no dynamic icon background colour.
     */
    override fun hasDynamicBackgroundIconColor(): Boolean = false
}
