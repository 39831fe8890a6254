/*
 * Wraps an inflated phone-input layout as a compound view whose title, hint, text, error and
 * action button are exposed as properties. Outside the editor preview, init binds the child views
 * and attaches an error-clearing watcher and a phone-number watcher to the input.
 * createValueObservable gives callers a debounced stream of the entered number.
 */
package ru.melsarel.brs2.mobbank.components.editfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.PhoneNumberTextWatcher

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ValueEditPhoneField @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ValueEditField {

	/**
	 * Bound in init only outside edit mode, and reading an unbound notNull view throws
	 * IllegalStateException.
	 */
	private var editFieldPanel: LinearLayout by Delegates.notNull()
	private var actionImageButton: ImageButton by Delegates.notNull()
	private var fieldInputLayout: TextInputLayout by Delegates.notNull()
	private var fieldValue: EditText by Delegates.notNull()
	private var hintValue: TextView by Delegates.notNull()
	private var phoneTextWatcher: TextWatcher by Delegates.notNull()

	private lateinit var errorText: TextView

	/**
	 * The getter reads the hint back from the input layout, not the backing field.
	 */
	var title: String? = null
		get() = fieldInputLayout.hint.toString()
		set(value) {
			field = value
			fieldInputLayout.hint = value
		}

	/**
	 * A null hint hides the hint view.
	 */
	var hint: String? = null
		set(value) {
			field = value
			if (value == null) {
				hintValue.gone()
			} else {
				hintValue.text = value
				hintValue.show()
			}
		}

	var inputType: Int
		get() = fieldValue.inputType
		set(value) {
			fieldValue.inputType = value
		}

	/**
	 * Trimmed on read and write, so " 912 " becomes "912".
	 */
	var text: String
		get() = fieldValue.text.toString().trim()
		set(value) = fieldValue.setText(value.trim())

	/**
	 * Null hides the button. The initializer does not run this setter, so init sets the default
	 * image itself.
	 */
	var actionImageId: Int? = R.drawable.edit
		set(value) {
			field = value
			if (value != null) {
				actionImageButton.setImageResource(value)
				actionImageButton.show()
			} else {
				actionImageButton.gone()
			}
		}

	/**
	 * Nothing is stored. Each assignment replaces the click listener, as onImageButtonClicked
	 * does, so the last call wins.
	 */
	var action: (() -> Unit)? = null
		set(value) {
			actionImageButton.setOnClickListener {
				value?.invoke()
			}
		}

	var error: String?
		get() = errorText.text.toString()
		set(value) = showIfNotEmpty(errorText, value)

	/** No number entered yet. */
	val isNotFilled: Boolean
		get() = text.isEmpty()

	init {
		inflate(context, R.layout.edit_phone_field, this)

		if (!isInEditMode) {
			editFieldPanel = findViewById(R.id.edit_field_panel)
			errorText = findViewById(R.id.error_text)

			fieldInputLayout = findViewById(R.id.field_input_layout)
			fieldValue = findViewById(R.id.field_value)
			// Every text change, whether typed or set in code, clears the current error.
			fieldValue.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(editable: Editable?) {
					val value = editable?.toString()
					hideError()
				}

				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				}
			})
			phoneTextWatcher = PhoneNumberTextWatcher(fieldValue)
			fieldValue.addTextChangedListener(phoneTextWatcher)

			actionImageButton = findViewById(R.id.edit_field_action_button)
			actionImageButton.setImageResource(R.drawable.edit)
			hintValue = findViewById(R.id.hint_value)
			hintValue.gone()
		}
	}

	/**
	 * Typing 9, 91 and 912 within 300 ms of each other emits only 912, which is then passed
	 * through removePrefixAndSeparators. Debounce emits on a background scheduler, so observeOn
	 * returns results to the main thread.
	 */
	fun createValueObservable(): Observable<String> {
		return RxTextView.textChanges(fieldValue)
			.map { s -> s.toString().trim() }
			.debounce(300, TimeUnit.MILLISECONDS)
			.map { s -> PhoneNumberHelper.removePrefixAndSeparators(s) }
			.observeOn(AndroidSchedulers.mainThread())
	}

	fun onImageButtonClicked(value: (() -> Unit)?) {
		actionImageButton.onClick {
			value?.invoke()
		}
	}

	override fun hideError() {
		error = null
	}

	override fun showError(error: String?) {
		this.error = error
	}

	/**
	 * Posted to the view's queue, so the text changes later, and unlike text it is not trimmed.
	 */
	fun setTextValue(value: String?) {
		fieldValue.post { fieldValue.setText(value) }
	}
}
