/*
 * A TextWatcher that pushes the Editable into the textChanges producer after each edit and ignores
 * the before and during callbacks.
 */
package ru.melsarel.brs2.utils

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

internal class TextChangesWatcher(
    private val scope: ProducerScope<Editable?>,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        scope.trySend(s)
    }

}
