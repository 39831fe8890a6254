/*
 * Extension functions that drive the standard payment screen layout. init does the one-time setup:
 * the form list, the amount panel that reports to StandartLayoutListener, and the action button.
 * bind maps each PaymentHelpViewState onto the receiver block, the form elements, the source card
 * and the alert. bindButtonsAndDotProgressBar locks the whole layout while an action is loading
 * and then restores the per-button flags.
 */
package ru.melsarel.brs2.feature_payments_help.ui.standart_payment

import android.graphics.Color
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutStandartPaymentBinding
import ru.melsarel.brs2.feature_payments_help.model.states.ActionButtonsState
import ru.melsarel.brs2.feature_payments_help.model.states.PaymentHelpViewState
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementsAdapter
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.startDotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.stopDotProgressBar
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.setViewAndChildrenEnabled
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets
import timber.log.Timber

fun LayoutStandartPaymentBinding.bind(
    state: PaymentHelpViewState,
    adapter: FormElementsAdapter,
) {
    // The receiver content and its shimmer placeholder swap visibility, so only one of them shows
    // at a time.
    if (state.receiverLoadingState) {
        receiverContent.goneInstant()
        receiverShimmer.startShimmerVisible()
    } else {
        receiverContent.showInstant()
        receiverShimmer.stopShimmerGone()
    }

    // The name is set only when present; otherwise the previous text stays in the view.
    state.initPaymentData?.let { initPaymentData ->
        initPaymentData.receiver?.let { receiver ->
            receiver.receiverName?.let { receiverName ->
                tvReceiverName.setText(receiverName)
            }
        }

        // Отображение логотипа получателя
        ivReceiverIcon.loadImageWithCache(initPaymentData.receiver?.receiverIcon?.image, R.drawable.ic_logo_white)
        // Color.parseColor throws on strings it does not recognise. The error is logged, and the
        // icon keeps its previous background.
        try {
            initPaymentData.receiver?.colorCode?.let { iconColor ->
                ivReceiverIcon.setBackgroundColor(Color.parseColor(iconColor))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    // The receiver card is shown only when both initPaymentData and its receiver exist.
    cvReceiver.showIf(state.initPaymentData?.receiver.isNotNull())
    adapter.submitList(state.formElements)
    // This uses the ItemAccountPaymentBinding.bind extension, which chooses between the loading,
    // filled and empty card states.
    sourceCvLayout.bind(
        state.sourcesModel,
        state.selectedSource
    )

    paymentAlert.showIf(state.paymentAlertVisibility)
}

fun LayoutStandartPaymentBinding.bindButtonsAndDotProgressBar(
    dotProgressBar: DotProgressBar,
    actionButtonState: ActionButtonsState,
) {
    // While loading, every view is disabled and the button shows the dot progress bar.
    if (actionButtonState.isLoading) {
        buttonAction.startDotProgressBar(dotProgressBar)
        root.setViewAndChildrenEnabled(false)
    } else {
        buttonAction.stopDotProgressBar(dotProgressBar)
        // Everything is re-enabled first and the per-button flags are applied afterwards; in the
        // reverse order the blanket enable would override them.
        root.setViewAndChildrenEnabled(true)

        buttonAction.isEnabled = actionButtonState.actionButtonIsEnable
        buttonActionOption.isEnabled = actionButtonState.optionButtonIsEnable
        buttonActionOption.showIf(actionButtonState.optionButtonVisibility)
    }
}

/**
 * Meant to run once for the layout, before bind, because it installs the adapter that bind later
 * submits lists to.
 */
fun LayoutStandartPaymentBinding.init(
    standartLayoutListener: StandartLayoutListener,
    actionButtonName: TextData = TextData.empty,
    adapter: FormElementsAdapter,
    receiverIsClickable: Boolean = false,
    onActionButtonClicked: () -> Unit = {},
) {
    rvForm.addItemOffsets(topOffset = 8f, bottomOffset = 8f)
    (rvForm.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    rvForm.adapter = adapter

    // Изначально сумма не задана
    enterAmountPanel.setAmount(ProductBalance(-1.0, CurrencyIsoCode.RUB))
    // Each amount change from the panel is forwarded unchanged to the listener.
    enterAmountPanel.setOnChangeAmountListener { amount ->
        standartLayoutListener.onChangeAmountListener(amount)
    }

    buttonAction.setText(actionButtonName)
    // The chevron shows only when the receiver is marked clickable.
    ivChevron.showIf(receiverIsClickable)
    buttonAction.setOnClickListener {
        onActionButtonClicked()
    }
}
