/*
 * Checks an account number as it is typed and returns an error message, or null when there is
 * nothing to report yet. getAccountNumberError applies its checks in order, so each branch sees
 * only the input that passed the earlier ones. Numbers starting with the treasury prefix skip the
 * budget-account and control-key checks. The control key builds a string of three BIK characters
 * plus the account number, weights its first 23 digits and needs a sum divisible by 10.
 */
package ru.elletix.feature_transfer_to_budget.feature.model.state

import ru.melsarel.brs2.feature_transfer_to_budget.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

private const val ABROAD_TRANSFER_PREFIX = "30111810"
private const val TREASURY_ACCOUNT_PREFIX = "0"

private const val BUDGET_ACCOUNT_PREFIX_503 = "40503"
private const val BUDGET_ACCOUNT_PREFIX_603 = "40603"
private const val BUDGET_ACCOUNT_PREFIX_703 = "40703"

private const val BUDGET_ACCOUNT_14TH_POSITION_REQUIRED_NUMBER_INDEX = 13
private const val BUDGET_ACCOUNT_14TH_POSITION_REQUIRED_NUMBER = '4'

private val BUDGET_ACCOUNT_BIKS = arrayOf("000", "001", "002")

private val BIK_ACCOUNT_WEIGHT = intArrayOf(
    7, 1, 3, 7, 1, 3,
    7, 1, 3, 7, 1, 3,
    7, 1, 3, 7, 1, 3,
    7, 1, 3, 7, 1
)

fun getAccountNumberError(number: String, bik: String? = null): TextData? {
    return when {
        number.isBlank() -> null
        // Partial input that could still grow into the abroad prefix stays error-free, e.g.
        // "3011"; "3012" falls through to later checks.
        number.length < ABROAD_TRANSFER_PREFIX.length && ABROAD_TRANSFER_PREFIX.startsWith(number) -> null
        number.isAbroadTransfer() -> R.string.transfer_to_budget_recipient_account_number_use_abrod_transfer.toTextData()
        number.startsWith(TREASURY_ACCOUNT_PREFIX) -> null
        !number.isBudgetAccount() -> R.string.incorrect_account.toTextData()
        !number.checkAccountKeyingIsValid(bik) -> R.string.incorrect_account.toTextData()
        else -> null
    }
}

private fun String.isAbroadTransfer(): Boolean {
    return length >= ABROAD_TRANSFER_PREFIX.length && startsWith(ABROAD_TRANSFER_PREFIX)
}

private fun String.isBudgetAccount(): Boolean {
    return when {
        // Fewer than five characters passes so a prefix being typed, such as "405", is not
        // flagged.
        length < BUDGET_ACCOUNT_PREFIX_503.length -> true
        startsWith(BUDGET_ACCOUNT_PREFIX_503) ||
                startsWith(BUDGET_ACCOUNT_PREFIX_603) ||
                startsWith(BUDGET_ACCOUNT_PREFIX_703) -> {
            when {
                // The character at index 13 must be '4' only once the number has reached it; a
                // 13-character number passes.
                length <= BUDGET_ACCOUNT_14TH_POSITION_REQUIRED_NUMBER_INDEX -> true
                else -> this[BUDGET_ACCOUNT_14TH_POSITION_REQUIRED_NUMBER_INDEX] == BUDGET_ACCOUNT_14TH_POSITION_REQUIRED_NUMBER
            }
        }
        else -> false
    }
}

private fun String.checkAccountKeyingIsValid(bik: String? = null): Boolean {
    return when {
        // Incomplete numbers and a missing BIK skip the key check rather than fail it.
        length < 20 -> true
        bik.isNullOrBlank() -> true
        else -> accountKeying(bik)
    }
}

private fun String.accountKeying(bik: String): Boolean {
    val string = createCheckString(bik)
    var sum = 0
    // A 20-digit account plus the three-character prefix gives exactly 23 digits; a non-digit
    // character makes toInt throw.
    repeat(23) {
        sum = sum + string.substring(it, it + 1).toInt() * BIK_ACCOUNT_WEIGHT[it]
    }
    // For example, a weighted sum of 130 leaves 0, so the number passes.
    sum = sum % 10
    return sum == 0
}

// Prefixes the account number with the BIK digits used for the control key check
private fun String.createCheckString(bik: String): String {
    // BIKs ending in 000, 001 or 002 take a zero and digits at indices 4 and 5; any other BIK takes its last
    // three digits (indices 6 to 8). Either way three characters are prefixed.
    return repeat(BUDGET_ACCOUNT_BIKS.size) {
        if (bik.endsWith(BUDGET_ACCOUNT_BIKS[it])) {
            return "0" + bik.substring(4, 6) + this
        }
    }.run {
        return bik.substring(6, 9) + this@createCheckString
    }
}
