/*
 * Converts stored AccountCredentials into AccountCredentialsInfo, turning null in the six required
 * fields into empty strings.
 */
@file:JvmName("AccountCredentialsKt")

package ru.melsarel.brs2.commons.modules.bankproducts.domain

fun AccountCredentials.createInfo() = AccountCredentialsInfo(
        idBlank ?: "",
        recipient ?: "",
        bik ?: "",
        inn ?: "",
        corAccount ?: "",
        purpose ?: "",
        bankName,
        benefBankName,
        corBankName)
