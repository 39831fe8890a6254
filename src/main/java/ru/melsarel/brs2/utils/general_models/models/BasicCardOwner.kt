package ru.melsarel.brs2.utils.general_models.models

/**
 * Сущность владельца карты
 *
 * SELF - Текущий пользлаватель
 * OTHER - Другой/сторонний владелец
 * CreditPayment - Подпродукт погашения кредита
 */
enum class BasicCardOwner(val value: String) {
    Self("SELF"), Other("OTHER"), CreditPayment("CREDIT_PAYMENT");

    /**
     * Prints the wire value, for example "BasicCardOwner(value=SELF)", not the constant name.
     */
    override fun toString(): String {
        return "${BasicCardOwner::class.simpleName}(value=$value)"
    }

    companion object {
        /**
         * Получить сущность
         */
        fun valueOf(value: String): BasicCardOwner {
            // Any string other than the two known values, including blank or differently cased
            // text, maps to Other instead of failing.
            return when (value) {
                Self.value -> Self
                CreditPayment.value -> CreditPayment
                else -> Other
            }
        }

        /**
         * Возвращает значение BasicCardOwner
         * по значению из [value]
         */
        fun getOf(value: String): BasicCardOwner {
            // Gives the same mapping as valueOf above: Self, then CreditPayment, with everything
            // else as Other.
            return when (value) {
                Self.value -> Self
                else -> {
                    when (value) {
                        CreditPayment.value -> CreditPayment
                        else -> Other
                    }
                }
            }
        }
    }
}
