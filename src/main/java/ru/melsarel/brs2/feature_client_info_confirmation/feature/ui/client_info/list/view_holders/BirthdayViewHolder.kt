/*
 * Binds a birthday list row: a masked date field whose edits are reported to the helper after a
 * pause, an end icon that asks the helper to change the date, and an error line shown only when
 * the item has an error.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import android.content.res.ColorStateList
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemBirthdayBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.ClientInfoAdapter
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.MaskWatcher

class BirthdayViewHolder(
    binding: ItemBirthdayBinding,
    val helper: ClientInfoAdapter.UiElementsEditedHelper,
    private val lifecycleScope: CoroutineScope
) : BaseViewHolder<ItemBirthdayBinding, UiElements.Birthday>(binding) {

    /**
     * Holds the pending delayed report. Each new edit cancels it, so only the last edit made
     * within 300 ms reaches the helper.
     */
    private var dateJob: Job? = null
    private val maskWatcher = MaskWatcher()

    override fun onBind(item: UiElements.Birthday) {
        with(binding) {
            // Debounce date edits before reporting them
            maskWatcher.init("**.**.****") { masked, _ ->
                dateJob?.cancel()
                dateJob = lifecycleScope.launch(Dispatchers.Default) {
                    delay(300)
                    // The reported element is a copy of the item captured by this bind, with the
                    // masked text as its date.
                    helper.elementEdited(item.copy(date = masked))
                }
            }
            // Removing the watcher before adding it keeps it from being registered twice when the
            // holder is rebound.
            et.removeTextChangedListener(maskWatcher)
            et.addTextChangedListener(maskWatcher)
            et.setTextIfNotEquals(item.date)
            input.setEndIconOnClickListener { helper.changeDate(item) }
            input.setEndIconTintList(ColorStateList.valueOf(root.context.getAttributeColor(R.attr.colorAccent)))
            birthHelpErrorText.setText(item.errorText)
            // INVISIBLE rather than GONE keeps the error line's space, so the row height does not
            // change when an error appears.
            birthHelpErrorText.visibility = if (!item.hasError) View.INVISIBLE else View.VISIBLE
        }
    }
}
