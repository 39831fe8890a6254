/*
 * Binds one UiElements.Work list item: it shows or hides the employment-type, company-name,
 * address and phone sections, and fills them from the item. Edits are never written into the bound
 * item. Each change is sent to the helper as a copied item, and clicks on the name, address and
 * contacts icon go to the helper's search callbacks. Listeners set once in init read currentItem,
 * so they act on whatever item onBind stored last. Phone edits are masked and debounced through a
 * coroutine launched in lifecycleScope.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import android.content.res.ColorStateList
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemWorkBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.ClientInfoAdapter
import ru.melsarel.brs2.uikit.selector_bottom_sheet.custom.initAmountListDialogSingleSelection
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class WorkViewHolder(
    binding: ItemWorkBinding,
    private val helper: ClientInfoAdapter.UiElementsEditedHelper,
    private val lifecycleScope: CoroutineScope
) : BaseViewHolder<ItemWorkBinding, UiElements.Work>(binding) {

    /**
     * Read by the init-time listeners; it stays null until the first onBind, and phone reports and
     * contact clicks do nothing while it is null.
     */
    var currentItem: UiElements.Work? = null

    /**
     * The pending debounced phone report, kept so that a newer keystroke can cancel it.
     */
    private var phoneJob: Job? = null

    init {
        binding.companyPhoneTextInput.et.inputType = InputType.TYPE_CLASS_NUMBER
        // The accepted characters include the mask's own symbols as well as digits.
        binding.companyPhoneTextInput.et.keyListener = DigitsKeyListener.getInstance("1234567890+-() ")
        // In this mask syntax [0] is a required digit, so typing 9161234567 shows "+7 (916)
        // 123-45-67".
        MaskedTextChangedListener.installOn(
            binding.companyPhoneTextInput.et,
            "+7 ([000]) [000]-[00]-[00]",
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String
                ) {
                    // Text of a lone "+" is not reported, and it also leaves any pending report
                    // running.
                    if (formattedValue != "+") {
                        // Cancelling first means that only a value left unchanged for 300 ms
                        // reaches the helper.
                        phoneJob?.cancel()
                        // Debounce phone edits before reporting them
                        phoneJob = lifecycleScope.launch {
                            delay(300)
                            // currentItem is read after the delay, so if the holder is rebound
                            // meanwhile, the phone is applied to the newly bound item.
                            currentItem?.let {
                                helper.elementEdited(
                                    it.copy(
                                        work = it.work?.copy(
                                            phone = formattedValue
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )
        binding.companyPhoneTextInput.input.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.companyPhoneTextInput.input.setEndIconDrawable(R.drawable.ic_contacts_green)
        binding.companyPhoneTextInput.input.setEndIconTintList(
            ColorStateList.valueOf(
                binding.root.context.getAttributeColor(ru.melsarel.brs2.utils.R.attr.colorAccent)
            )
        )
        binding.companyPhoneTextInput.input.setEndIconOnClickListener { view -> onSearchContactsClick(this@WorkViewHolder, view) }
    }

    companion object {
        /**
         * The holder is passed in explicitly, and currentItem is read at click time, not at
         * install time.
         */
        private fun onSearchContactsClick(holder: WorkViewHolder, view: View) {
            holder.currentItem?.let {
                holder.helper.searchContactsClick(it)
            }
        }
    }

    override fun onBind(item: UiElements.Work) = binding.run {
        currentItem = item
        // A null or empty status list hides the whole employment-type block, error text included.
        if (!item.socialStatuses.isNullOrEmpty()) {
            tvTypeOfEmploymentTitle.showInstant()
            typeOfEmploymentTextField.root.showInstant()
            // INVISIBLE keeps the error line's space, so the layout does not shift when the error
            // toggles.
            typeOfEmploymentHelpErrorText.visibility =
                if (item.hasSocialStatusError) View.VISIBLE else View.INVISIBLE
            typeOfEmploymentTextField.iconSelect.setImageResource(R.drawable.ic_arrow_down_on_surface)
            // This shows the first chosen status, or empty text when none is chosen.
            typeOfEmploymentTextField.text.setText(
                item.socialStatuses.firstOrNull { it.isChosen == true }?.name ?: ""
            )
            typeOfEmploymentTextField.root.setOnClickListener {
                // Each option's code is its id as a string, which is compared with selection.code
                // in the callback below.
                context.initAmountListDialogSingleSelection(
                    item.socialStatuses.map {
                        BottomSheetSelectorModel.Base.SingleSelection(
                            "${it.id}",
                            it.name.toTextDataFromNull(),
                            it.isChosen == true
                        )
                    }
                ) { selection, selected ->
                    if (selected) {
                        // Only selections are reported, and the matched status becomes the only
                        // chosen one. With ids 1, 2, 3 and code "2", the flags become false, true,
                        // false.
                        helper.elementEdited(
                            item.copy(
                                socialStatuses = item.socialStatuses.map {
                                    if ("${it.id}" == selection.code) {
                                        it.copy(isChosen = selected)
                                    } else it.copy(isChosen = false)
                                }
                            )
                        )
                    }
                }.show()
            }
        } else {
            tvTypeOfEmploymentTitle.goneInstant()
            typeOfEmploymentTextField.root.goneInstant()
            typeOfEmploymentHelpErrorText.goneInstant()
        }

        if (item.isNameHidden) {
            tvCompanyNameTitle.goneInstant()
            companyNameLayout.goneInstant()
            companyNameHelpErrorText.goneInstant()
        } else {
            tvCompanyNameTitle.showInstant()
            companyNameLayout.showInstant()
            // The name row opens search through a different searchClick overload from the address
            // row, which passes only the item.
            companyNameHelpErrorText.visibility =
                if (item.hasWorkNameError) View.VISIBLE else View.INVISIBLE

            companyNameLayout.setOnClickListener { item.let { helper.searchClick(it, true) } }
            tvCompanyName.setText(item.work?.name ?: "")
        }

        if (item.isAddressHidden) {
            companyAddressLayout.goneInstant()
            tvCompanyAddressTitle.goneInstant()
            companyAddressHelpErrorText.goneInstant()
        } else {
            companyAddressLayout.showInstant()
            tvCompanyAddressTitle.showInstant()
            companyAddressHelpErrorText.visibility =
                if (item.hasAddressError) View.VISIBLE else View.INVISIBLE
            // The address error text is set whether or not the error is visible.
            companyAddressHelpErrorText.setText(item.addressErrorText)

            companyAddressLayout.setOnClickListener { helper.searchClick(item) }
            tvCompanyAddress.setText(item.work?.address?.foreignAddress ?: "")
        }

        if (item.isPhoneHidden) {
            tvCompanyPhoneTitle.goneInstant()
            companyPhoneTextInput.input.goneInstant()
            companyPhoneHelpErrorText.goneInstant()
        } else {
            tvCompanyPhoneTitle.showInstant()
            companyPhoneTextInput.input.showInstant()
            companyPhoneHelpErrorText.showInstant()
            // Any text this writes passes through the mask listener, which schedules a report just
            // as typing does.
            companyPhoneTextInput.et.setTextIfNotEquals(item.work?.phone ?: "")
            // The phone help line stays visible, and an error changes only its style, not its
            // visibility.
            companyPhoneHelpErrorText.setTextAppearance(
                if (item.hasPhoneError) R.style.Text_13_RedMain else R.style.Text_13_GrayLight
            )
            companyPhoneHelpErrorText.setText(item.phoneErrorText)
        }
    }
}
