/*
 * Builds one list row for an autopayment item. It inflates the row layout without attaching it, so
 * the caller must add the returned view to the container. It fills the name, a two-line block with
 * the phone and the threshold, and the bold amount. It then shows an icon whose background color
 * is picked cyclically by row number: number 5 with 4 colors takes index 1. A click hands the same
 * item back through onClickListener.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.autopayments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.RequestManager

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPay
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper

object AutoPaymentItemV2ViewBuilder {

    fun createView(
            container: ViewGroup,
            requestManager: RequestManager,
            iconImageHelper: IconImageHelper,
            item: AutoContractorPay,
            number: Int,
            iconColors: Array<Int>,

            onClickListener: (AutoContractorPay) -> Unit
    ): View {
        // Passing false for attachToRoot keeps the row detached while its layout params still come
        // from container.
        val view = container.context.layoutInflater.inflate(R.layout.item_autopayment_payment_fragment_v2, container, false)

        view.findViewById<TextView>(R.id.auto_contractor_item_name).text = item.getName()
        // The text below holds a newline, so single-line mode is switched off and exactly two
        // lines are reserved.
        view.findViewById<TextView>(R.id.auto_contractor_item_identifier).apply {
            isSingleLine = false
            setLines(2)
            maxLines = 2
            var formattedPhone = PhoneNumberHelper.formatPhoneNumber(item.getPhoneNumber())

            val formattedAutopayLimit = CurrencyAndNumbers.formatCurrencyAmountBold(item.getThresholdAmount(), item.getCurrency())
            // Line one is the formatted phone and line two the threshold amount, both using the
            // item's currency.
            text = "${formattedPhone}\nесли меньше ${formattedAutopayLimit}"
        }
        view.findViewById<TextView>(R.id.auto_contractor_item_amount).apply {
            text = CurrencyAndNumbers.formatCurrencyAmountBold(item.getAmount(), item.getCurrency())
            visibility = View.VISIBLE
        }

        // Текущий номер-для выбора цвета иконки
        val colorIconValue = iconColors[number % iconColors.size]

        val imageContainer = view.findViewById<ViewGroup>(R.id.auto_contractor_item_icon_container)
        // When getContractorLogo() returns null, contractorIcon is used as the icon name instead.
        val params = IconImageHelper.Params(
                legacyServerIconName = item.getContractorLogo() ?: item.contractorIcon,
                legacyBackgroundColor = colorIconValue)
        iconImageHelper.showIcon(requestManager, imageContainer, params)

        // The click passes the same item instance that filled this row.
        view.onClick {
            onClickListener.invoke(item)
        }
        return view
    }
}
