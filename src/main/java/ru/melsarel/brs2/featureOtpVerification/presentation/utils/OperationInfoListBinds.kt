/*
 * Turns OperationInfo entries into inflated Android views, one view per entry, in list order.
 * Callers either append the views straight into a LinearLayoutCompat or get them back as a list to
 * place themselves. OperationInfo.bindInfo picks a layout binding from the entry's subtype. It
 * then hands filling that binding to the matching bind extension in OperationItemBinds. The when
 * is used as an expression with no else branch, so each new OperationInfo subtype needs its own
 * branch here.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import ru.melsarel.brs2.otpvarification.databinding.ItemSbpLogoBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoDescriptionItemBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoItemBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoItemHorizontalWithIconBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoItemHotizontalBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoItemWithIconBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoToggleItemBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoWithAlertItemBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationSimpleInfoWithAlertItemBinding
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo

fun LinearLayoutCompat.bindInfo(infoList: List<OperationInfo>) {
    // Views are appended after any existing children, in list order; an empty list adds nothing.
    infoList.forEach { addView(it.bindInfo(context)) }
}

fun Context.getOperationViews(infoList: List<OperationInfo>): List<View> {
    return infoList.map { it.bindInfo(this) }
}

fun OperationInfo.bindInfo(context: Context): View {
    val inflater = LayoutInflater.from(context)
    return when (this) {
        is OperationInfo.Item -> {
            // The binding is inflated with a null parent and attachToParent false, so no layout
            // params are generated from the XML root. The container the view is later added to
            // supplies default params.
            LayoutOperationInfoItemBinding.inflate(inflater, null, false).bind(this).root
        }
        is OperationInfo.ItemHorizontal -> {
            LayoutOperationInfoItemHotizontalBinding.inflate(inflater, null, false).bind(this).root
        }
        is OperationInfo.ItemWithAlert -> {
            LayoutOperationInfoWithAlertItemBinding.inflate(inflater, null, false).bind(this).root
        }
        is OperationInfo.SimpleItemWithAlert -> {
            LayoutOperationSimpleInfoWithAlertItemBinding.inflate(inflater, null, false)
                .bind(this).root
        }
        is OperationInfo.Toggle -> {
            LayoutOperationInfoToggleItemBinding.inflate(inflater, null, false).bind(this).root
        }
        is OperationInfo.ItemWithIcon -> {
            LayoutOperationInfoItemWithIconBinding.inflate(inflater, null, false).bind(this).root
        }
        is OperationInfo.ItemHorizontalWithIcon -> {
            LayoutOperationInfoItemHorizontalWithIconBinding.inflate(inflater, null, false)
                .bind(this).root
        }
        is OperationInfo.ItemSbpLogo -> {
            // The SBP logo carries no data, so its binding is inflated and returned without a bind
            // call.
            ItemSbpLogoBinding.inflate(inflater, null, false).root
        }
        is OperationInfo.View -> {
            // This entry carries a layout resource id itself, which is inflated as-is with no
            // binding or data filled in.
            inflater.inflate(this.view, null)
        }
        is OperationInfo.Description -> {
            LayoutOperationInfoDescriptionItemBinding.inflate(inflater, null, false).bind(this).root
        }
        is OperationInfo.ItemTime -> {
            // ItemTime reuses the horizontal layout but goes through its own bind overload. That
            // overload substitutes the current time when the entry has none.
            LayoutOperationInfoItemHotizontalBinding.inflate(inflater, null, false).bind(this).root
        }
    }
}
