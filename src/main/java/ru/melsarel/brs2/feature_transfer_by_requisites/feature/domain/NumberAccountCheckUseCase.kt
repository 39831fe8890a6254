/*
 * Classifies an account number for a transfer by its length and prefixes, returning one
 * NumberAccountCheck case synchronously from run. keyingAccount separately derives a single digit
 * from the account and BIC through weighted digit sums. The two methods share no state.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.NumberAccountCheck
import ru.melsarel.brs2.utils.use_case.UseCaseWithoutAsync

class NumberAccountCheckUseCase @Inject constructor()
    : UseCaseWithoutAsync<NumberAccountCheck, NumberAccountCheckUseCase.Params>() {
    data class Params(
        val numberAccount: String,
        val bic: String
    )

    /**
     * Returns a digit 0..9: each position contributes (digit × weight) mod 10, and the total is
     * multiplied by 3, mod 10. A BIC that is not 9 characters long, or a combined string over 23
     * characters, leaves the sum at 0, so the result is 0.
     */
    fun keyingAccount(params: Params): Int {
        val codeCurrency = "71371371371371371371371"
        val accountNumber =
            if (params.bic.length != 9)
                ""
            else {
                // Takes the BIC's last three characters; toInt throws if they are not numeric.
                val bic = params.bic.substring(params.bic.length - 3..params.bic.lastIndex)
                var code =
                    if (bic.toInt() > 2)
                        bic
                    else
                        "${bic[0]}${params.bic[4]}${params.bic[5]}"
                // A 20-digit account plus the 3-digit prefix exactly fills the 23 weights.
                code += params.numberAccount
                code
            }
        var result = 0
        if (23 >= accountNumber.length) {
            result = List(accountNumber.length) { index ->
                accountNumber[index].digitToInt() * codeCurrency[index].digitToInt() % 10
            }.sum()
        }
        /**
         * Worked example: a sum of 47 gives 3 × 47 = 141, and 141 % 10 = 1.
         */
        result = 3 * result % 10
        return result
    }

    override fun run(params: Params): NumberAccountCheck {
        // Any length other than exactly 20 characters is rejected before prefixes are examined.
        if (params.numberAccount.length != 20) {
            return NumberAccountCheck.Error
        } else {
            val numberAccount = params.numberAccount
            // Accounts outside these prefixes, as well as 40807 and 40822, are treated as legal entities' accounts
            if (!(numberAccount.startsWith("423") ||
                        numberAccount.startsWith("408") ||
                        numberAccount.startsWith("30301") ||
                        numberAccount.startsWith("30109") ||
                        numberAccount.startsWith("30111")) ||
                numberAccount.startsWith("40807") ||
                numberAccount.startsWith("40822")
            ) {
                // 40807 and 40822 also start with 408, but they are matched separately, so they
                // still return LegalPerson.
                return NumberAccountCheck.LegalPerson
            } else {
                // 40802 passes the prefix check above, so it alone maps to NeedInn; every other
                // allowed prefix is Success.
                return if (params.numberAccount.startsWith("40802"))
                    NumberAccountCheck.NeedInn
                else
                    NumberAccountCheck.Success
            }
        }
    }
}
