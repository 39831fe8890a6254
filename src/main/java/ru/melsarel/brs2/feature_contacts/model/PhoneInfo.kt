/*
 * Holds one phone number's display and server forms, its type, and a bank-client flag.
 */
package ru.melsarel.brs2.feature_contacts.model

data class PhoneInfo(
    val displayValue: String,
    val serverValue: String,
    val phoneType: String,
    val isBankClient: Boolean,
)
