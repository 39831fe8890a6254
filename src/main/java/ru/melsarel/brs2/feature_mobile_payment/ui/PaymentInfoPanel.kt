/*
 * Builds a payment summary panel from a receiver and payment fields data as soon as it is
 * constructed. The init block appends the detail rows, then styles the receiver header, and
 * getView returns the already populated root. Each row is a separately inflated title and value
 * item, added in a fixed order. Rows are only ever appended, so repeating the setup on the same
 * binding would duplicate them.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui

import android.graphics.Color
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.util.Locale
import ru.melsarel.brs2.feature_mobile_payment.R
import ru.melsarel.brs2.feature_mobile_payment.databinding.ItemPaymentInfoBinding
import ru.melsarel.brs2.feature_mobile_payment.databinding.PaymentInfoPanelBinding
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.utils.convertToDateDMYHM
import ru.melsarel.brs2.utils.setText

internal class PaymentInfoPanel(
    private val binding: PaymentInfoPanelBinding,
    private val layoutInflater: LayoutInflater,
    private val receiver: ReceiverModel,
    private val data: PaymentFieldsData
) {
    init {
        setupPaymentInfo()
        setupReceiver()
    }

    fun getView(): LinearLayout = binding.root

    private fun getString(@StringRes id: Int) = binding.root.context.getString(id)

    private fun createPaymentItemView(title: String, value: String): View {
        // The local binding shadows the field, but the parent argument still refers to the panel's
        // own binding. With attachToRoot false, the parent only supplies layout params and the
        // view is added afterwards.
        val binding = ItemPaymentInfoBinding.inflate(layoutInflater, binding.paymentInfoPanel, false)
        binding.tvTitle.text = title
        binding.tvValue.text = value
        return binding.root
    }

    private fun setupPaymentInfo() {
        // The configured country code is prepended to the stored phone number and formatted for
        // the device locale's country.
        binding.paymentInfoPanel.addView(
            createPaymentItemView(
                getString(R.string.phone_number),
                PhoneNumberUtils.formatNumber(
                    getString(R.string.country_code) + data.phoneNumber,
                    Locale.getDefault().country
                )
            )
        )
        // The date row appears only when the operation has a creation record.
        data.operationCreated?.let {
            binding.paymentInfoPanel.addView(
                createPaymentItemView(
                    getString(R.string.transfer_date),
                    it.date.convertToDateDMYHM()
                )
            )
        }
        // The label and the account number are shown on two lines of one value.
        binding.paymentInfoPanel.addView(
            createPaymentItemView(
                getString(R.string.transfer_source),
                "${data.fieldValues.label}\n${data.fieldValues.accountNumber}"
            )
        )
        // A missing card number still produces a row, with an empty value.
        binding.paymentInfoPanel.addView(
            createPaymentItemView(
                getString(R.string.card_number),
                data.fieldValues.cardNumber.orEmpty()
            )
        )
        // The amount and the commission are shown with toString, without currency formatting.
        binding.paymentInfoPanel.addView(
            createPaymentItemView(
                getString(R.string.transfer_amount),
                data.fieldValues.amount.amount.toString()
            )
        )
        binding.paymentInfoPanel.addView(
            createPaymentItemView(
                getString(R.string.payment_commission),
                data.fieldValues.commission.amount.toString()
            )
        )
    }

    private fun setupReceiver() {
        with(binding) {
            receiver.receiverIcon?.let {
                // Color.parseColor throws on a string it cannot parse; without an icon the
                // background is transparent.
                ivReceiverImage.setBackgroundColor(Color.parseColor(it.backgroundColor))
            } ?: ivReceiverImage.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, android.R.color.transparent)
            )
            // The icon's image is preferred, falling back to the receiver's resImage.
            ivReceiverImage.loadImage(receiver.receiverIcon?.image ?: receiver.resImage)
            // Without a name the text is left as it was.
            receiver.receiverName?.let {
                tvReceiverName.setText(it)
            }
        }
    }
}
