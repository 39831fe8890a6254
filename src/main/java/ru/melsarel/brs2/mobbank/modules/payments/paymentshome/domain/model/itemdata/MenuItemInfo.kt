/*
 * Wraps a MenuItemData payload with display text, order, location and icon for a menu row. It
 * derives its unique code, search visibility, group order and clickability from that payload.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

class MenuItemInfo<T : MenuItemData> constructor(
    id: String,
    caption: String,
    subCategoryTitle: String,
    order: Int,
    location: MenuItemLocation,
    private val itemIconData: MenuIconData,
    val itemData: T,
    val title: String,
    val description: String? = null,
    val amount: Long? = null,
) : BaseMenuItemInfo(id, caption, subCategoryTitle, order, location) {
    /**
     * Two entries share a code only if both the caption and the dataCode match.
     */
    override val uniqueCode: String get() = "MenuItemInfo-${caption}-${itemData.dataCode}"

    override val iconData: MenuIconData get() = itemIconData

    /**
     * A case-insensitive substring match against the caption, title, description or payload
     * keywords; null fields are skipped.
     */
    override fun doesMatch(string: String): Boolean {
        return (
                caption.contains(string, ignoreCase = true)
                        || title.contains(string, ignoreCase = true)
                        || (description != null && description.contains(string, ignoreCase = true))
                        || (itemData.searchKeyWords != null && itemData.searchKeyWords.contains(string, ignoreCase = true))
                )
    }

    val isVisibleInSearchResults: Boolean get() = itemData.isVisibleInSearchResults

    val appSearchResultGroupOrder get() = itemData.appSearchGroupOrder

    override val isClickable: Boolean get() = itemData.isClickable
}
