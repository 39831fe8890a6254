/*
 * Sorts a receiver account number into a NumberAccountCheck outcome by its length and leading
 * digits. Separately, it computes a check digit from the BIC and the account number.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain

import javax.inject.Inject

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.NumberAccountCheck
import ru.melsarel.brs2.utils.use_case.UseCaseWithoutAsync

class NumberAccountCheckUseCase @Inject constructor() :
    UseCaseWithoutAsync<NumberAccountCheck, NumberAccountCheckUseCase.Params>() {

    /**
     * Вычисление контрольного ключа
     */
    fun keyingAccount(params: Params): Int {
        val aa = "71371371371371371371371"
        var cr = 0
        // A 9-character BIC gives a three-digit prefix. That prefix is the BIC's last three
        // digits, or, if those read as 0 to 2, the first of them followed by BIC characters 4 and
        // 5, so "123456001" gives "056". Any other BIC length, or a string over 23 characters,
        // leaves cr at 0, so the method returns 0.
        val usl = if (params.bic.length == 9) {
            var temp = params.bic.substring(params.bic.length - 3 until params.bic.length)
            if (temp.toInt() <= 2)
                temp = "" + temp[0] + params.bic[4] + params.bic[5]
            temp + params.numberAccount
        } else ""
        // Ключ считается только для строк не длиннее весовой маски
        if (usl.length <= 23) {
            // Each digit is multiplied by the weight digit at the same index, and only the last
            // digit of each product is summed; a non-digit character throws.
            cr = usl.mapIndexed { index, char -> char.digitToInt() * aa[index].digitToInt() % 10 }.sum()
        }

        return (cr * 3) % 10
    }

    /**
     * Проверка номера счета
     */
    override fun run(params: Params): NumberAccountCheck {
        // Проверяем длину параметра
        if (params.numberAccount.length != 20)
            return NumberAccountCheck.Error

        // Order matters: 40822 is excluded here so that it reaches the NeedUip branch, while 40807
        // falls through to Success.
        return if ((params.numberAccount.startsWith("423") ||
                    (params.numberAccount.startsWith("408") && !params.numberAccount
                        .startsWith("40807") && !params.numberAccount.startsWith("40822")))
        ) {
            // Если нужно использовать обычный перевод
            NumberAccountCheck.NeedOtherFormTransfer
        } else if (params.numberAccount.startsWith("40822")) {
            // Если нужно использовать перевод через УИП
            NumberAccountCheck.NeedUip
        } else {
            NumberAccountCheck.Success
            // Все сделано правильно
        }
    }

    data class Params(
        val numberAccount: String,
        val bic: String
    )
}
