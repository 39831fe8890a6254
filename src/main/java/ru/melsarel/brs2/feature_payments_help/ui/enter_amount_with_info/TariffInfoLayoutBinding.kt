/*
 * Fills a tariff info layout from a TariffModel: it shows the root, sets the label and plan-name
 * texts, and opens the model's link when the plan name is tapped.
 */
package ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info

import android.os.SystemClock
import ru.melsarel.brs2.feature_payments_help.databinding.TariffInfoLayoutBinding
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.toTextData

fun TariffInfoLayoutBinding.bind(tariffModel: TariffModel) {
    root.showInstant()

    // A null label or plan name becomes an empty string before conversion.
    tariffInfo.setTextWithVisibilityGone((tariffModel.label ?: "").toTextData())
    tariffLink.setTextWithVisibilityGone((tariffModel.tariffPlanName ?: "").toTextData())

    // Ignore repeated taps within 250 ms
    var clickTime = 0L
    // clickTime lives in this closure, so each bind call starts its own throttle.
    tariffLink.setOnClickListener {
        if (SystemClock.uptimeMillis() > clickTime + 250) {
            clickTime = SystemClock.uptimeMillis()
            // clickTime was already updated above, so a tap with a null link still starts the 250
            // ms window.
            tariffModel.link?.let {
                root.context.browse(it)
            }
        }
    }
}
