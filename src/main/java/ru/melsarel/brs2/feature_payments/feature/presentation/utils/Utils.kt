/*
 * Builds the payment-method picker sheets and the toolbar QR button for the payments feature. Each
 * sheet factory creates a `SelectorBottomSheet` and gives it a title and text items. Each item's
 * click lambda calls a `PaymentsRouter` method, so choosing an item leads straight to navigation.
 * The toolbar setup fills in the title text, then hands the icon, accessibility text, tint and
 * click handling to a private helper.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsRouter
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Returns the sheet without showing it; the caller is responsible for displaying it.
 */
fun constructPayCreditSelectorBottomSheet(paymentsRouter: PaymentsRouter) =
    SelectorBottomSheet().apply {
        setTitle(R.string.choose_repayment_method.toTextData())
        // The fast-payment-system option is the only item here with an icon, and it goes to the
        // me-to-me flow.
        addItem(
            ItemForSelectorBS.TextWithIconConstraintStart(
                title = TextData.set(R.string.through_fast_payment_system_v2),
                icon = ImageData.set(R.drawable.ic_sbp),
                clickListener = {
                    paymentsRouter.onMe2meClick()
                }
            )
        )
        addItem(
            ItemForSelectorBS.Text(
                title = R.string.from_your_account.toTextData(),
                clickListener = {
                    paymentsRouter.navigateToPaymentCredit()
                }
            )
        )
    }

/**
 * Of the four options, UIN search has its own route. The other three share one route and differ
 * only in the `TransferToBudgetType` they pass.
 */
fun constructTransferToBudgetSelectorBottomSheet(paymentsRouter: PaymentsRouter) =
    SelectorBottomSheet().apply {
        setTitle(R.string.choose_a_method.toTextData())
        addItem(
            ItemForSelectorBS.Text(
                title = R.string.transfer_by_uin_dialog_title.toTextData(),
                clickListener = {
                    paymentsRouter.navigateToTransferByUin()
                }
            )
        )
        addItem(
            ItemForSelectorBS.Text(
                title = R.string.transfer_tax_pay.toTextData(),
                clickListener = {
                    paymentsRouter.navigateToTransferToBudget(TransferToBudgetType.TAX_PAY)
                }
            )
        )
        addItem(
            ItemForSelectorBS.Text(
                title = R.string.transfer_custom_pay.toTextData(),
                clickListener = {
                    paymentsRouter.navigateToTransferToBudget(TransferToBudgetType.CUSTOMS_PAY)
                }
            )
        )
        addItem(
            ItemForSelectorBS.Text(
                title = R.string.transfer_other_pay_dialog_title.toTextData(),
                clickListener = {
                    paymentsRouter.navigateToTransferToBudget(TransferToBudgetType.BUDGET_OTHER_PAY)
                }
            )
        )
    }

// TODO: возможно нужно перенести в ru.melsarel.brs2.core_resource.utils
private fun LayoutToolbar0ElevationButtonRightBinding.initQRButton(
    context: Context,
    onImageButtonClick: () -> Unit = {}
) {
    // The QR drawable and the accent tint are both fetched through `context`, so they follow that
    // context's theme and resources.
    imageButton.setImageDrawable(
        ContextCompat.getDrawable(context, R.drawable.ic_qr_on_primary)
    )
    imageButton.contentDescription = context.getString(ru.melsarel.brs2.utils.R.string.toolbar_scan_qr)
    // The tint list overrides the drawable's own colours, so the icon always shows in
    // `colorAccent`.
    ImageViewCompat.setImageTintList(
        imageButton,
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent))
    )
    imageButton.setOnClickListener { onImageButtonClick() }
}

/**
 * The title is turned into a string once, at this call. A later change to the `TextData` does not
 * update the toolbar.
 */
fun LayoutToolbar0ElevationButtonRightBinding.initToolbarQRButton(
    context: Context,
    title: TextData,
    onImageButtonClick: () -> Unit = {}
) {
    toolbarTitle.text = title.getString(context)
    initQRButton(context, onImageButtonClick)
}
