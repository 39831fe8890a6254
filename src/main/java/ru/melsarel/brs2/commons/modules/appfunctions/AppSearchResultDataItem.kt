/*
 * Extends a search result with a display order and control of the icon background colour. Its NULL
 * object has order 0 and an empty title and group code, and it reports no dynamic background
 * colour. It stores any colour it is given without exposing it.
 */
package ru.melsarel.brs2.commons.modules.appfunctions

/**
 * Результат поиска по приложению
 */
interface AppSearchResultDataItem : AppSearchResultItem {
    var searchItemOrder: Int
    fun hasDynamicBackgroundIconColor(): Boolean
    fun setIconBackgroundColor(iconBackgroundColor: Int)

    companion object {
        val NULL = object : AppSearchResultDataItem {
            override var searchItemOrder: Int = 0
            private var iconBackgroundColor: Int = 0

            override fun setIconBackgroundColor(iconBackgroundColor: Int) {
                this.iconBackgroundColor = iconBackgroundColor
            }

            override fun groupCode(): String {
                return ""
            }

            override fun title(): String {
                return ""
            }

            override fun hasDynamicBackgroundIconColor(): Boolean {
                return false
            }

        }
    }


}
