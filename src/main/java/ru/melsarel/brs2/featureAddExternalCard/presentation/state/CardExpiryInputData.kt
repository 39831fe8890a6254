/*
 * Holds the expiry field's text as Valid or Invalid state, with a flag for whether it was
 * reformatted. Month and year are parsed from the slash-separated text each time they are read.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation.state

sealed class CardExpiryInputData {
    abstract val expiry: String
    abstract val wasFormatted: Boolean
    data class Invalid(
        override val expiry: String = "",
        val isEmpty: Boolean = true,
        override val wasFormatted: Boolean = false,
    ) : CardExpiryInputData()
    data class Valid(
        override val expiry: String = "",
        override val wasFormatted: Boolean = false
    ) : CardExpiryInputData()

    val expiryMonth: Int
        get() = try {
            // "12/25" gives 12. Empty or non-numeric text gives -1.
            expiry.split("/")[0].toInt()
        } catch (e: Exception) {
            -1
        }

    val expiryYear: Int
        get() = try {
            // With no slash there is no index 1, and the caught exception makes the result -1.
            expiry.split("/")[1].toInt()
        } catch (e: Exception) {
            -1
        }
}
