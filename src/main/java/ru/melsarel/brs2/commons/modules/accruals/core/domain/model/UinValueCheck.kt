package ru.melsarel.brs2.commons.modules.accruals.core.domain.model

import android.util.SparseIntArray

/**
 * Проверка УИН (20 или 25 символов) по модулю 11.
 *
 * Сумма произведений разрядов кода (кроме последнего) на первые позиционные коэффициенты
 * делится на 11; если остаток меньше 10, он должен совпадать с последней цифрой кода.
 * Иначе то же считается со вторыми позиционными коэффициентами. Если оба остатка равны 10,
 * код верен при последней цифре 0.
 */
object UinValueCheck {
    fun isValid(uin: String): Boolean {
        val trimmedValue = uin.trim()

        // Surrounding whitespace is ignored, and any other length fails before the checksum is
        // computed.
        if (trimmedValue.length != 20 && trimmedValue.length != 25) return false

        return checkUinValue(trimmedValue)
    }

    private fun checkUinValue(s: String): Boolean {
        val index = s.length - 1
        val checkNumber = Character.getNumericValue(s[index])
        val numberNumeric = SparseIntArray(s.length - 2)
        // The map holds every position except the last, i.e. indexes 0 to length-2.
        for (i in 0..s.length - 2) numberNumeric.put(i, Character.getNumericValue(s[i]))

        var checkSum1 = 0
        for (i in 0..s.length - 2) {
            // The weights cycle 1..10, so position 0 gets 1, position 9 gets 10 and position 10
            // gets 1 again.
            checkSum1 += numberNumeric[i] * this.posWeight(i)
        }
        val checkSum1Result = checkSum1 % 11
        if (checkSum1Result < 10) return checkSum1Result == checkNumber

        var checkSum2 = 0
        for (i in 0..s.length - 2) {
            // The second pass shifts the weights by two, so position 0 gets 3 and position 8 gets
            // 1.
            checkSum2 += numberNumeric[i] * this.posWeight2(i)
        }
        val checkSum2Result = checkSum2 % 11
        if (checkSum2Result < 10) return checkSum2Result == checkNumber

        // This line is reached only when both remainders are 10, and then the check digit must be
        // 0.
        return if (checkSum1Result == checkSum2Result && checkSum2Result == 10)
            checkNumber == 0
        else false

    }

    fun posWeight(i: Int): Int {
        var s = 1
        s += i % 10
        return s
    }

    fun posWeight2(i: Int): Int {
        var s = 1
        s += (i + 2) % 10
        return s
    }
}
