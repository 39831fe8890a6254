/*
 * Binds the tile that starts adding a file, passing each accepted tap to the callback given by the
 * caller and dropping taps that come within 250 ms of the last accepted one.
 */
package ru.melsarel.brs2.feature_chat.feature.ui.add_documents

import android.os.SystemClock
import android.view.View
import ru.melsarel.brs2.feature_chat.databinding.ItemAddFileBinding
import ru.melsarel.brs2.feature_chat.feature.model.state.FilesUiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class AddFileViewHolder(
    binding: ItemAddFileBinding,
    private val addClickListener: () -> Unit
) : BaseViewHolder<ItemAddFileBinding, FilesUiModel.AddFileItem>(binding) {
    override fun onBind(item: FilesUiModel.AddFileItem) {
        // Ignores repeated clicks within 250 ms
        binding.root.setOnClickListener(object : View.OnClickListener {
            // The listener object and this timestamp are created anew on every onBind, so
            // rebinding the holder resets the window; starting from 0 lets the first tap through.
            private var clickTime = 0L

            override fun onClick(view: View) {
                // For example, with the last accepted tap at 1000 ms of uptime, a tap at 1250 is
                // dropped and a tap at 1251 is accepted.
                if (SystemClock.uptimeMillis() <= clickTime + 250) return
                clickTime = SystemClock.uptimeMillis()
                addClickListener()
            }
        })
    }
}
