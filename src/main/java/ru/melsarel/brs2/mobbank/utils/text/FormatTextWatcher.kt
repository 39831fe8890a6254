package ru.melsarel.brs2.mobbank.utils.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class FormatTextWatcher(
    private val editText: EditText,
    private val formatter: ITextWatcherFormatter,
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Получаем текущий текст
        val initialText = editText.text.toString()
        // Форматируем текущий текст
        val formattedText = formatter.format(initialText)
        // Если форматированный текст отличается от исходного, то устанавливаем новый текст
        if (initialText != formattedText) {
            val selectionStart = editText.selectionStart
            // Форматируем подстроку до позиции каретки, её длина задаёт новую позицию каретки
            val beforeFormattedText = initialText.substring(0, selectionStart)
            val beforeFormattedWithOffsetText = formatter.format(beforeFormattedText)
            // The caret goes to the length of the formatted prefix, so characters the formatter
            // adds before the caret move it. For example, prefix "12345" formatted as "1234 5"
            // puts the caret at 6. The position is capped at the full text length.
            setText(formattedText, formattedText.length.coerceAtMost(beforeFormattedWithOffsetText.length))
        }
    }
    // Функция для установки текста и позиции курсора без повторного срабатывания обработчика
    private fun setText(formattedText: String, position: Int) {
        editText.removeTextChangedListener(this)
        editText.setText(formattedText)
        editText.addTextChangedListener(this)
        // Selection changes no text, so it fires no callback after the listener is re-added.
        editText.setSelection(position)
    }


    companion object {

        /**
         * Each call adds another watcher, so watching one field twice runs both formatters.
         */
        fun watch(editText: EditText, formatter: ITextWatcherFormatter) {
            editText.addTextChangedListener(FormatTextWatcher(editText, formatter))

        }
        fun watch(editText: EditText, f: (text: String) -> String) {
            val textWatcherFormatter = object : ITextWatcherFormatter {
                override fun format(text: String) = f(text)
            }
            watch(editText, textWatcherFormatter)
        }
    }
}
