/*
 * Maps empty text to "0"; any other text, including blanks, passes unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import android.text.TextUtils
import rx.functions.Func1

private object EmptyToZeroMapper: Func1<String, String> {
    override fun call(text: String) = if (TextUtils.isEmpty(text)) "0" else text
}
