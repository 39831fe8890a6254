/*
 * Reacts to an item picked by index in a dialog: later, on the activity's handler, it reports the
 * matching document to the activity and dismisses the dialog given at construction rather than the
 * invoking one.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDocument

private class ExtraDocumentSelectedCallback(
        private val showingDialog: MaterialDialog,
        private val activity: CardRequestActivity,
        private val names: List<*>,
        private val documents: List<*>
) : Lambda<Unit>(3), Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // Selection is handled with a short delay, then the dialog is dismissed
        activity.handler.postDelayed(object : Runnable {
            override fun run() {
                // The index must be valid for documents and the element a CardOfferDocument, or
                // this throws.
                activity.onExtraDocumentSelected(documents[index] as CardOfferDocument)
                showingDialog.dismiss()
            }
        }, 250)
    }
}
