/*
 * Names two OTP confirmation response kinds: a response body, or null.
 */
package ru.melsarel.brs2.rest_api

enum class OtpConfirmationResponseType {
    RESPONSE_BODY,
    NULL;
}
