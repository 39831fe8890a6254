/*
 * Validates a card number by the Luhn checksum after stripping spaces. A null input fails, and an
 * empty string sums to zero and passes.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

object LuhnCardNumberValidate {
    fun isValid(ccNumber: String?): Boolean {
        var sum = 0
        val strippedNumber = ccNumber?.replace(" ", "") ?: return false
        var digit: Int
        var addend: Int
        var timesTwo = false
        for (i in strippedNumber.length - 1 downTo 0) {
            digit = strippedNumber.substring(i, i + 1).toInt()
            if (timesTwo) {
                addend = digit * 2
                // A doubled digit over 9 is reduced to its digit sum. For "59", the 5 doubles to
                // 10 and becomes 1, plus 9 gives 10, which passes.
                digit = if (addend > 9) {
                    addend % 10 + 1
                } else {
                    addend
                }
            }
            sum += digit
            timesTwo = !timesTwo
        }
        return sum % 10 == 0
    }

}
