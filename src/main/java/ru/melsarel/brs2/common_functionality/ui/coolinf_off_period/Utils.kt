/*
 * Shows the cooling-off period UI: one helper fills a banner binding from an info model, and the
 * other opens a bottom-sheet dialog with a model's info message. The banner helper either shows
 * and fills the banner or hides it, so the caller can bind with null. The dialog helper inflates
 * its own text layout and needs an attached fragment.
 */
package ru.melsarel.brs2.common_functionality.ui.coolinf_off_period

import android.graphics.Color
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView

import ru.melsarel.brs2.core_resource.databinding.ItemText13Binding
import ru.melsarel.brs2.core_resource.databinding.LayoutCoolingPeriodBannerBinding
import ru.melsarel.brs2.feature_common_functionality.R
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.general_models.data.CreditProductApplicationCoolingOffPeriodInfoModel
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

fun LayoutCoolingPeriodBannerBinding.bind(info: CreditProductApplicationCoolingOffPeriodInfoModel?) {
    // A non-null info?.text proves info is non-null, so the later reads of info need no safe
    // calls; a missing header or text takes the else branch and hides the whole banner.
    if (info?.text != null && info.header != null) {
        root.showInstant()
        (info.image)?.let { image ->
            ivCoolingPeriod.loadImageWithParams(
                image.image,
                image.default,
                background = image.backgroundColor?.let {
                    // An unparsable color string leaves the background unset
                    try {
                        Color.parseColor(it)
                    } catch (e: Exception) {
                        null
                    }
                },
                radius = 12.getDp()
            )
        }
        // The header and text are set only in the shown branch, so a hidden banner keeps whatever
        // it showed before.
        tvHeaderCoolingPeriod.setTextWithVisibilityGone(info.header)
        tvTextCoolingPeriod.setTextWithVisibilityGone(info.text)
    } else {
        root.goneInstant()
    }
}

/**
 * requireContext() throws if the fragment is not attached, so call this only while the fragment is
 * attached.
 */
fun Fragment.showCoolingOffPeriodDialog(periodModel: CoolingOffPeriodModel){
    val binding = ItemText13Binding.inflate(LayoutInflater.from(requireContext()))
    binding.title.setTextAppearance(R.style.Text_15_OnSurface)
    binding.title.setPadding(16.getDp(), 0, 16.getDp(), 0)
    binding.title.showHtml(periodModel.infoMessage?.getString(requireContext()))
    // BottomSheet with WRAP_CONTENT lets the sheet take the height of the inflated text view.
    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        .customView(view = binding.root)
        .cornerRadius(12f)
        .show()
}
