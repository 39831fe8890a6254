package ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model

import ru.melsarel.brs2.commons.modules.authextra.OtpResult
import ru.melsarel.brs2.commons.modules.bankproducts.LuhnCardNumberValidate
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

/**
 * Данные сценария восстановления доступа V2, передаваемые между шагами.
 */
class RestoreAccessV2Data {

    /** Выбранный сценарий (ввод телефона+карты / логина / договора). */
    var restoreMode: RestoreMode = RestoreMode.BY_CARD_NUMBER

    /**
     * Номер телефона без префикса и разделителей.
     */
    var phoneNumber: String = ""
        set(phoneNumber) {
            // Trimmed before the helper strips the prefix and separators, so validation sees the
            // bare digits whose length must be 10.
            field = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber.trim())
        }

    /**
     * Логин клиента без пробелов.
     */
    var login: String = ""
        set(login) {
            // Removes inner spaces too, so "ivan petrov" becomes "ivanpetrov".
            field = login.trim().replace(" ", "")
        }

    /**
     * Нормализованный номер карты: только цифры.
     */
    var cardNumber: String = ""
        set(cardNumber) {
            // Every non-digit is removed, so "4276 1234-5678 9012" is stored as 16 digits for the
            // length and Luhn checks.
            field = cardNumber.trim().replace("\\D".toRegex(), "")
        }

    /**
     * Срок действия карты формата `ММГГ` (без разделителя).
     */
    var cardExpiry: String = ""
        set(cardExpiry) {
            // Only slashes are removed, so "12/25" becomes "1225"; other separators remain and
            // fail the length check.
            field = cardExpiry.trim().replace("/", "")
        }

    /**
     * Код подтверждения, который ввёл клиент.
     */
    var enteredOtpCode: String = ""

    /**
     * Результат запроса кода подтверждения.
     *
     * @see OtpResult
     */
    var otpResult: OtpResult = OtpResult.NULL

    /**
     * Результат подтверждения кода: `login`, `actionId` и `uuid`.
     *
     * @see RegainAccessConfirm
     */
    var confirmationResult: RegainAccessConfirm = RegainAccessConfirm.NULL

    /**
     * Номер договора (для [RestoreMode.BY_AGREEMENT]).
     */
    var agreementNumber: String = ""
        set(agreementNumber) {
            field = agreementNumber.trim()
        }

    /**
     * Логин, который ввёл клиент.
     */
    var enteredLogin: String = ""

    /**
     * Новый пароль в открытом виде.
     */
    var passwordPlain: String? = null

    /**
     * Срок действия карты для серверного параметра (`ММ/ГГ`); при ошибке — пустая строка.
     */
    fun getCardExpiryServerParamValue(): String {
        // Any length is accepted here; only validateRestoreData enforces four characters.
        return try {
            val builder = StringBuilder()
            // For "1225" this gives "12/25"; a value shorter than two characters makes substring
            // throw and the catch returns an empty string.
            builder.append(cardExpiry.substring(0, 2)).append("/")
            builder.append(cardExpiry.substring(2)).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Проверяет телефон и данные выбранного режима.
     */
    fun validateRestoreData(): ValidationResult {
        // All checks run and add to the same result; nothing returns early, so one field can
        // collect several messages.
        val result = ValidationResult()

        // телефон
        result.checkNotEmpty(
            phoneNumber,
            "Укажите значение номера телефона",
            "phoneNumber"
        )
        // Also runs on an empty phone, adding a second message for that field.
        result.check(
            phoneNumber.length == 10,
            "Номер телефона должен состоять из 10 цифр",
            "phoneNumber"
        )

        // mode-specific
        when (restoreMode) {
            RestoreMode.BY_CARD_NUMBER -> {
                result.checkNotEmpty(cardNumber, "Укажите номер карты", "cardNumber")
                val n = cardNumber.length
                result.check(
                    n in 12..19,
                    "Номер карты должен содержать от 12 до 19 цифр",
                    "cardNumber"
                )
                // Runs even when the length check fails, so a wrong-length number can report both
                // errors.
                result.check(
                    LuhnCardNumberValidate.isValid(cardNumber),
                    "Номер карты указан неверно",
                    "cardNumber"
                )
                result.checkNotEmpty(cardExpiry, "Укажите срок действия карты", "cardExpiry")
                result.check(
                    cardExpiry.length == 4,
                    "Укажите значение в формате ММГГ",
                    "cardExpiry"
                )
            }
            // Only emptiness is checked for a login.
            RestoreMode.BY_LOGIN -> {
                result.checkNotEmpty(login, "Укажите значение логина", "login")
            }
            RestoreMode.BY_AGREEMENT -> {
                result.checkNotEmpty(
                    agreementNumber,
                    "Укажите номер договора",
                    "agreement"
                )
                // Only the length is limited; letters in the number are not rejected here.
                result.check(
                    agreementNumber.length <= 9,
                    "Номер договора должен содержать не более 9 цифр",
                    "agreement"
                )
            }
            else -> {}
        }

        return result
    }

    /**
     * Empty companion object, present so extensions can be declared on it.
     */
    companion object
}
