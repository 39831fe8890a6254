package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components

import android.view.View
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter

/**
 * Поле ввода значения параметра получателя платежа
 */
interface ContractorParameterField {
    /** The field's own view, added to the parameters container. */
    val view: View

    /** The parameter the field edits; null until one is set. */
    val parameter: ContractorParameter?

    /** The entered value. */
    val value: String

    fun setValue(value: String)

    /** Shows [message] under the field; null or empty hides it. */
    fun showError(message: String?)

    fun setPaddingTop(paddingTop: Int)

    fun setLetterSpacing(value: Float)
}
