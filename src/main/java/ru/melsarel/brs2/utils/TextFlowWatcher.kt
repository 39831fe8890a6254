/*
 * A TextWatcher for textFlow that sends a String copy of the text into the producer after each
 * edit, and passes null through as null.
 */
package ru.melsarel.brs2.utils

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

internal class TextFlowWatcher(
    private val scope: ProducerScope<String?>,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        scope.trySend(s?.toString())
    }

}
