/*
 * Lists the card offer result states. fromString uppercases its input, so "approved" gives
 * APPROVED, while null or unknown text gives NULL.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import java.util.Locale

import timber.log.Timber

enum class CardOfferResultState {
    APPROVED,
    CHECKING,
    REJECTED,
    NULL;

    companion object {
        fun fromString(value: String?): CardOfferResultState = try {
            if (value == null) NULL else valueOf(value.uppercase(Locale.getDefault()))
        } catch (ex: Exception) {
            Timber.e(ex, "Unknown state value: $value")
            NULL
        }
    }
}
