package ru.melsarel.brs2.commons.modules.authextra.passwordvalidator

import kotlin.text.Regex

import ru.melsarel.brs2.mobbank.AppBuildConfig

/**
 *      Валидация пароля
 *
 *  Пароль состоит минимум из 7 и максимум из 20 знаков;
 *  Допускаются символы следующих видов:
 *     * Латинские буквы
 *     * Цифры
 *     * Символы *!@#$%^&*()_+=-"'\<>?№/~`:;|
 *  Пароль должен содержать знаки не менее, чем двух видов. К таковым относятся:
 *     * буквы
 *     * цифры
 *     * все остальные допустимые символы
 *  Пароль не должен содержать логин
 */
class PasswordValidator {

    companion object {

        fun validSymbolsRegEx(): Regex {
            return "[0-9a-zA-Z!@#$%^&*()_+=\\-\"'\\\\№/;:?~`<>{}\\[\\].,|]*".toRegex()
        }

    }

    data class PasswordValidationResult(
        val isValid: Boolean,
        val error: PasswordValidationError
    )

    enum class PasswordValidationError {
        HAS_WRONG_LENGTH,
        CONTAINS_WRONG_SYMBOLS,
        HAS_ONLY_ONE_CATEGORY,
        HAS_SEQUENCE,
        PASSWORD_CONTAINS_LOGIN,
        NULL;

        fun errorMessage(): String {
            return when (this) {
                HAS_WRONG_LENGTH -> {
                    "Пароль должен содержать от 7 до 20 символов"
                }
                CONTAINS_WRONG_SYMBOLS -> {
                    "Используются недопустимые символы"
                }
                HAS_ONLY_ONE_CATEGORY -> {
                    "Должен содержать символы не менее, чем двух разных типов"
                }
                HAS_SEQUENCE -> {
                    ""
                }
                PASSWORD_CONTAINS_LOGIN -> {
                    "Пароль содержит логин"
                }
                NULL -> {
                    ""
                }
            }
        }
    }

    // Различные виды символов
    private val categoryDigits = "[0-9]+".toRegex()
    private val categoryLetters = "[a-zA-Z]+".toRegex()
    private val categorySymbols = "[!@#$%^&*()_+=\\-\"'\\\\№/;:?~`<>{}\\[\\].,|]+".toRegex()
    private val validSymbolsRegex = validSymbolsRegEx()

    /**
     * Пароль состоит минимум из 7 и максимум из 20 знаков;
     */
    fun validate(login: String, password: String): PasswordValidationResult {
        if (AppBuildConfig.IGNORE_PASSWORD_AND_MB_CODE_STRENGTH_CHECK) {
            return PasswordValidationResult(true, PasswordValidationError.NULL)
        }
        // Длина пароля
        if (password.length < 7 || password.length > 20) {
            return PasswordValidationResult(false, PasswordValidationError.HAS_WRONG_LENGTH)
        }
        // Пароль не содержит менее двух разных видов символов
        if (calcCategoriesCount(password) < 2) {
            return PasswordValidationResult(false, PasswordValidationError.HAS_ONLY_ONE_CATEGORY)
        }

        // Пароль содержит логин
        if (password.toLowerCase().contains(login.toLowerCase())) {
            return PasswordValidationResult(false, PasswordValidationError.PASSWORD_CONTAINS_LOGIN)
        }

        // Пароль содержит запрещённые символы
        if (!validSymbolsRegex.matches(password)) {
            return PasswordValidationResult(false, PasswordValidationError.CONTAINS_WRONG_SYMBOLS)
        }
        return PasswordValidationResult(true, PasswordValidationError.NULL)
    }

    /**
     * Вычисляем количество
     * -                    использовавшихся разных "классов" символов
     */
    private fun calcCategoriesCount(string: String): Int {
        return (if (string.contains(categoryLetters)) 1 else 0) +
                (if (string.contains(categoryDigits)) 1 else 0) +
                (if (string.contains(categorySymbols)) 1 else 0)
    }
}
