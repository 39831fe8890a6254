/*
 * Helpers for the payment-by-details form that open UI on a Context. One shows a plain dialog with
 * the given text. The other builds a bottom sheet listing a form element's items, marks the
 * currently selected one, and passes the tapped item to a callback.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.ui

import android.content.Context

import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.uikit.Alignment
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.payment.ItemModel
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/*
    Методы формы оплаты по реквизитам
 */

internal fun Context.infoClick(text: String){
    // The raw string is wrapped as TextData, so it is shown as given rather than looked up as a
    // resource.
    showDialog(TextData.set(text))
}
internal fun Context.selectItemClick(element: FormElementModel, onSelect: (FormElementModel, ItemModel) -> Unit){
    SelectorBottomSheet().apply {
        // When element.items is null, the sheet is still built and shown, just with no entries.
        // Otherwise items are added in list order.
        element.items?.forEach {
            // The selected item is matched by value. It gets the check icon and every other item
            // gets the radio icon. A click hands the element and the tapped item to onSelect, and
            // the element itself is not changed here.
            this.addItem(
                ItemForSelectorBS.TextIcon(
                    title = TextData.set(it.label),
                    alignmentTitle = Alignment.Start,
                    icon = if (it.value == element.selectedItem?.value) ImageData.set(R.drawable.ic_check_circle_green)
                    else ImageData.set(R.drawable.btn_radio_green_main),
                    alignmentImage = Alignment.End,
                    colorTint = R.attr.colorOnSurface,
                    clickListener = {
                        onSelect(element, it)
                    }
                )
            )
        }
    }
        .build(this)
        .show()
}
