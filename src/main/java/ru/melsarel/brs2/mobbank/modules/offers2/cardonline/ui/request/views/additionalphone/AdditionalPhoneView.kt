/*
 * Shows one extra phone row: a title naming the phone kind, a number field, delete and
 * contact-picker buttons, and an error text. User actions go out through Listener, and every call
 * passes this view so one listener can serve several rows. Delete and title taps are ignored while
 * phoneKind is null. Setting phoneKind or isPhoneKindChangeAvailable redraws the title, and typing
 * clears the error.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.views.additionalphone

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.databinding.AdditionalPhoneViewBinding
import ru.melsarel.brs2.mobbank.modules.common.PhoneNumberTextWatcher
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData.PhoneKind

class AdditionalPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    interface Listener {
        fun onChangeTypeRequested(
            view: AdditionalPhoneView,
            phoneKind: PhoneKind
        )
        fun onPhoneChanged(
            view: AdditionalPhoneView,
            phoneKind: PhoneKind,
            phoneNumber: String
        )
        fun onDelete(
            view: AdditionalPhoneView,
            phoneKind: PhoneKind
        )
        fun onSelectContactRequested(
            view: AdditionalPhoneView
        )
    }

    /**
     * While this is null, every event is dropped because each call uses a safe call.
     */
    var listener: Listener? =
        null

    var phoneKind: PhoneKind? = null
        set(value) {
            field = value
            updateView()
        }

    /**
     * The getter ignores the backing field and returns the trimmed field text, so " 123 " reads as
     * "123". The setter writes to the edit field, which fires the text watchers, so a programmatic
     * set also reports onPhoneChanged when phoneKind is non-null.
     */
    var phoneNumber: String = ""
        get() = binding.phoneNumberEditText.text.toString().trim()
        set(value) {
            field = value
            binding.phoneNumberEditText.setText(value)
        }

    var isPhoneKindChangeAvailable: Boolean = false
        set(value) {
            field = value
            updateView()
        }

    /**
     * This is assigned at the start of init. Property initializers do not run the custom setters,
     * but calling those setters before this assignment would throw.
     */
    private lateinit var binding: AdditionalPhoneViewBinding

    init {
        binding = AdditionalPhoneViewBinding.inflate(
            context.layoutInflater,
            this,
            true
        )

        binding.deleteButton.onClick {
            val currentKind =
                phoneKind
                ?:
                return@onClick

            listener?.onDelete(
                this,
                currentKind
            )
        }

        binding.selectPhoneButton.onClick {
            listener?.onSelectContactRequested(
                this
            )
        }

        binding.title.onClick {
            val currentKind =
                phoneKind
                ?:
                return@onClick

            listener?.onChangeTypeRequested(
                this,
                currentKind
            )
        }

        // This watcher is registered before PhoneNumberTextWatcher, so it is notified first. The
        // text it reports is not trimmed, unlike the phoneNumber getter.
        binding.phoneNumberEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val currentText =
                        s?.toString().orEmpty()
                    val currentKind =
                        phoneKind
                    // With no kind there is nothing to report, but the error below is still
                    // cleared.
                    if (currentKind != null) {
                        listener?.onPhoneChanged(
                            this@AdditionalPhoneView,
                            currentKind,
                            currentText
                        )
                    }
                    // Any edit hides the current error, so a message shown through showError stays
                    // only until the next change.
                    showError(
                        error =
                            null
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

            }
        )

        binding.phoneNumberEditText.addTextChangedListener(
            PhoneNumberTextWatcher(
                binding.phoneNumberEditText
            )
        )
    }

    /**
     * The text watcher calls this with null to clear the error.
     */
    fun showError(
        error: String?
    ) {
        binding.errorMessage.showIfNotEmpty(
            error
        )
    }

    /**
     * When phoneKind is null, the title falls back to the fixed placeholder text. The ▼ suffix is
     * added only when changing is allowed and a kind is set; for example, a kind titled X with
     * changing allowed gives "X ▼".
     */
    private fun updateView() {
        val currentKind =
            phoneKind
        val currentTitle =
            currentKind?.getTitle()
            ?:
            "Не указан"
        val useArrow: String =
            if (
                isPhoneKindChangeAvailable
                &&
                currentKind != null
            ) {
                "$currentTitle ▼"
            } else {
                currentTitle
            }
        binding.title.text =
            useArrow
    }
}
