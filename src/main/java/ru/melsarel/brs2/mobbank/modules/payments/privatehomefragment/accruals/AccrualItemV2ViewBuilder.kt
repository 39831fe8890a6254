/*
 * Builds one accrual row view from a contractor or GIS ZKH accrual: it inflates the layout, fills
 * the name, detail and amount text, picks an icon color by position, loads the icon through
 * IconImageHelper and wires or disables the click. The returned view is not attached, because
 * inflation passes attachToRoot false, so the caller adds it to container.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.RequestManager

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.IAccrualInfo
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper

import timber.log.Timber

object AccrualItemV2ViewBuilder {

    fun createView(
        container: ViewGroup,
        accrualInfo: IAccrualInfo,
        requestManager: RequestManager,
        iconImageHelper: IconImageHelper,
        accrualIndex: Int,
        iconColors: Array<Int>,
        onClickListener: (IAccrualInfo) -> Unit
    ): View {
        val inflater = container.context.layoutInflater
        val layout = inflater.inflate(R.layout.layout_accrual_item_v_2, container, false)

        val isContractor = accrualInfo is ContractorAccrualInfo
        val isGisZkh = accrualInfo is GisZkhAccrualInfo
        // Any other accrual type is logged and returned as a hidden view instead of throwing, so
        // the caller can still add it.
        if (!isContractor && !isGisZkh) {
            Timber.e("Недопустимый тип начисления ${accrualInfo.javaClass.name}")
            layout.gone()
            return layout
        }

        layout.findViewById<TextView>(R.id.tvContractorName).text =
            if (isGisZkh) {
                accrualInfo as GisZkhAccrualInfo
                accrualInfo.accrual.name
            } else {
                accrualInfo.contractor.name
            }

        // Contractor rows join their parameter values with commas, with phone parameters formatted
        // first; GIS ZKH rows show the document number, then a comma, then the period.
        val additionalData = when {
            isContractor -> {
                accrualInfo as ContractorAccrualInfo
                accrualInfo.paramValues
                    .map {
                        if (it.parameter.isPhone()) {
                            PhoneNumberHelper.formatPhoneNumber(it.value)
                        } else {
                            it.value
                        }
                    }
                    .joinToString(separator = ", ")
            }

            isGisZkh -> {
                accrualInfo as GisZkhAccrualInfo
                "${accrualInfo.accrual.documentNumber}, ${accrualInfo.accrual.period}"
            }

            else -> ""
        }

        layout.findViewById<TextView>(R.id.tvContractorData).text = additionalData

        val amount = CurrencyAndNumbers.formatCurrencyAmountBold(accrualInfo.amount, accrualInfo.currency)
        layout.findViewById<TextView>(R.id.tvAmount).text = amount

        // Colors cycle by position: with 3 colors, index 5 takes iconColors[2]; an empty array
        // makes the modulo throw ArithmeticException.
        val color = iconColors[accrualIndex % iconColors.size]

        // The contractor logo wins over its group icon; only GIS ZKH rows get a local fallback
        // drawable.
        val params = IconImageHelper.Params(
            legacyServerIconName = accrualInfo.contractor.logo ?: accrualInfo.contractor.groupIcon,
            legacyDefaultIconId = if (isGisZkh) R.drawable.gis_zkh else null,
            legacyBackgroundColor = color
        )
        val imageAccrual = layout.findViewById<View>(R.id.imgAccrualIcon)
        iconImageHelper.showIcon(requestManager, imageAccrual, params)

        // Rows whose status is not clickable get no listener, are not clickable and are dimmed to
        // 0.54 alpha.
        if (accrualInfo.status.isClickable()) {
            layout.onClick { onClickListener(accrualInfo) }
            layout.isClickable = true
            layout.alpha = 1f
        } else {
            layout.setOnClickListener(null)
            layout.isClickable = false
            layout.alpha = 0.54f
        }

        return layout
    }
}
