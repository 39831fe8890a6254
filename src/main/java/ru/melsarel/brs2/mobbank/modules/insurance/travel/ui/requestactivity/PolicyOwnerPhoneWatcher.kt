/*
 * Reformats the policy owner's phone field with PhoneNumberHelper after each edit, and detaches
 * itself while it rewrites the text.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import android.text.Editable
import android.widget.EditText

import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.common.PhoneNumberTextWatcher
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.viewholders.PolicyOwnerViewHolder

class PolicyOwnerPhoneWatcher internal constructor(private val ownerViewHolder: PolicyOwnerViewHolder, text: EditText) : PhoneNumberTextWatcher(text) {
    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        // Detached first, because the setText calls below would otherwise fire afterTextChanged
        // again and recurse.
        editText.removeTextChangedListener(this)

        // Text containing '*' is cleared instead of being formatted
        if (text.contains("*")) {
            editText.setText("")
        } else {
            val formatted = PhoneNumberHelper.formatPhoneNumber(text, false)
            editText.setText(formatted)
            // Moves the cursor to the end of the formatted text, because setText moves it.
            editText.setSelection(editText.text.length, editText.text.length)
            // The parent watcher's handling runs only on this branch, never after the field is
            // cleared.
            super.afterTextChanged(editable)
        }

        // Reattached on both branches so the next edit is watched again.
        editText.addTextChangedListener(this)
    }
}
