/*
 * Binds one editable text field of a dynamic payment form and reports every user edit back through
 * PaymentsClickListener.setValue as a copy of the bound model carrying the new text. The previous
 * bind's TextWatcher is kept in the EditText's tag. It is removed before the new item's text is
 * written and a fresh watcher is attached only afterwards, so setting text during bind does not
 * report a change. Any exception thrown while binding is logged and the row keeps whatever state
 * was set up to that point.
 */
package ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import ru.melsarel.brs2.feature_dynamic_payments.databinding.LayoutDynamicInputFieldBinding
import ru.melsarel.brs2.feature_dynamic_payments.model.FieldsDynamicPaymentModel
import ru.melsarel.brs2.feature_dynamic_payments.ui.utils.PaymentsClickListener
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import timber.log.Timber

class FieldsInputViewHolder(
    binding: LayoutDynamicInputFieldBinding,
    val clickListener: PaymentsClickListener,
) : BaseViewHolder<LayoutDynamicInputFieldBinding, FieldsDynamicPaymentModel>(binding) {

    override fun onBind(item: FieldsDynamicPaymentModel) {
        with(binding) {
            try {
                title.text = item.label
                //Listener'ы для текстового поля. Переменная changedValue нужна для того, чтобы
                //фиксировать начальное значение и не вызывать обновление значения.
                editText.tag?.let {
                    // Without this removal, a recycled row would keep the watcher bound to the
                    // previous item, and writing the new item's text below would send setValue
                    // with the old field.
                    editText.removeTextChangedListener(it as TextWatcher)
                }
                editText.isEnabled = !item.readOnly
                // A null value shows an empty field.
                editText.setTextIfNotEquals(item.value?.toString().orEmpty())
                // The cursor goes to the end of the shown value, so for "150" it sits at index 3.
                // With a null value the selection is left unchanged.
                item.value?.let { editText.setSelection(it.toString().length) }
                hint.text = item.hints?.questionMarkHint
                errorTv.isVisible = item.error.isNotNull()
                errorTv.text = item.error?.getString(context)
                //FIXME хранится в изменяемом объекте, можно перенести в установку адаптера
                with(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // The new text always becomes a String value, whatever type the
                            // original value had.
                            val changedValue = item.copy(value = s.toString())
                            // Events whose text equals the current model value are dropped. If the
                            // model value was null, even an empty string counts as a change.
                            if (changedValue.value != item.value) {
                                clickListener.setValue(changedValue)
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    }
                ) {
                    editText.addTextChangedListener(this)
                    // Stored so that the next onBind of this view can remove exactly this watcher.
                    editText.tag = this
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
