/*
 * Phone input mask with +7 prefix and its permitted characters.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info

const val PHONE_NUMBER_MASK = "+7 ([000]) [000]-[00]-[00]"
const val PHONE_NUMBER_DIGITS = "1234567890+-() "
