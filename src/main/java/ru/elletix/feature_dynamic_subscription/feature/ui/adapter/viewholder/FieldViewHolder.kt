/*
 * Binds an editable field row. A full bind sets the title, value, enabled state, helper text,
 * error and length counter. It also starts a collector that reports each text change to
 * ChangeFieldValueListener under the item's id. The adapter's DiffCallback uses getChangePayload
 * to build a Bundle of changed keys. The payload overload of onBind reads that Bundle and updates
 * the error in place, without touching the input.
 */
package ru.elletix.feature_dynamic_subscription.feature.ui.adapter.viewholder

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import ru.elletix.feature_dynamic_subscription.databinding.FieldLayoutBinding
import ru.elletix.feature_dynamic_subscription.feature.model.ui.VisibleParamsUiModel
import ru.elletix.feature_dynamic_subscription.feature.presenter.ChangeFieldValueListener
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Вью хелдер для полей
 */
internal class FieldViewHolder(
    binding: FieldLayoutBinding,
    private val changeValueListener: ChangeFieldValueListener,
    private val lifecycleScope: LifecycleCoroutineScope,
) : BaseViewHolder<FieldLayoutBinding, VisibleParamsUiModel.Field>(binding) {
    /**
     * This collector runs in the lifecycle scope rather than being tied to the holder. It is
     * stopped only when the next full bind cancels it, or when the scope ends.
     */
    private var textJob: Job? = null

    override fun onBind(item: VisibleParamsUiModel.Field) {
        binding.title.setText(item.name)
        binding.value.setTextIfNotEquals(item.value)
        binding.value.isEnabled = item.isEditable

        // A new collector is launched into the lifecycle scope on every full bind; the one from the
        // previous bind is cancelled first.
        textJob?.cancel()
        // The lambda captures this bind's item, so edits are reported under the id of the row
        // currently shown.
        textJob = binding
            .value
            .textFlowOnEach { changeValueListener.changeFieldValue(item.id, it) }
            .launchIn(lifecycleScope)

        binding.valueLayout.helperText = item.textHelper.getCharSequence(context)
        binding.valueLayout.error = item.error.getCharSequence(context)

        // The counter is shown only when a maximum length exists, and counterMaxLength is set only
        // in that case.
        binding.valueLayout.isCounterEnabled = item.maxLengthValue.isNotNull()
        item.maxLengthValue?.let { binding.valueLayout.counterMaxLength = it }
    }

    /**
     * Empty payloads mean a full rebind, which is handed to the base implementation.
     */
    override fun onBind(item: VisibleParamsUiModel.Field, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBind(item, payloads)
        } else {
            // Only the first payload is read, and a payload that is not a Bundle is ignored.
            val lastItem = payloads.getOrNull(0) as? Bundle
            lastItem?.let {
                if (it.containsKey(KEY_VALUE)) {
                }
                // Only the error is refreshed, so the text the user is typing is left as it is.
                if (it.containsKey(KEY_ERROR)) {
                    binding.valueLayout.error = item.error.getCharSequence(context)
                }
            }
        }
    }

    companion object {
        private const val KEY_VALUE = "key_value"
        private const val KEY_ERROR = "key_error"

        /**
         * Получить нагрузку на изменение
         */
        fun getChangePayload(
            oldItem: VisibleParamsUiModel.Field,
            newItem: VisibleParamsUiModel.Field,
        ): Any? {
            // The Bundle holds one key per changed property. For example, if only the error
            // differs, it holds just KEY_ERROR.
            val diff = Bundle()
            if (oldItem.value != newItem.value) {
                diff.putSerializable(KEY_VALUE, newItem.value)
            }
            if (oldItem.error != newItem.error) {
                diff.putSerializable(KEY_ERROR, newItem.error)
            }

            // When value and error both match, null is returned, so RecyclerView falls back to a
            // full bind.
            if (diff.isEmpty) return null
            return diff
        }
    }
}
