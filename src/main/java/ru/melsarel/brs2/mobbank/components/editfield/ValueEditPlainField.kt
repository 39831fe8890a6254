/*
 * A form field view that inflates a layout holding a labelled text input, a phone prefix, an
 * optional action button, a hint line and an error line, and exposes them through properties. Any
 * edit to the input clears the shown error, and showError and hideError both route through the
 * error property. Callers either read the trimmed text directly or subscribe to
 * createValueObservable for debounced changes delivered on the main thread. The views are looked
 * up only when isInEditMode is false, so in the layout editor any property that touches them
 * throws.
 */
package ru.melsarel.brs2.mobbank.components.editfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ValueEditPlainField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ValueEditField {

    /**
     * These delegates are filled in init, and reading one before that throws.
     */
    private var editFieldPanel: LinearLayout by Delegates.notNull()
    private var actionImageButton: ImageButton by Delegates.notNull()
    private var phonePrefixText : TextView by Delegates.notNull()
    private var fieldInputLayout: TextInputLayout by Delegates.notNull()
    private var fieldValue: EditText by Delegates.notNull()
    private var hintValue: TextView by Delegates.notNull()
    private lateinit var errorText: TextView

    init {
        inflate(context, R.layout.value_edit_plain_field, this)
        if(!isInEditMode) {
            editFieldPanel = findViewById(R.id.edit_field_panel)
            errorText = findViewById(R.id.error_text)

            fieldInputLayout = findViewById(R.id.field_input_layout)

            fieldValue = findViewById(R.id.field_value)
            fieldValue.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Clearing on every edit means a message from the last validation disappears
                    // as soon as the user changes the value.
                    this@ValueEditPlainField.hideError()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
            // Runs after the watcher is attached, so the watcher fires once and the error line
            // starts in its cleared state.
            fieldValue.setText("")

            phonePrefixText = findViewById<TextView>(R.id.phone_prefix)
            phonePrefixText.gone()

            actionImageButton = findViewById(R.id.action_image_button)
            actionImageButton.gone()

            hintValue = findViewById(R.id.hint_value)
            hintValue.gone()



        }
    }

    var title:String? = null
        get() = "${this.fieldInputLayout.hint}"
        set(value) {
            field = value
            this.fieldInputLayout.hint = value
        }

    /**
     * The default of 256 is only stored and takes effect once the setter runs; setting 10 replaces
     * every filter on the input with one that rejects any character past the tenth.
     */
    var maxLength:Int = 256
        set(value:Int) {
            field = value
            val maxLength = InputFilter.LengthFilter(value)
            this@ValueEditPlainField.fieldValue.filters = arrayOf(maxLength)
        }

    var inputType:Int
        get() = this@ValueEditPlainField.fieldValue.inputType
        set(value:Int) {
            this@ValueEditPlainField.fieldValue.inputType = value
        }

    /**
     * Null hides the hint line, while any other value, an empty one included, shows it.
     */
    var hint:String? = null
        set(value) {
            field = value
            if (value==null) {
                this.hintValue.gone()
            } else {
                this.hintValue.text = value
                this.hintValue.show()
            }
        }

    /**
     * The getter trims and the setter does not, so setting "  12 " reads back as "12".
     */
    var text:String
        get() = this@ValueEditPlainField.fieldValue.text.toString().trim()
        set(value: String) {
            this@ValueEditPlainField.fieldValue.setText(value)
        }

    /**
     * Each call builds a new stream; debounce emits only after 300 ms without typing and runs on a
     * background scheduler, so observeOn brings values back to the main thread.
     */
    fun createValueObservable(): Observable<String> {
        return RxTextView.textChanges(this@ValueEditPlainField.fieldValue)
                .map { editable ->  editable.toString().trim() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun hideError() {
        error = null
    }
    override fun showError(error:String?) {
        this@ValueEditPlainField.error = error
    }
    var actionImageId:Int? = null
        set(value) {
            field = value
            if (value==null) {
                this@ValueEditPlainField.actionImageButton.gone()
            } else {
                this@ValueEditPlainField.actionImageButton.setImageResource(value)
                this@ValueEditPlainField.actionImageButton.show()
            }
        }


    /**
     * A new listener is installed on every assignment; assigning null leaves a listener that does
     * nothing when clicked.
     */
    var action:(()->Unit)? = null
        set(value) {
            field = value
            this@ValueEditPlainField.actionImageButton.setOnClickListener {
                value?.let {
                    it()
                }
            }
        }

    var error:String?
        get() = errorText.text.toString()
        set(value) {
            errorText.showIfNotEmpty(value)
        }

    /**
     * The getter returns 0 whatever appearance was last set.
     */
    var textStyle:Int
        get() { return 0 }
        set(value) {
            TextViewCompat.setTextAppearance(this@ValueEditPlainField.fieldValue, value)
        }

    /**
     * Posting queues the change on the input's UI thread, unlike the text setter, which applies it
     * at once.
     */
    fun setTextValue(text:String?) {
        this@ValueEditPlainField.fieldValue.post({
            this@ValueEditPlainField.fieldValue.setText(text)
        })
    }

}
