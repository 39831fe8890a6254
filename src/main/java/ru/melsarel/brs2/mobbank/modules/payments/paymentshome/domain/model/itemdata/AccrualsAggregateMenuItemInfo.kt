/*
 * Groups four lists of accrual and invoice items into one aggregate menu entry. count sums the
 * list sizes, while the icon shows visibleCount, a separate constructor value, so the badge need
 * not equal count. Search looks at the caption only.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

class AccrualsAggregateMenuItemInfo(
    id: String,
    caption: String,
    subCategoryTitle: String,
    order: Int,
    location: MenuItemLocation,
    val visibleCount: Int,
    val stateServiceAccrualItems: List<MenuItemInfo<MenuItemData.IdRef.StateServiceAccrualItemData>>,
    val contractorAccrualItems: List<MenuItemInfo<MenuItemData.IdRef.ContractorAccrualItemData>>,
    val gisZkhAccrualsItems: List<MenuItemInfo<MenuItemData.IdRef.GisZkhAccrualItemData>>,
    val invoiceItems: List<MenuItemInfo<MenuItemData.IdRef.InvoiceItemData>>
) : AggregateMenuItemInfo(
    id = id,
    caption = caption,
    subCategoryTitle = subCategoryTitle,
    order = order,
    location = location
) {

    /**
     * This code is constant, so under the base class's equality any two instances are equal and
     * share one hash.
     */
    override val uniqueCode: String = "AccrualsMenuItem"

    override val count: Int
        get() = stateServiceAccrualItems.size + contractorAccrualItems.size + gisZkhAccrualsItems.size + invoiceItems.size

    override val visibleCountValue: Int
        get() = visibleCount

    override val iconData: MenuIconData
        get() = TextIconData(text = visibleCount.toString(), isOutlineVisible = true)

    override val childItems: List<MenuItemInfo<*>>
        get() {
            // Builds a new list on each access, in the order state service, contractor, GIS and
            // invoice items.
            return mutableListOf<MenuItemInfo<*>>().apply {
                addAll(stateServiceAccrualItems)
                addAll(contractorAccrualItems)
                addAll(gisZkhAccrualsItems)
                addAll(invoiceItems)
            }
        }

    override fun doesMatch(string: String): Boolean {
        // Receives the query already trimmed by matches(); child items are not searched.
        return caption.contains(string, ignoreCase = true)
    }

}
