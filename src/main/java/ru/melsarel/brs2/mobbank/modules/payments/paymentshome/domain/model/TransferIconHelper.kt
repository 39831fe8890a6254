/*
 * Maps a TransferKind to the drawable resource id used as its icon. The object holds no state, so
 * the same kind always yields the same id, and thirteen kinds have their own icon while all others
 * share one fallback.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model

import androidx.annotation.DrawableRes
import ru.melsarel.brs2.mobbank.R

object TransferIconHelper {
    /**
     * The else branch lets the when compile without naming every TransferKind, so any kind not
     * matched here, TRANSFER_SELF included, gets the fallback icon instead of a compile error.
     */
    @DrawableRes
    fun getIconFor(transferKind: TransferKind): Int = when(transferKind) {
        TransferKind.TRANSFER_FREE_REQ -> R.drawable.overview_transfers_24dp_ffffff_fill0_wght400_grad0_opsz48_template_next
        // Same drawable as MenuItemActionCode.PAY_BY_PHONE_NUMBER.iconId, so phone transfers and
        // that menu action share one icon.
        TransferKind.TRANSFER_PHONE_NUMBER -> R.drawable.overview_phone_24dp_ffffff_fill0_wght400_grad0_opsz48_phone_to_account
        TransferKind.TRANSFER_CARD_NUMBER -> R.drawable.overview_credit_card_24dp_ffffff_fill0_wght400_grad0_opsz48_card_to_account
        TransferKind.TRANSFER_CREDIT -> R.drawable.overview_credit_score_24dp_ffffff_fill0_wght400_grad0_opsz48_card_to_credit
        TransferKind.TRANSFER_LEGAL -> R.drawable.overview_assured_workload_24dp_ffffff_fill0_wght400_grad0_opsz48_account_to_legal
        TransferKind.TRANSFER_FOREIGN -> R.drawable.overview_language_24dp_ffffff_fill0_wght400_grad0_opsz48_account_foreign
        TransferKind.TRANSFER_EMAIL -> R.drawable.overview_email_24dp_ffffff_fill0_wght400_grad0_opsz48_account_email
        TransferKind.TRANSFER_ACCOUNT_NUMBER -> R.drawable.overview_text_snippet_24dp_ffffff_fill0_wght400_grad0_opsz48_account_to_account
        TransferKind.PAYMENT_QR -> R.drawable.overview_qr_code_20dp_ffffff_fill0_wght400_grad0_opsz48_qr
        TransferKind.TRANSFER_UIN -> R.drawable.overview_queue_24dp_ffffff_fill0_wght400_grad0_opsz48_template_payment
        TransferKind.PAYMENT_FINES -> R.drawable.overview_policy_24dp_ffffff_fill0_wght400_grad0_opsz48_fines
        TransferKind.PAYMENT_TAXES -> R.drawable.overview_request_quote_24dp_ffffff_fill0_wght400_grad0_opsz48_taxes
        TransferKind.PAYMENT_STATE_SERVICES -> R.drawable.ic_service_state_24dp_ffffff_fill0_wght400_grad0_opsz48
        // TRANSFER_SELF and any other kind
        else -> R.drawable.ic_transfer_self
    }
}
