/*
 * Binds one payment form field into a RecyclerView row as one of three forms: a selector when the
 * element has both items and a selected item, a text input otherwise, or disabled read-only text
 * when the holder is not editable. For phone forms, a watcher attached once in init treats a
 * multi-character insertion as a paste and replaces it with the clipboard text normalized by
 * PhoneNumberHelper. Each bind removes the watcher left by the previous bind and writes the
 * element's masked value while selfChanged is set, so the paste watcher ignores that write. It
 * then attaches either the shared MaskWatcher or a plain watcher, and both report edits through
 * interactHelper.editValue.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters.view_holders

import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.databinding.ItemPaymentFormBinding
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementInteractHelper
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.MaskWatcher

class FormElementViewHolder(
    private val binding: ItemPaymentFormBinding,
    private val interactHelper: FormElementInteractHelper? = null,
    private val isEditable: Boolean = true,
    private val isPhoneForm: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * A single instance serves every bind; bind re-initialises it with the current element's mask
     * instead of creating a new watcher.
     */
    private val maskWatcher: MaskWatcher = MaskWatcher('*')

    /** Обработка вставки */
    private var isPasting = false
    /**
     * True until the first onTextChanged, so the very first text change in the field is never
     * handled as a paste.
     */
    private var isInitial = true
    /**
     * Set while this watcher writes the normalized text itself or bind writes the element's value,
     * so the onTextChanged from that write is not treated as a paste.
     */
    private var selfChanged = false

    /** The text watcher attached by the latest bind, removed before the next bind sets text. */
    private var currentTextWatcher: TextWatcher? = null

    /**
     * Runs once per holder, so the paste watcher stays attached across all binds, unlike
     * currentTextWatcher, which is swapped on every bind.
     */
    init {
        //Блок обрабатывает вставку номеров телефонов
        if (isPhoneForm) {
            binding.etValue.inputType = InputType.TYPE_CLASS_PHONE
            binding.etValue.addTextChangedListener(object : TextWatcher {
                // Typing one character gives after = 1 and no paste, while inserting a
                // 10-character string gives after = 10 and isPasting = true.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    isPasting = after > 1
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The paste branch is skipped for the first change and for any change written
                    // by this watcher or by bind.
                    if (isPasting && !isInitial && !selfChanged) {
                        isPasting = false
                        val clipboard = binding.root.context.getSystemService(
                            Context.CLIPBOARD_SERVICE
                        ) as ClipboardManager
                        // The first clipboard item's text is preferred; when there is no primary
                        // clip or text, the whole current field text s is used instead.
                        val pastedText = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: s.toString()
                        val normalized = PhoneNumberHelper.removePrefixAndSeparators(pastedText)
                        // Set before replace so the nested onTextChanged that replace triggers
                        // skips this branch; that nested call then clears the flag itself.
                        selfChanged = true
                        // Only the inserted range start..start+count is replaced, so text before
                        // and after the insertion is kept.
                        binding.etValue.text?.replace(start, start + count, normalized)
                    }
                    isInitial = false
                    // Cleared after every change, so a set flag covers only the single change that
                    // follows it.
                    selfChanged = false
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /** Bind */
    fun bind(element: FormElementModel) {
        binding.tvLabel.text = element.label
        if (element.underLineHint.isNullOrEmpty()) {
            binding.tvHint.goneInstant()
        } else {
            binding.tvHint.showInstant()
            binding.tvHint.text = element.underLineHint
        }
        // Non-editable holders skip watchers and listeners entirely and go to the disabled branch
        // below.
        if (isEditable) {
            //Подсказка
            val questionMarkHint = element.questionMarkHint
            if (questionMarkHint.isNullOrEmpty()) {
                binding.ivInfo.goneInstant()
            } else {
                binding.ivInfo.showInstant()
                binding.ivInfo.setOnClickListener {
                    interactHelper?.infoClick(questionMarkHint)
                }
            }
            //Настройка вида
            val selectedItem = element.selectedItem
            val items = element.items
            // Selector mode needs both items and selectedItem to be non-null; if either one is
            // null, the text input is shown, even when items exist.
            if (items != null && selectedItem != null) {
                binding.textInputLayout.hideInstant()
                binding.selectLayout.showInstant()
                binding.tvSelectedValue.text = selectedItem.label
                binding.ivSelectIcon.setOnClickListener {
                    interactHelper?.selectItemClick(element)
                }
            } else {
                // readOnly removes click and focus from both the layout and the field, but leaves
                // them enabled so the value keeps its normal look.
                binding.textInputLayout.isClickable = !element.readOnly
                binding.textInputLayout.isFocusable = !element.readOnly
                binding.etValue.isClickable = !element.readOnly
                binding.etValue.isFocusable = !element.readOnly
                // Passing 0 clears the end icon for non-phone forms; for phone forms the icon is
                // wired to selectItemClick below.
                binding.textInputLayout.setEndIconDrawable(if (isPhoneForm) R.drawable.ic_contacts else 0)
                //Цвет трэйла
                binding.textInputLayout.setEndIconTintList(
                    ColorStateList.valueOf(
                        binding.root.context.getAttributeColor(ru.melsarel.brs2.utils.R.attr.colorAccent)
                    )
                )
                binding.textInputLayout.showInstant()
                binding.selectLayout.hideInstant()
                //Длинна в символах или маска
                val inputTextWatcher: TextWatcher
                // The mask length takes precedence over maxLength. For example, an 18-character
                // mask limits input to 18 even if maxLength is 10, and with neither set there is
                // no practical limit.
                val maxLength = element.customInputMask?.length ?: element.maxLength ?: Int.MAX_VALUE
                binding.etValue.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                //Текст
                currentTextWatcher?.let { binding.etValue.removeTextChangedListener(it) }
                // The previous bind's watcher is removed first, so writing this element's value
                // reports no edit for the element the holder showed before, and selfChanged keeps
                // the paste watcher from treating the write as a paste.
                selfChanged = true
                // The cursor moves to the end only when setTextIfNotEquals reports true.
                if (binding.etValue.setTextIfNotEquals(element.maskedValue)) {
                    binding.etValue.setSelection(binding.etValue.length())
                }
                selfChanged = false
                //Обработка контактов
                if (isPhoneForm) {
                    binding.textInputLayout.setEndIconOnClickListener {
                        interactHelper?.selectItemClick(element)
                    }
                } else {
                    binding.textInputLayout.setEndIconOnClickListener(null)
                }
                //Если есть маска
                val mask = element.customInputMask
                if (mask != null) {
                    // The callback supplies the masked and clear values, and editValue receives
                    // them in the order clear, then masked.
                    maskWatcher.init(mask) { maskedValue, clearValue ->
                        interactHelper?.editValue(element, clearValue, maskedValue)
                    }
                    inputTextWatcher = maskWatcher
                } else {
                    inputTextWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        // Without a mask, the raw text is reported as both the clear and the
                        // masked value, and a null editable becomes an empty string.
                        override fun afterTextChanged(editable: Editable?) {
                            interactHelper?.let {
                                val value = editable?.toString() ?: ""
                                it.editValue(element, value, value)
                            }
                        }
                    }
                }
                // Attached only after the value is written, so the initial text is not reported
                // back as an edit.
                binding.etValue.addTextChangedListener(inputTextWatcher)
                currentTextWatcher = inputTextWatcher
                //Обрабатываем верность значения
                binding.textInputLayout.error = if (element.isCorrectValue) {
                    binding.textInputLayout.isErrorEnabled = false
                    null
                } else {
                    binding.root.context.getString(R.string.field_is_filled_incorrectly)
                }
            }
        } else {
            binding.etValue.isEnabled = false
            binding.etValue.isFocusable = false
            binding.etValue.isClickable = false
            binding.etValue.isCursorVisible = false
            binding.textInputLayout.isEnabled = false
            binding.etValue.setTextAppearance(R.style.Text_18_GrayLight)
            binding.textInputLayout.isFocusable = false
            binding.textInputLayout.isClickable = false
            binding.ivInfo.goneInstant()
            binding.etValue.setTextIfNotEquals(element.maskedValue)
            binding.textInputLayout.endIconDrawable = null
            // When a selected item exists, its label replaces the masked value written just above.
            element.selectedItem?.let {
                binding.etValue.setText(it.label)
            }
        }
    }

}
