package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder

import ru.melsarel.brs2.feature_card_info.databinding.SmsNotificationLayoutBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.SmsNotification
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SmsNotificationViewHolder(
    binding: SmsNotificationLayoutBinding,
) : BaseViewHolder<SmsNotificationLayoutBinding, SmsNotification>(
    binding,
) {
    override fun onBind(item: SmsNotification) = with(binding) {
        tvNumber.setText(item.status.maskedPhone)
        tvPrice.setText(item.status.paymentSummText)
        // The previous listener is detached and the checked state is set before the new listener
        // is attached, so this assignment does not fire the previous item's callback.
        changeAlertCheckbox.setOnCheckedChangeListener(null)
        changeAlertCheckbox.isChecked = item.status.enabled
        // Checking opens the activation, unchecking the enabled service's phone change and switch-off.
        changeAlertCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) item.activateClickListener.invoke()
            else item.changePhoneClickListener.invoke()
        }
    }
}
