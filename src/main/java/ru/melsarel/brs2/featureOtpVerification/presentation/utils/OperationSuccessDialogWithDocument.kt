/*
 * Shows a full-screen success dialog from an inflated layout binding filled from FinishInfo.
 * Styling is fixed to success with a green header and a success icon. Both the action button and
 * the close button dismiss it, and any dismissal calls onDialogDismiss.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishInfo
import ru.melsarel.brs2.otpvarification.R
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationResultBinding

internal fun Context.showDialogOperationWithDocumentResult(
    info: FinishInfo,
    onDialogDismiss: (() -> Unit)? = null
) {
    val dialog = Dialog(this)
    // With no title bar and a transparent window, only the layout's own rounded background shows.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    val binding = LayoutOperationResultBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    binding.operationResultResultText.text = info.title.getString(dialog.context)
    binding.operationResultColoredView.setBackgroundResource(R.drawable.bg_green_top_rounded_10dp)
    binding.operationResultResultImage.setImageResource(R.drawable.ic_success_circle)
    // The button keeps the text from the layout unless buttonName resolves to a string.
    info.buttonName?.getString(dialog.context)?.let {
        binding.buttonActionReady.text = it
    }
    binding.buttonActionReady.setOnClickListener { dialog.dismiss() }
    binding.operationResultButtonClose.setOnClickListener { dialog.dismiss() }
    // The FinishInfo subtitle goes into the title view, and the subtitle view is always hidden.
    binding.operationResultTitle.text = info.subtitle.getString(dialog.context)
    binding.operationResultSubtitle.isVisible = false
    info.info?.let {
        binding.operationResultContainer.bindInfo(it)
    }

    // The window is sized after the content is set, so that the dialog fills the screen both ways.
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    // The Dialog calls this on every dismissal, whether from either button or from back.
    dialog.setOnDismissListener {
        onDialogDismiss?.invoke()
    }
    dialog.show()
}
