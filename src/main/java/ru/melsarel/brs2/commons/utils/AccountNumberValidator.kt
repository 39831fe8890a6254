/*
 * Checks account numbers against a BIK. It first requires a 20-digit account, a 9-digit BIK and a
 * known account type. It then puts three BIK-derived digits in front of the account and requires
 * the weighted digit sum of those 23 digits to be divisible by 10. The individual and legal checks
 * look only at length and prefix.
 */
package ru.melsarel.brs2.commons.utils

import android.text.TextUtils

/**
 * Валидация расчётного и корреспондентского счёта.
 */
object AccountNumberValidator {

    /**
     * One weight for each of the 23 check-string positions, multiplied digit by digit in
     * checkAccountNumberAndBik.
     */
    private val bikAccountWeights = intArrayOf(7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1)

    /**
     * Префиксы, которые относятся/не относятся к физическим лицам.
     */
    private val individualAccountPrefixes = listOf(
            "40817",
            "40820",
            "40802",
            "40810",
            "40823",
            "40824",
            "423",
            "426")

    fun isAccountNumberValid(accountNumber: String, bik: String, accountType: AccountType): Boolean {
        // The && short-circuits, so the checksum runs only after isDataValid passes; this keeps
        // substring and toInt from failing and keeps UNKNOWN away from the throw.
        return isDataValid(accountNumber, bik, accountType) && checkAccountNumberAndBik(accountNumber, bik, accountType)
    }

    private fun isDataValid(accountNumber: String, bik: String, accountType: AccountType): Boolean {
        return accountNumber.length == 20 && TextUtils.isDigitsOnly(accountNumber) &&
                bik.length == 9 && TextUtils.isDigitsOnly(bik) && accountType != AccountType.UNKNOWN
    }

    private fun checkAccountNumberAndBik(accountNumber: String, bik: String, accountType: AccountType): Boolean {
        val checkString = createCheckString(accountNumber, bik, accountType)
        var checkSum = 0
        for (i in 0..22) {
            checkSum += checkString.substring(i, i + 1).toInt() * bikAccountWeights[i]
        }
        return checkSum % 10 == 0
    }

    private fun createCheckString(accountNumber: String, bik: String, accountType: AccountType): String {
        return getBikCheckStringPart(bik, accountType) + accountNumber
    }

    /**
     * For BIK 123456789, an RS account is prefixed with 789 and a KORR account with 056.
     */
    private fun getBikCheckStringPart(bik: String, accountType: AccountType): String {
        return when (accountType) {
            AccountType.RS -> bik.substring(6, 9)
            AccountType.KORR -> "0" + bik.substring(4, 6)
            AccountType.UNKNOWN -> throw IllegalStateException("Нет данных о типе счёта")
        }
    }

    private fun isIndividualAccountPrefix(accountNumber: String): Boolean {
        return individualAccountPrefixes.any { accountNumber.startsWith(it) }
    }

    /**
     * Passes when the prefix is in the list or starts with 408, so 42301… passes and 40702… fails;
     * digits are not checked.
     */
    fun isValidForIndividual(accountNumber: String) =
            accountNumber.length == 20 && (isIndividualAccountPrefix(accountNumber) || accountNumber.startsWith("408"))

    fun isValidForLegal(accountNumber: String) = accountNumber.length == 20 && !isIndividualAccountPrefix(accountNumber)

}
