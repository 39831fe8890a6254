/*
 * A vertical stack of title, spinner and hidden error line, built in code. Setting
 * contractorParameter fills the title and the spinner, and value and setValue translate between
 * spinner positions and option values.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter

/**
 * Field for a parameter whose value is picked from the parameter's fixed options (titles shown,
 * option values sent); the parameter must be set before a value.
 */
class ContractorParameterFixedValueField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ContractorParameterField {

    private val titleText = TextView(context)
    private val optionsSpinner = Spinner(context)
    private val errorMessage = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleText)
        addView(optionsSpinner)
        addView(errorMessage)
        errorMessage.visibility = View.GONE
    }

    var contractorParameter: ContractorParameter? = null
        set(value) {
            field = value
            titleText.text = value?.title
            // Label fallback: an option with a null title and value "02" shows "02", and one with
            // both null shows an empty line. A null parameter gives an empty spinner.
            val titles = value?.options.orEmpty().map { it.title ?: it.value ?: "" }
            // A new adapter resets the selection, so call setValue after every parameter change.
            optionsSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, titles)
        }

    override val view: View
        get() = this

    override val parameter: ContractorParameter?
        get() = contractorParameter

    override val value: String
        get() = contractorParameter?.options?.getOrNull(optionsSpinner.selectedItemPosition)?.value ?: ""

    override fun setValue(value: String) {
        val index = contractorParameter?.options.orEmpty().indexOfFirst { it.value == value }
        // An unknown value or a missing parameter leaves the selection as it was.
        if (index >= 0) optionsSpinner.setSelection(index)
    }

    override fun showError(message: String?) {
        errorMessage.showIfNotEmpty(message)
    }

    override fun setPaddingTop(paddingTop: Int) {
        // Keeps the other three paddings.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    override fun setLetterSpacing(value: Float) {
        // Only the title's spacing changes.
        titleText.letterSpacing = value
    }
}
