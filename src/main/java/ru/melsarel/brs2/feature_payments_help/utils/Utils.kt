/*
 * Reads boolean flags from the body of an OTP confirmation response; the result is false when the
 * receiver is not a ResponseOtpConfirmation, its body is null, or the flag is absent.
 */
package ru.melsarel.brs2.feature_payments_help.utils

import ru.melsarel.brs2.rest_api.getBooleanValueByName
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation

private const val REGULAR_AVAILABLE_KEY = "regularAvailable"
private const val TEMPLATE_AVAILABLE_KEY = "templateNotAllowed"

fun Any.regularAvailable(): Boolean {
    // The return inside the elvis leaves the function with false before any lookup when the cast
    // or the body yields null.
    return ((this as? ResponseOtpConfirmation)?.body ?: return false)
        .getBooleanValueByName(REGULAR_AVAILABLE_KEY) ?: false
}

fun Any.templateNotAllowed(): Boolean {
    return ((this as? ResponseOtpConfirmation)?.body ?: return false)
        .getBooleanValueByName(TEMPLATE_AVAILABLE_KEY) ?: false
}
