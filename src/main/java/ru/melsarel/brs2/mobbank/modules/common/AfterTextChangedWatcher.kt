package ru.melsarel.brs2.mobbank.modules.common

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher for watchers that act only on the finished text: the before and during calls
 * carry nothing they use, so only afterTextChanged is left to implement.
 */
abstract class AfterTextChangedWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    abstract override fun afterTextChanged(s: Editable)
}
