/*
 * Fills each operation-info layout binding from its OperationInfo entry, resolving TextData
 * through the root view's context. Every bind returns the same binding, so callers can chain .root
 * right after inflating. The two alert variants attach a click listener that opens a
 * MaterialDialog with the entry's alert description. Toggle rows display state without letting the
 * user change it. Icon rows load an image with setImageData together with a layout-specific
 * drawable.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation.utils

import com.afollestad.materialdialogs.MaterialDialog

import ru.melsarel.brs2.otpvarification.R
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoDescriptionItemBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoItemBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoItemHorizontalWithIconBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoItemHotizontalBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoItemWithIconBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoToggleItemBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoWithAlertItemBinding
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationSimpleInfoWithAlertItemBinding
import ru.melsarel.brs2.utils.convertToDateDMYHM2
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.show

fun LayoutOperationInfoItemBinding.bind(info: OperationInfo.Item): LayoutOperationInfoItemBinding {
    infoTitle.text = info.title.getString(root.context)
    infoValue.text = info.value.getString(root.context)
    return this
}

fun LayoutOperationInfoItemHotizontalBinding.bind(info: OperationInfo.ItemHorizontal): LayoutOperationInfoItemHotizontalBinding {
    infoTitle.text = info.title.getString(root.context)
    infoValue.text = info.value.getString(root.context)
    return this
}

fun LayoutOperationInfoWithAlertItemBinding.bind(info: OperationInfo.ItemWithAlert): LayoutOperationInfoWithAlertItemBinding {
    // infoTitle.show() runs only when a title exists. With a null title, the view keeps whatever
    // visibility the layout gives it.
    info.title?.let {
        infoTitle.show()
        infoTitle.text = it.getString(root.context)
    }
    infoValue.text = info.value.getString(root.context)
    infoView.setOnClickListener {
        // The description is resolved when the dialog opens, not at bind time; a null description
        // gives an empty message.
        MaterialDialog(root.context)
            .title(R.string.info)
            .message(text = info.alertDescription?.getString(root.context) ?: "")
            .positiveButton(R.string.close_message)
            .show()
    }
    return this
}

fun LayoutOperationSimpleInfoWithAlertItemBinding.bind(info: OperationInfo.SimpleItemWithAlert): LayoutOperationSimpleInfoWithAlertItemBinding {
    title.text = info.title.getString(root.context)
    infoView.setOnClickListener {
        // Same dialog as the full alert item, but this layout has only a title and the info
        // trigger, with no value field.
        MaterialDialog(root.context)
            .title(R.string.info)
            .message(text = info.alertDescription?.getString(root.context) ?: "")
            .positiveButton(R.string.close_message)
            .show()
    }
    return this
}

fun LayoutOperationInfoToggleItemBinding.bind(info: OperationInfo.Toggle): LayoutOperationInfoToggleItemBinding {
    title.text = info.title.getString(root.context)
    toggle.isChecked = info.isChecked
    // Disabled so the row only reports info.isChecked; the user cannot flip it.
    toggle.isEnabled = false
    return this
}

fun LayoutOperationInfoDescriptionItemBinding.bind(info: OperationInfo.Description): LayoutOperationInfoDescriptionItemBinding {
    description.text = info.value.getString(root.context)
    // A text appearance is optional; without one, the style from the layout XML stays in effect.
    info.textAppearance?.let {
        @Suppress("RestrictedApi")
        description.setTextAppearance(it)
    }
    return this
}

fun LayoutOperationInfoItemHotizontalBinding.bind(info: OperationInfo.ItemTime): LayoutOperationInfoItemHotizontalBinding {
    // A null time means the row shows the present moment: the title falls back to the
    // operation_date string, and the value is formatted from System.currentTimeMillis(). When a
    // time is set, info.title is used even if it is null, which leaves the title text empty.
    infoTitle.text = if (info.time == null) {
        root.context.getString(R.string.operation_date)
    } else {
        info.title?.getString(root.context)
    }
    infoValue.text = if (info.time == null) {
        System.currentTimeMillis().convertToDateDMYHM2()
    } else {
        // This branch only runs when time is non-null, so the empty-string fallback is never
        // reached.
        info.time?.getString(root.context) ?: ""
    }
    return this
}

fun LayoutOperationInfoItemWithIconBinding.bind(info: OperationInfo.ItemWithIcon): LayoutOperationInfoItemWithIconBinding {
    title.text = info.title.getString(root.context)
    // ic_bank_default is the drawable paired with the image URL here; the horizontal icon variant
    // below uses ic_payment_sbp instead.
    icon.setImageData(info.imageUrl, R.drawable.ic_bank_default)
    return this
}

fun LayoutOperationInfoItemHorizontalWithIconBinding.bind(info: OperationInfo.ItemHorizontalWithIcon): LayoutOperationInfoItemHorizontalWithIconBinding {
    infoTitle.text = info.title.getString(root.context)
    infoValue.text = info.value.getString(root.context)
    icon.setImageData(info.imageUrl, R.drawable.ic_payment_sbp)
    return this
}
