/*
 * Binds one address item of the client info list into its row: registration address, actual
 * address with a "same address" switch, home phone and registration date. Each bind stores the
 * item and rewires listeners, so clicks and edits reach the helper as copies of the bound item
 * with one field changed. Phone and date typing is debounced: each change cancels the pending job
 * and launches a new one in lifecycleScope that reports after 300 ms. The phone mask is installed
 * once in init and reads currentItem when it fires, while the date watcher is set up again on
 * every bind and captures that bind's item.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import android.content.res.ColorStateList
import android.text.InputType
import android.text.method.DigitsKeyListener
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemRegistrationAddressBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.ClientInfoAdapter
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.MaskWatcher

/**
 * The same row is reused across binds. The helper receives every edit, search and date request,
 * and lifecycleScope owns the debounce jobs.
 */
class AddressViewHolder(
    binding: ItemRegistrationAddressBinding,
    private val helper: ClientInfoAdapter.UiElementsEditedHelper,
    private val lifecycleScope: CoroutineScope
) : BaseViewHolder<ItemRegistrationAddressBinding, UiElements.Address>(binding) {

    /**
     * Set first thing in onBind. While it is null, before the first bind, phone edits and the
     * contacts icon do nothing.
     */
    private var currentItem: UiElements.Address? = null
    /**
     * Pending debounced phone report. It is cancelled and replaced on each phone change that is
     * not just "+".
     */
    private var phoneJob: Job? = null
    /**
     * A single instance, so onBind can detach it while setting the bound date and attach it again
     * afterwards.
     */
    private val dateMaskWatcher = MaskWatcher()

    init {
        binding.phoneTextInput.et.inputType = InputType.TYPE_CLASS_NUMBER
        // Accepts digits plus the + - ( ) and space characters, which covers both typed digits and
        // the symbols the mask inserts.
        binding.phoneTextInput.et.keyListener =
            DigitsKeyListener.getInstance("1234567890+-() ")
        // "+7 " is fixed text and each bracketed 0 is a digit slot. Typing 9991234567 fills the
        // mask as +7 (999) 123-45-67.
        MaskedTextChangedListener.installOn(
            binding.phoneTextInput.et,
            "+7 ([000]) [000]-[00]-[00]",
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String
                ) {
                    // When only the "+" left by the mask remains, nothing is launched, so that
                    // state is never reported.
                    if (formattedValue != "+") {
                        phoneJob?.cancel()
                        // debounce typing before reporting the edited phone
                        phoneJob = lifecycleScope.launch {
                            delay(300L)
                            // The item is read when the delay ends, so the copy is made from
                            // whatever item is bound at that moment.
                            currentItem?.let {
                                helper.elementEdited(
                                    it.copy(homePhone = formattedValue)
                                )
                            }
                        }
                    }
                }
            }
        )
        binding.phoneTextInput.input.apply {
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            setEndIconDrawable(R.drawable.ic_contacts_green)
            setEndIconOnClickListener {
                currentItem?.let {
                    helper.searchContactsClick(it)
                }
            }
            setEndIconTintList(
                ColorStateList.valueOf(binding.root.context.getAttributeColor(ru.melsarel.brs2.utils.R.attr.colorAccent)))
        }
        // The date field's end icon gets the same theme accent tint as the contacts icon.
        binding.registrationDate.setEndIconTintList(ColorStateList.valueOf(
            binding.root.context.getAttributeColor(ru.melsarel.brs2.utils.R.attr.colorAccent)
        ))
    }

    override fun onBind(item: UiElements.Address) {
        currentItem = item
        binding.apply {
            if (item.registrationAddress == null) {
                registrationAddressLayout.goneInstant()
                tvRegistrationAddressTitle.goneInstant()
                registrationAddressHelpErrorText.goneInstant()
            } else {
                registrationAddressLayout.showInstant()
                tvRegistrationAddressTitle.showInstant()
                registrationAddressHelpErrorText.showInstant()

                // The help text is shown whenever a registration address exists. Only its style
                // changes: red when hasRegistrationError is true, gray otherwise.
                registrationAddressHelpErrorText.setText(item.registrationAddressErrorText)
                registrationAddressHelpErrorText.setTextAppearance(
                    if (item.hasRegistrationError)
                        R.style.Text_13_RedMain else R.style.Text_13_GrayLight
                )

                registrationAddressLayout.setOnClickListener {
                    helper.searchClick(item)
                }
                // A null foreignAddress shows as an empty line.
                tvRegistrationAddress.text = item.registrationAddress.foreignAddress ?: ""
            }
            // The listener from the previous bind is detached before the switch state is set,
            // so setting it here cannot report an edit against the previous item.
            switchActualAddress.setOnCheckedChangeListener(null)
            switchActualAddress.setChecked(item.addressMatch)
            switchActualAddress.setOnCheckedChangeListener { _, isChecked ->
                helper.elementEdited(item.copy(addressMatch = isChecked))
            }
            // The actual address block collapses when there is no home address or when it matches
            // registration. The switch and title stay visible only if homeAddress exists. For
            // example, homeAddress set with addressMatch true shows the switch but hides the
            // layout.
            if (item.homeAddress == null || item.addressMatch) {
                tvActualAddressTitle.isVisible = item.homeAddress != null
                switchActualAddress.isVisible = item.homeAddress != null
                actualAddressLayout.goneInstant()
                actualAddressHelpErrorText.goneInstant()
            } else {
                switchActualAddress.showInstant()
                actualAddressLayout.showInstant()
                tvActualAddressTitle.showInstant()

                actualAddressHelpErrorText.isVisible = item.hasHomeError
                actualAddressHelpErrorText.setText(item.homeAddressErrorText)

                actualAddressLayout.isClickable = true
                actualAddressLayout.isFocusable = true
                actualAddressLayout.isEnabled = true
                actualAddressLayout.setOnClickListener {
                    helper.searchClick(item, isRegistration = false)
                }

                // The guard above makes addressMatch false here, so the home address text is the
                // one displayed.
                tvActualAddress.text = if (item.addressMatch) {
                    item.registrationAddress?.foreignAddress.orEmpty()
                } else {
                    item.homeAddress.foreignAddress ?: ""
                }
            }

            if (item.homePhone == null) {
                tvPhoneTitle.goneInstant()
                phoneTextInput.input.goneInstant()
                phoneHelpErrorText.goneInstant()
            } else {
                tvPhoneTitle.showInstant()
                phoneTextInput.input.showInstant()

                // isInvisible keeps the error line's space, so the row height does not change when
                // the error toggles.
                phoneHelpErrorText.isInvisible = !item.hasPhoneError
                phoneHelpErrorText.setText(item.phoneError)

                // The field carries the mask listener from init. If this changes the text, that
                // listener schedules a debounced report of the formatted phone for currentItem.
                phoneTextInput.et.setTextIfNotEquals(item.homePhone)
            }

            // Detaching the watcher first keeps the bound date from being reported back as a user
            // edit.
            binding.etRegistrationDate.removeTextChangedListener(dateMaskWatcher)
            binding.etRegistrationDate.setTextIfNotEquals(item.registrationDate)

            dateMaskWatcher.init("**.**.****") { masked, _ ->
                dateJob?.cancel()
                // debounce typing before reporting the edited date
                dateJob = lifecycleScope.launch(Dispatchers.Default) {
                    delay(300L)
                    helper.elementEdited(item.copy(registrationDate = masked))
                }
            }
            binding.etRegistrationDate.addTextChangedListener(dateMaskWatcher)

            registrationDate.setEndIconOnClickListener {
                helper.changeDate(item)
            }
            registrationDateHelpErrorText.setText(item.registrationDateErrorText)
            // The error text is set even when hidden, and isInvisible keeps its space reserved.
            registrationDateHelpErrorText.isInvisible = !item.hasRegistrationDateError
        }
    }

    /**
     * Pending debounced date report. It is a field shared across binds, so each new date change
     * cancels the one before.
     */
    private var dateJob: Job? = null

}
