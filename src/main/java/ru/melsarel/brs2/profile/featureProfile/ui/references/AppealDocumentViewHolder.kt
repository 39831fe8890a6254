/*
 * Binds an appeal document row by showing its file name and passing the bound document to the
 * callback supplied by the adapter.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import android.os.SystemClock
import ru.melsarel.brs2.profile.databinding.ItemApealDocumentBinding
import ru.melsarel.brs2.profile.featureProfile.model.appeals.DocumentModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AppealDocumentViewHolder(
    /** Клик по документу */
    private val onDocumentClick: (DocumentModel) -> Unit,
    binding: ItemApealDocumentBinding
) : BaseViewHolder<ItemApealDocumentBinding, DocumentModel>(binding) {

    override fun onBind(item: DocumentModel) = with(binding) {
        tvAppeals.text = item.fileName.orEmpty()

        // The timestamp is local to this bind, so it restarts at zero whenever the row is rebound.
        var lastClickTime = 0L
        root.setOnClickListener {
            // A tap within 250 ms of the last accepted tap is dropped: after a tap at 1000 ms, one
            // at 1200 is ignored (1200 <= 1250), and one at 1300 goes through.
            if (SystemClock.uptimeMillis() <= lastClickTime + 250) return@setOnClickListener
            lastClickTime = SystemClock.uptimeMillis()
            // Клик по документу
            onDocumentClick(item)
        }
    }

}
