/*
 * Turns action strings into enum constants, giving NULL for null or unknown input, and picks a
 * drawable per constant, with PAY_BY_PHONE_NUMBER getting its own icon.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model

import ru.melsarel.brs2.mobbank.R
import timber.log.Timber

enum class MenuItemActionCode {
    NULL,
    SHOW_ALL_PAYMENTS,
    PAY_BY_PHONE_NUMBER;

    val iconId
        get() = when (this) {
            PAY_BY_PHONE_NUMBER -> R.drawable.overview_phone_24dp_ffffff_fill0_wght400_grad0_opsz48_phone_to_account
            else -> R.drawable.ic_new_payment_24
        }

    companion object {
        fun fromString(string: String?) : MenuItemActionCode {
            return if (string == null) {
                NULL
            } else {
                try {
                    // valueOf matches names exactly and case-sensitively, so "show_all_payments"
                    // throws, is logged and yields NULL.
                    valueOf(string)
                } catch (e: Exception) {
                    Timber.e(e)
                    NULL
                }
            }
        }
    }
}
