/*
 * A phone-number input for a contractor payment parameter, built on FrameLayout and the
 * ContractorParameterField interface. Assigning contractorParameter reconfigures the field: its
 * hint, title, length filter, the formatting watcher and the prefix label all depend on the
 * parameter's maxLength, where 10 selects phone mode. Text goes in through setText or setValue
 * with the prefix and separators removed, and comes back out through getText or value.
 * createValueObservable streams edits after a pause, and any edit hides an error set by showError.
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
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.singleLine

import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.PhoneNumberTextWatcher

import rx.Observable

class ContractorParameterPhoneNumberField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ContractorParameterField {

    private lateinit var contractorParameterPanel: ConstraintLayout
    private lateinit var phonePrefixText: TextView
    private lateinit var paramInputLayout: TextInputLayout
    private lateinit var hintValue: TextView
    private lateinit var paramValue: EditText
    private lateinit var phoneTextWatcher: TextWatcher
    private lateinit var actionImageButton: ImageButton
    private lateinit var errorMessage: TextView
    private lateinit var hintButton: ImageView

    /**
     * Every assignment, even of the same object, reruns onContractorParameterChanged, so the views
     * always match the parameter last set.
     */
    var contractorParameter: ContractorParameter? = null
        set(value) {
            field = value
            onContractorParameterChanged(value)
        }

    /**
     * The setter only wires the phone-book button's click listener to the given lambda; a null
     * lambda leaves a listener that does nothing.
     */
    var selectContactAction: (()-> Unit)? = null
    set(value) {
        actionImageButton.setOnClickListener { value?.invoke() }
    }

    /**
     * Prefix and separators are removed before the text reaches the EditText, so a watcher
     * attached in phone mode sees only the bare digits.
     */
    fun setText(value: String) {
        paramValue.setText(PhoneNumberHelper.removePrefixAndSeparators(value))
    }

    /**
     * With no parameter set this returns an empty string, whatever has been typed.
     */
    fun getText(): String {
        val maxLength = contractorParameter?.maxLength ?: return ""
        // A 10-character parameter is entered as a formatted phone number after the prefix
        return when (maxLength == 10) {
            true -> PhoneNumberHelper.removePrefixAndSeparators(paramValue.text.toString())
            else -> PhoneNumberHelper.removeSeparators(paramValue.text.toString())
        }
    }

    /**
     * The title is applied after the property setter, so it replaces the hint that
     * onContractorParameterChanged took from the parameter's own title.
     */
    fun setParameter(contractorParameter: ContractorParameter, title: String) {
        this.contractorParameter = contractorParameter
        paramInputLayout.hint = title
    }

    /**
     * The 300 ms debounce emits only after typing pauses, so a burst of keystrokes yields just the
     * final text.
     */
    fun createValueObservable(): Observable<CharSequence> {
        return RxTextView.textChanges(paramValue).debounce(
            300L,
            TimeUnit.MILLISECONDS
        )
    }

    override val view: View
        get() = this

    override val parameter: ContractorParameter?
        get() = contractorParameter

    override val value: String
        get() = getText()

    /**
     * If maxLength is null, the phone watcher is removed and neither the filters nor the prefix
     * visibility are changed.
     */
    private fun onContractorParameterChanged(value: ContractorParameter?) {
        val lastMaxLength = value?.maxLength
        showIfNotEmpty(hintValue, value?.hint)
        paramInputLayout.hint = value?.title
        // The watcher is removed before it may be added again, so reapplying a 10-length parameter
        // never attaches it twice.
        paramValue.removeTextChangedListener(phoneTextWatcher)
        value?.maxLength?.let { maxLength ->
            if (lastMaxLength == null || lastMaxLength != maxLength) {
                paramValue.setText("")
            }
            if (value.maxLength == 10) {
                // This clears any length filter left from an earlier non-phone parameter.
                paramValue.filters = arrayOf()
                paramValue.addTextChangedListener(phoneTextWatcher)
                show(phonePrefixText)
            } else {
                // For example, maxLength 20 caps typed input at 20 characters, and no formatting
                // watcher is attached.
                paramValue.filters = arrayOf(InputFilter.LengthFilter(value.maxLength))
                gone(phonePrefixText)
            }
        }
        hintButton.showIf { !value?.markHint.isNullOrEmpty() }
    }

    override fun setValue(value: String) {
        setText(value)
    }

    override fun showError(message: String?) {
        showIfNotEmpty(errorMessage, message)
    }

    override fun setPaddingTop(paddingTop: Int) {
        // Only the top value comes from the argument; left, right and bottom are this view's own
        // padding, applied to the inner panel.
        contractorParameterPanel.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    override fun setLetterSpacing(value: Float) {
        // letterSpacing exists only from API 21, so on older devices this call is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            paramValue.letterSpacing = value
        }
    }

    init {
        inflate(context, R.layout.view_param_phone_number, this)
        // In the layout editor only the layout is inflated; the lateinit fields stay unset, and
        // reading them there throws UninitializedPropertyAccessException.
        if (!isInEditMode) {
            contractorParameterPanel =  findViewById(R.id.contractor_parameter_panel)
            phonePrefixText = findViewById(R.id.phone_prefix_tv)
            // The prefix is visible until a parameter with a maxLength other than 10 hides it.
            phonePrefixText.visibility = View.VISIBLE
            paramInputLayout = findViewById(R.id.parameter_input_layout)
            hintValue = findViewById(R.id.hint_tv)

            paramValue = findViewById(R.id.parameter_et)
            paramValue.setText("")
            phoneTextWatcher = PhoneNumberTextWatcher(paramValue)

            paramValue.inputType = InputType.TYPE_CLASS_NUMBER
            paramValue.singleLine = true

            actionImageButton = findViewById(R.id.action_ib)
            actionImageButton.setImageResource(R.drawable.ic_phone_book)

            errorMessage = findViewById(R.id.error_msg_tv)
            gone(errorMessage)

            // This watcher stays attached for the view's lifetime, so every edit hides the error
            // message that showError displayed.
            paramValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    gone(errorMessage)
                }
            })
            hintButton = findViewById(R.id.hint_ib)
            // The hint is shown only when the current parameter's markHint is non-empty; the
            // button is hidden until a parameter has such a hint.
            hintButton.setOnClickListener {
                contractorParameter?.markHint?.takeIf { it.isNotEmpty() }?.let {
                    ShowHintHelper.showHint(hintButton, it)
                }
            }
            gone(hintButton)
        }
    }
}
