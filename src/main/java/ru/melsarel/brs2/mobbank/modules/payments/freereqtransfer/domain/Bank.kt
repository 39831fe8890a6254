/*
 * Turns a parsed BankDto into the immutable Bank domain model, resolving the numeric account type
 * to an AccountType and using UNKNOWN when that lookup throws. NULL and NULL_LIST serve as empty
 * placeholders.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain

import ru.melsarel.brs2.commons.utils.AccountType

import timber.log.Timber

data class Bank(
    val bik: String?,
    val name: String?,
    val corAccount: String?,
    val accountType: AccountType,
) {
    companion object {
        val NULL = Bank(null, null, null, AccountType.UNKNOWN)

        val NULL_LIST: List<Bank> = ArrayList()
    }
}

fun BankDto.toDomain(): Bank {
    val accountType = try {
        // A null code is passed as -1, so it goes through the same lookup and fallback.
        AccountType.getByCode(accountTypeCode ?: -1)
    } catch (ex: Exception) {
        Timber.e(ex, "Неизвестный код типа счёта: $accountTypeCode")
        AccountType.UNKNOWN
    }
    return Bank(
            bik,
            name,
            corAccount,
            accountType
    )
}
