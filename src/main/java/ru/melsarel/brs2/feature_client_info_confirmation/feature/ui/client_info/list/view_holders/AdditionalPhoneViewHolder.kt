/*
 * Binds one additional-phone row: a masked phone field, an owner-name field, a help or error line
 * and a contacts icon. Listeners are installed once in init and read currentItem, which onBind
 * sets, so they act on whichever item is bound at the time. Phone edits wait 300 ms on
 * lifecycleScope, then go to helper.elementEdited as a copy of the item with the new phone.
 * Owner-name edits are collected by a flow job that each bind cancels and restarts with that
 * bind's item.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import android.content.res.ColorStateList
import android.text.InputType
import android.text.method.DigitsKeyListener
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemAdditionalPhoneBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.ClientInfoAdapter
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AdditionalPhoneViewHolder(
    binding: ItemAdditionalPhoneBinding,
    private val helper: ClientInfoAdapter.UiElementsEditedHelper,
    private val lifecycleScope: CoroutineScope
) :
    BaseViewHolder<ItemAdditionalPhoneBinding, UiElements.AdditionalPhone>(
        binding
    ) {

    /**
     * Stays null until the first onBind, and the listeners report nothing while it is null.
     */
    private var currentItem: UiElements.AdditionalPhone? = null
    /**
     * Holds the pending delayed phone report so the next keystroke can cancel it.
     */
    private var phoneJob: Job? = null
    /**
     * Holds the owner-name collector so a rebind can stop the one started for the previous item.
     */
    private var ownerJob: Job? = null

    init {
        with(binding.additionalPhoneTextInput.et) {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Only digits and the mask's own symbols can be typed.
            keyListener = DigitsKeyListener.getInstance("1234567890+-() ")
        }


        MaskedTextChangedListener.installOn(
            binding.additionalPhoneTextInput.et,
            "+7 ([000]) [000]-[00]-[00]",
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String
                ) {
                    // A value of just "+" neither cancels a pending report nor starts a new one.
                    if (formattedValue != "+") {
                        // Cancelling restarts the 300 ms wait, so five digits typed 100 ms apart
                        // give one report, 300 ms after the last digit.
                        phoneJob?.cancel()
                        // Debounce phone edits before reporting them
                        phoneJob = lifecycleScope.launch {
                            delay(300)
                            // The item is read after the delay, so the copy is based on whatever
                            // item is bound when the delay ends.
                            currentItem?.let {
                                helper.elementEdited(it.copy(additionalPhone = formattedValue))
                            }
                        }
                    }
                }
            }
        )
        binding.additionalPhoneTextInput.input.apply {
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            setEndIconDrawable(R.drawable.ic_contacts_green)
            setEndIconTintList(
                ColorStateList.valueOf(
                    binding.root.context.getAttributeColor(
                        ru.melsarel.brs2.utils.R.attr.colorAccent
                    )
                )
            )
            // The click passes the bound item to the helper.
            setEndIconOnClickListener {
                currentItem?.let {
                    helper.searchContactsClick(it)
                }
            }
        }
    }

    override fun onBind(item: UiElements.AdditionalPhone) {
        currentItem = item
        binding.run {
            additionalPhoneTextInput.et.setTextIfNotEquals(item.additionalPhone)
            // hasError chooses the red or the gray text style for the same line.
            additionalPhoneHelpErrorText.setTextAppearance(
                if (item.hasError)
                    R.style.Text_13_RedMain
                else
                    R.style.Text_13_GrayLight
            )
            additionalPhoneHelpErrorText.setText(item.errorText)

            phoneOwnerTextInput.et.setTextIfNotEquals(item.additionalPhoneHolder)
            // Without this cancel, earlier collectors would keep sending edits built from items
            // bound before.
            ownerJob?.cancel()
            // The lambda captures this bind's item, so each copy keeps that item's other fields.
            ownerJob = phoneOwnerTextInput.et.textFlowOnEach { text ->
                helper.elementEdited(item.copy(additionalPhoneHolder = text))
            }.launchIn(lifecycleScope)
        }
    }
}
