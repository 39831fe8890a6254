/*
 * Pairs a BankPhoneKind with a display title and a phone number string.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain

data class BankPhone(val code: BankPhoneKind, val title: String, val phone: String)
