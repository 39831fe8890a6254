/*
 * Formats text typed into an editable field against a fixed mask, adding separator characters as
 * the user types, and reports both the masked text and the text with separators removed. init
 * stores the mask and callback. beforeTextChanged flags deletions, and afterTextChanged reads that
 * flag along with the isRunning guard, because its own insert or append raises afterTextChanged
 * again.
 */
package ru.melsarel.brs2.utils.ui_base

import android.text.Editable
import android.text.TextWatcher

class MaskWatcher(private val initMaskSymbol: Char? = null) : TextWatcher {

    private var afterTextChangeAction: ((maskedString: String, unmaskedString: String) -> Unit)? = null
    private var mask: String = ""
    private var isDeleting: Boolean = false
    private var isRunning: Boolean = false

    /**
     * The mask symbol marks a position the user fills; when none is given, the mask's first
     * character is used.
     */
    private fun getMaskSymbol(): Char? = initMaskSymbol ?: mask.firstOrNull()

    /**
     * first() throws when the mask holds only mask symbols, so a mask needs a separator; only this
     * one separator kind is stripped from the unmasked string.
     */
    private fun getSeparatorSymbol(): Char = mask.replace(getMaskSymbol().toString(), "").first()

    override fun afterTextChanged(editable: Editable) {
        // Deletions and the nested call caused by the watcher's own edit only report text, so
        // backspacing over a separator does not put it back; the callback can therefore fire twice
        // for one keystroke.
        if (isRunning || isDeleting) {
            afterTextChangeAction?.invoke(
                editable.toString(),
                editable
                    .toString()
                    .replace(getSeparatorSymbol().toString(), ""),
            )
            return
        }
        isRunning = true
        val length = editable.length
        if (length < mask.length) {
            // With mask ##.## and the dot deleted, typing 3 after 12 gives 123; mask[3] is # and
            // mask[2] is a dot, so the dot is inserted at index 2, giving 12.3.
            if (mask[length] == getMaskSymbol()) {
                // Insert the preceding separator if the user typed over its position
                if (mask[length - 1] != getMaskSymbol()) {
                    editable.insert(length - 1, mask, length - 1, length)
                }
            } else {
                // The next mask position is a separator, so it is appended at once; for ##.##, 12
                // becomes 12. with the dot.
                editable.append(mask[length])
            }
        }
        isRunning = false
        afterTextChangeAction?.invoke(
            editable.toString(),
            editable
                .toString()
                .replace(getSeparatorSymbol().toString(), ""),
        )
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        // More characters removed than added counts as a deletion.
        isDeleting = count > after
    }

    fun init(
        mask: String,
        afterTextChangeAction: ((maskedString: String, unmaskedString: String) -> Unit)? = null,
    ) {
        this.mask = mask
        this.afterTextChangeAction = afterTextChangeAction
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
