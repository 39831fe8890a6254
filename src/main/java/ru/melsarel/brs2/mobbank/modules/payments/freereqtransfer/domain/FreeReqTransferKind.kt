/*
 * Enumerates transfer kinds, each with an integer code; getByCode maps a code back to its kind.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain

enum class FreeReqTransferKind(val code: Int) {
    /**
     * Перевод на собственный счёт
     */
    TO_SELF(3),

    /**
     * Перевод клиенту банка
     */
    TO_BANK_CLIENT(1),

    /**
     * Перевод юридическому лицу.  Необходим ИНН
     */
    TO_LEGAL(2);

    companion object {
        /**
         * Any code other than 1, 2 or 3 throws IllegalArgumentException, so callers must handle
         * unknown codes.
         */
        fun getByCode(code: Int): FreeReqTransferKind {
            return when (code) {
                1 -> TO_BANK_CLIENT
                2 -> TO_LEGAL
                3 -> TO_SELF
                else -> throw IllegalArgumentException("Неизвестный код вида перевода: $code")
            }
        }
    }
}
