/*
 * Edits one plain-text contractor parameter, wrapping an inflated layout with a labelled input, an
 * optional action button, a hint text and a hint button that opens a dialog. Assigning
 * contractorParam drives all setup: it sets the label and hint, binds and hides the error label,
 * and resets filters, input type, counter and text watchers to defaults. Tweaks such as
 * setAllCaps, showCounter and setRegExPattern therefore last only if called after contractorParam
 * is assigned, since the next assignment undoes them. Values leave through text, which trims
 * whitespace, and an error from showError disappears on the next edit.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout

import java.util.regex.Pattern

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.commons.utils.PartialRegexInputFilter
import ru.melsarel.brs2.mobbank.R

class ContractorParameterPlainValueField(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ContractorParameterField {

    private lateinit var contractorParameterPanel: ConstraintLayout
    private lateinit var phonePrefixText: TextView
    /**
     * Holds each watcher this class attaches to paramValue, so setDefaultSettings can detach
     * exactly those.
     */
    private val textWatchers = mutableListOf<TextWatcher>()

    private lateinit var paramInputLayout: TextInputLayout
    private lateinit var paramValue: EditText

    private lateinit var actionImageButton: ImageButton
    private lateinit var hintValue: TextView
    private lateinit var hintButton: ImageView

    init {
        inflate(context, R.layout.field_contractor_param_plain_value, this)
        // In the layout editor the views are not looked up, so the lateinit view fields stay unset
        // there.
        if (!isInEditMode) {
            contractorParameterPanel = findViewById(R.id.contractorParameterPanel)
            phonePrefixText = findViewById(R.id.phonePrefixText)
            phonePrefixText.visibility = View.GONE

            paramInputLayout = findViewById(R.id.paramInputLayout)

            paramValue = findViewById(R.id.paramValue)
            paramValue.setText("")

            actionImageButton = findViewById(R.id.actionImageButton)
            actionImageButton.gone()
            hintValue = findViewById(R.id.hintValue)

            hintButton = findViewById(R.id.hintButton)
            hintButton.setOnClickListener {
                // Reads the parameter at click time, so the dialog shows the current markHint
                // rather than the one present when the listener was created.
                val markHint = contractorParam?.markHint
                if (!markHint.isNullOrEmpty()) {
                    ShowHintHelper.showHint(hintButton, markHint)
                }
            }
            hintButton.gone()
        }
    }

    var contractorParam: ContractorParameter? = null
        set(value) {
            field = value
            onContractorParameterChanged(value)
        }

    /**
     * Bound only in onContractorParameterChanged, so showError and the clear-error watcher need
     * contractorParam to have been assigned at least once.
     */
    private lateinit var errorMessage: TextView

    private fun onContractorParameterChanged(value: ContractorParameter?) {
        hintValue.showIfNotEmpty(value?.hint)

        // A missing parameter or missing title falls back to the fixed label.
        val hint = value?.title ?: "Получатель"
        paramInputLayout.hint = hint

        errorMessage = findViewById(R.id.errorMessage)
        errorMessage.gone()

        hintButton.showIf { !value?.markHint.isNullOrEmpty() }

        // Undoes any caps watcher, regex filter or counter applied earlier, so those must be
        // reapplied after each assignment.
        setDefaultSettings()

    }

    fun showCounter() {
        // A parameter without maxLength gives 0, which turns the counter off; maxLength 20 shows a
        // counter out of 20.
        val maxLength = contractorParam?.maxLength ?: 0
        paramInputLayout.isCounterEnabled = maxLength != 0
        paramInputLayout.counterMaxLength = maxLength
    }

    fun setAllCaps() {
        val newWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Replacing the text fires this watcher again; the second pass finds the text
                // already upper case and changes nothing, so it does not loop. Typing "ab1"
                // becomes "AB1" with the cursor restored to 3.
                val pos = paramValue.selectionStart
                val upper = s.toString().toUpperCase()
                if (s.toString() != upper) {
                    paramValue.setText(upper)
                    paramValue.setSelection(pos)
                }
            }
        }

        // Keeping it in textWatchers lets the next setDefaultSettings call remove it.
        textWatchers.add(newWatcher)
        paramValue.addTextChangedListener(newWatcher)
    }

    var action: (() -> Unit)? = null
        set(value) {
            // The listener captures the given lambda; passing null leaves a listener that does
            // nothing.
            actionImageButton.setOnClickListener { value?.invoke() }
        }

    var actionImageId: Int? = null
        set(value) {
            if (value != null) {
                actionImageButton.setImageResource(value)
                actionImageButton.show()
            } else {
                actionImageButton.gone()
            }

        }

    fun setRegExPattern(pattern: Pattern) {
        val filter = PartialRegexInputFilter(pattern)
        // Replaces the whole filter array, including the length filter from setDefaultSettings, so
        // afterwards only the pattern limits input.
        paramValue.filters = arrayOf(filter)
    }

    fun setDefaultSettings() {
        // Falls back to 256 characters when the parameter has no maxLength.
        val filter = InputFilter.LengthFilter(contractorParam?.maxLength ?: 256)
        paramValue.filters = arrayOf(filter)

        paramValue.inputType = getDefaultInputType(contractorParam)

        // Clearing before adding keeps exactly one clear-error watcher and drops any caps watcher.
        clearTextWatchers()

        val watcher = createClearErrorTextWatcher()
        textWatchers.add(watcher)
        paramValue.addTextChangedListener(watcher)

        paramInputLayout.isCounterEnabled = false
    }

    private fun clearTextWatchers() {
        textWatchers.forEach { paramValue.removeTextChangedListener(it) }
        textWatchers.clear()
    }

    private fun createClearErrorTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Any edit hides the current error, so a message from showError lasts only until the
            // user changes the text.
            errorMessage.gone()
        }
    }

    private fun getDefaultInputType(contractorParam: ContractorParameter?): Int {
        // A null parameter gets the text keyboard.
        val isDigital = contractorParam?.isKeyboardDigits() ?: false
        return if (isDigital) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
    }

    /**
     * Reading trims surrounding whitespace, so a field showing " 123 " yields "123"; writing sets
     * the text exactly as given.
     */
    var text: String
        set(value) {
            paramValue.setText(value)
        }
        get() = paramValue.text.toString().trim()

    override val parameter: ContractorParameter?
        get() = contractorParam

    override val view: View
        get() = this

    override val value: String
        get() = text

    override fun setValue(value: String) {
        text = value
    }

    override fun showError(message: String?) {
        errorMessage.showIfNotEmpty(message)
    }

    override fun setPaddingTop(topPadding: Int) {
        // Pads the inner panel rather than this FrameLayout, reusing this view's own left, right
        // and bottom padding.
        contractorParameterPanel.setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
    }

    override fun setLetterSpacing(value: Float) {
        // letterSpacing exists only from API 21, so on older devices the call has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            paramValue.letterSpacing = value
        }
    }

}
