/*
 * Drives a fee panel through loading, error, result and hidden states by writing into its
 * feeAmountText view and switching the panel's visibility. Each state call overwrites the same
 * text view, so the latest call decides what is shown. showFee may instead skip the write or hide
 * the panel. Only the error text is animated, through one transition that is held in the companion
 * and shared by every instance.
 */
package ru.melsarel.brs2.mobbank.modules.common.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.transitionseverywhere.ChangeText
import kotlinx.android.extensions.LayoutContainer
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.mobbank.R

abstract class FeePanelHelper(
        private val feePanel: ViewGroup
) : LayoutContainer, FeeView {
    /**
     * Using the panel as the container makes every feeAmountText lookup search inside the fee
     * panel only.
     */
    override val containerView: View = feePanel

    override fun showFeeLoading() {
        containerView.findViewById<TextView>(R.id.feeAmountText).text = "... загрузка ..."
        feePanel.show()
    }

    override fun showFeeError(text: String) {
        // The transition has to begin before the text is set: it records the old state first, and
        // the next layout pass then animates the new text out and in.
        TransitionManager.beginDelayedTransition(feePanel, CHANGE_TEXT_TRANSITION)
        containerView.findViewById<TextView>(R.id.feeAmountText).text = text
        feePanel.show()
    }

    override fun showFee(data: FeeViewData) {
        if (feePanel.isVisible) {
            containerView.findViewById<TextView>(R.id.feeAmountText).let {
                val text = it.text.toString()
                // Skips the update when the shown text already matches the text that would be shown,
                // so a repeated result does not rewrite the same text.
                if (text == data.feeText()?.toString())
                    return
            }
        }
        // An empty result hides the panel rather than leaving it visible with blank text.
        if (data.isEmpty()) {
            hideFeePanel()
            return
        }
        // The amount takes priority over the comment. When both are null, the text is set to an
        // empty string.
        containerView.findViewById<TextView>(R.id.feeAmountText).text = data.feeAmountText ?: data.feeComment
                ?: ""
        if (feePanel.visibility != View.VISIBLE)
            feePanel.show()
    }

    override fun hideFeePanel() {
        feePanel.gone()
    }

    companion object {
        private val CHANGE_TEXT_TRANSITION: Transition = ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN)
    }
}
