/*
 * Fills one event list row from an EventModel, setting the image, name, short description and an
 * optional amount. Tap handling is wired only when an EventListActionHelper is given. Without a
 * helper the row is set to non-clickable and non-focusable.
 */
package ru.melsarel.brs2.feature_events.presentation.utils

import android.graphics.Color
import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.feature_events.databinding.ItemEventBinding
import ru.melsarel.brs2.feature_events.domain.model.EventModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toSpannableBalance

fun ItemEventBinding.bind(
    event: EventModel,
    clickListenerHelper: EventListActionHelper? = null,
) {
    // The background color comes from the event's image data and is applied only on a successful
    // load; on error the logo drawable shows without it.
    ivEventImage.loadImageWithParams(
        image = event.image?.image,
        error = R.drawable.ic_logo_brs,
        background = event.image?.backgroundColor?.let { Color.parseColor(it) },
        isBackgroundColorIfError = false,
        isBackgroundColorIfSuccess = true,
    )

    tvName.text = event.name
    tvDescription.text = event.shortDescription

    // A null amount hides tvAmount, and a non-null amount shows it again. Both branches are needed
    // so a reused row never keeps an earlier amount or visibility.
    event.amount?.let { amount ->
        tvAmount.showInstant()
        tvAmount.text = amount.toMoneyStringAutoInt().toSpannableBalance(root.context)
    } ?: tvAmount.goneInstant()

    if (clickListenerHelper != null) {
        root.apply {
            isClickable = true
            isFocusable = true

            // Taps on events without an actionId do nothing.
            setOnClickListener {
                if (event.actionId != null) clickListenerHelper.eventClickListener(event)
            }

            // Comparing with == true treats a null flag as false. Returning true consumes the long
            // press even when no callback fires, so no ordinary click follows it.
            setOnLongClickListener {
                if (event.isRepeatable == true || event.printable == true) {
                    clickListenerHelper.eventLongClickListener(event, ru.melsarel.brs2.utils.getLocationOnScreen(root))
                }
                true
            }

        }
    } else {
        root.apply {
            isClickable = false
            isFocusable = false
        }
    }
}
