/*
 * Shows a success or failure result dialog for a one-time-password operation, built on
 * ResultInfoLayout with chained setters. The success flag alone picks the icon, the default name
 * and the colour. When an Operation is given, its title, header, small subtitle, info rows, extra
 * info rows and an optional date-time row are added in that order. The dialog closes through one
 * full-width button, and onDialogDismiss runs from the dismiss listener.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.otpvarification.R
import ru.melsarel.brs2.utils.general_models.models.otp.Operation
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.help_data.TextData

internal fun Context.showDialogOperationResult(
    isSuccessful: Boolean,
    operation: Operation?,
    onDialogDismiss: (() -> Unit)? = null
) {
    // Every style choice follows isSuccessful: true gives Success, green and "successfully", and
    // false gives Error, red and "unsuccessfully". The red colour needs the Context, but green
    // does not.
    val resultLayout = ResultInfoLayout(this)
        .wrapContent()
        .setIcon(
            if (isSuccessful) {
                IconResult.Success
            } else {
                IconResult.Error
            }
        )
        .setResultName(
            name = NameResult.Other(
                TextData.set(if (isSuccessful) R.string.successfully else R.string.unsuccessfully)
            )
        )
        .setColor(
            color = if (isSuccessful) {
                ColorResult.Green
            } else {
                ColorResult.Red(this)
            }
        )

    // With a null operation, the dialog shows only the icon, name, colour and the default "ready"
    // button.
    operation?.let {
        resultLayout.setTitle(operation.title)
        // This runs after the default name is set, so a non-null header text is the last name
        // applied.
        operation.successDialogHeaderText?.let { resultLayout.setResultName(NameResult.Other(it)) }

        // A blank or whitespace-only subtitle adds no view. Otherwise, a full-width text view is
        // placed above the main container.
        operation.subtitleSmall
            .getString(this)
            .takeIf(String::isNotBlank)
            ?.also { subtitle ->
                resultLayout.addView(
                    TextView(this, null, R.style.Text_13_OnSurface).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        text = subtitle
                    },
                    PlacementResult.MainContainerAbove
                )
            }

        // Title-only mode skips the subtitle and both info lists. The small subtitle above and the
        // date-time row below are still added.
        if (!operation.successDialogTitleOnly) {
            resultLayout.setSubtitle(operation.subtitle)
            resultLayout.apply {
                // Plain items are shown in their horizontal form in this dialog
                val fullInfo = operation.info.map {
                    if (it is OperationInfo.Item) {
                        OperationInfo.ItemHorizontal(it.title, it.value)
                    } else {
                        it
                    }
                }
                val infoViews = this@showDialogOperationResult.getOperationViews(
                    fullInfo
                )

                for (view in infoViews) {
                    this.addView(view)
                }
                // Extra info gets the same Item to ItemHorizontal mapping and is appended after
                // the main info rows, in list order.
                val additionalInfoViews = this@showDialogOperationResult.getOperationViews(
                    operation.additionalInfo.map {
                        if (it is OperationInfo.Item) {
                            OperationInfo.ItemHorizontal(it.title, it.value)
                        } else {
                            it
                        }
                    }
                )
                for (view in additionalInfoViews) {
                    this.addView(view)
                }
            }
        }
        // The date-time row does not depend on successDialogTitleOnly and is always added last.
        if (operation.showDateTimeOperation) {
            val infoViews = this@showDialogOperationResult.getOperationViews(
                listOf(OperationInfo.ItemTime())
            )
            for (view in infoViews) {
                resultLayout.addView(view)
            }
        }
    }

    // If no operation or button name is given, the button falls back to the "ready" string.
    val buttonTextData = operation?.successButtonName ?: TextData.set(R.string.action_ready)

    resultLayout.addButtonActionFillMaxWidth(
        title = buttonTextData
    ) {
        it.dismiss()
    }
        .setDismissListener {
            // onDialogDismiss is optional, and when it is null, dismissal does nothing extra.
            onDialogDismiss?.invoke()
        }
        .show()
}
