/*
 * Renders the optional-service rows, Insurance and OperationsAlerts, in the shared item layout,
 * with an info icon that opens a dialog holding the item's description. onBind sets the switch
 * state with its listener detached, then setView picks the layout by subtype. Any other subtype
 * hides the whole row. Toggling the switch stores the state on the item, re-runs setView so the
 * hint or error text follows the new state, and then notifies the owner through
 * additionalServiceCheck.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter

import com.afollestad.materialdialogs.MaterialDialog
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.ItemServiceBinding
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ServiceViewHolder(
    binding: ItemServiceBinding,
    private val editNumberClick: () -> Unit,
    private val additionalServiceCheck: () -> Unit
): BaseViewHolder<ItemServiceBinding, Services>(binding) {

    /**
     * Red "required" text shows only when the item is both in error and checked. For example,
     * isErrorState true with the switch off still shows the gray hint.
     */
    private fun handleErrorState(item: Services.OperationsAlerts) {
        binding.tvInfo.text = if (item.isErrorState && item.isChecked) context.getString(R.string.requirement_field)
                                else item.hint
        binding.tvInfo.setTextAppearance(if (item.isErrorState && item.isChecked) R.style.Text_13_RedMain
                                            else R.style.Text_13_GrayLight)
    }

    private fun handleInsurance(item: Services.Insurance) {
        binding.tvPhone.goneInstant()
        binding.ivInfo.showInstant()
        binding.tvInfo.showInstant()
        binding.tvInfo.text = item.hint
        binding.tvName.text = item.name
        binding.ivInfo.setOnClickListener {
            showDialog(item.description)
        }
    }

    /**
     * The phone row gets an edit icon on the right, and tapping it calls editNumberClick so the
     * owner can change the number.
     */
    private fun handleOperationsAlerts(item: Services.OperationsAlerts) {
        binding.ivInfo.showInstant()
        binding.tvPhone.showInstant()
        binding.tvInfo.showInstant()
        binding.tvPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit, 0)
        binding.tvPhone.setOnClickListener {
            editNumberClick.invoke()
        }
        // The raw item.phone is shown through PhoneNumberHelper's formatting, not as stored.
        val phoneNumber = PhoneNumberHelper.formatPhoneNumber(item.phone)
        binding.tvPhone.text = phoneNumber
        handleErrorState(item)
        binding.ivInfo.setOnClickListener {
            showDialog(item.description)
        }
        binding.tvName.text = context.getString(R.string.alerts_about_operations)
    }

    private fun setView(item: Services) {
        // Resets to gray first, so red styling from an earlier error bind does not carry over to a
        // recycled row.
        binding.tvInfo.setTextAppearance(R.style.Text_13_GrayLight)
        when (item) {
            is Services.Insurance -> handleInsurance(item)
            is Services.OperationsAlerts -> handleOperationsAlerts(item)
            else -> {
                // Any other Services subtype hides the entire row.
                binding.root.goneInstant()
            }
        }
    }

    private fun showDialog(text: String) {
        MaterialDialog(context).show {
            title(R.string.info)
            message(text = text)
            positiveButton(R.string.action_close)
            cornerRadius(12f)
        }
    }

    /**
     * The listener is cleared before isChecked is set, so restoring state on a recycled holder
     * does not fire the previous item's callback.
     */
    override fun onBind(item: Services) {
        binding.tvInfo.setTextAppearance(R.style.Text_13_GrayLight)
        binding.switchButton.setOnCheckedChangeListener(null)
        binding.switchButton.isChecked = item.isChecked

        setView(item)

        // Because setView runs again, switching an errored alerts row off turns the red "required"
        // text back into the gray hint.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
            setView(item)
            if (item is Services.OperationsAlerts) { handleErrorState(item) }
            additionalServiceCheck.invoke()
        }
    }

}
