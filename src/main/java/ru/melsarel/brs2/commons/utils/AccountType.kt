/*
 * Maps integer codes to account types, logging and falling back to RS for any code other than 1 or
 * 2.
 */
package ru.melsarel.brs2.commons.utils

import timber.log.Timber

/**
 * Счёт: расчётный, корреспондентский.
 */
enum class AccountType(private val code: Int) {
    RS(1), KORR(2), UNKNOWN(0);

    companion object {

        fun getByCode(code: Int) = when (code) {
            RS.code -> RS
            KORR.code -> KORR
            else -> {
                Timber.e("Неизвестный код AccountType: $code")
                RS
            }
        }

    }

}
