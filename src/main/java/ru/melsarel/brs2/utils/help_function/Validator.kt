package ru.melsarel.brs2.utils.help_function

import android.util.Patterns
import ru.melsarel.brs2.utils.cardNumberLuhnValidate
import ru.melsarel.brs2.utils.cardNumberReadyForValidation
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import java.util.regex.Pattern

object Validator {

    /**
     * Проверяет выполнение требований к номеру карты.
     */

    fun isCardNumberReadyForValidation(cardNumber: String): Boolean =
        cardNumber.cardNumberReadyForValidation()

    /**
     * Проверяет, что строка содержит почтовый адрес.
     */
    fun isEmailValid(email: String): Boolean =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isEnoughPasswordLength(password: String): Boolean {
        val length = password.length
        // Accepts 7 to 20 characters inclusive.
        return length in 7 until 21

    }

    fun isInnLengthValid(inn: String): Boolean {
        val length = inn.length
        return length == 10 || length == 12
    }

    fun isRepeatSymbolsInPassword(password: String): Boolean {
        return repeatCharactersRegex.containsMatchIn(password)
    }

    fun isValidCard(cardNumber: String): Boolean =
        cardNumber.matches("[0-9]{14,16}".toRegex()) and
                /**
                 * `and` does not short-circuit, so all three checks always run, even when the
                 * regex fails.
                 */
                cardNumber.cardNumberLuhnValidate() and
                cardNumber.cardNumberReadyForValidation()

    fun isValidContract(contractNumber: String): Boolean {
        val isNumberStringValid = contractNumber.matches("[A-Za-z0-9]{1,20}".toRegex())
        val length = contractNumber.length
        // The regex already limits the value to 1 to 20 characters.
        return isNumberStringValid && (length in 1 until 21)
    }

    /**
     * Проверяет номер ИНН
     */
    fun isValidInn(inn: String): Boolean {
        val pattern = Pattern.compile("\\d{10}|\\d{12}")
        val weight = intArrayOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8)
        // Surrounding whitespace is ignored here, while isInnLengthValid counts the raw length.
        val innTrim = inn.trim()
        val rightFormat = pattern.matcher(innTrim).matches()
        if (!rightFormat) return false
        // A 12-digit INN has two check digits, and both must match; a 10-digit INN has one.
        return if (innTrim.length == 12) {
            isValidInnStep(weight, innTrim, 2, 1)
                    && isValidInnStep(weight, innTrim, 1, 0)
        } else
            isValidInnStep(weight, innTrim, 1, 2)
    }

    /**
     * Валидация ИНН
     *
     * @param weight массив весов для проверки
     * @param inn проверяемый ИНН
     * @param diffLength отличие массива весов и ИНН
     * @param offsetIndex смещение в массиве весов по индексу
     * @return true если ИНН корректный, false если ИНН ошибочный
     */
    private fun isValidInnStep(
        weight: IntArray,
        inn: String,
        diffLength: Int,
        offsetIndex: Int
    ): Boolean {
        // For 10 digits (diff 1, offset 2), digits 0..8 use weights 2,4,10,3,5,9,4,6,8 and digit 9
        // is the check. For 12 digits, the first pass (diff 2, offset 1) weighs digits 0..9 with
        // 7..8 and checks digit 10; the second pass (diff 1, offset 0) weighs digits 0..10 with
        // all eleven weights and checks digit 11.
        val indexControlCipher = inn.length - diffLength
        var sum = 0
        for (i in 0 until indexControlCipher) {
            sum += (inn[i].code - '0'.code) * weight[i + offsetIndex]
        }
        // The remainder mod 11 is taken mod 10 again, so a remainder of 10 expects check digit 0.
        return sum % 11 % 10 == inn[indexControlCipher].code - '0'.code
    }

    /**
     * Проверяет валидность адреса логина.
     */
    fun isValidLogin(login: String): Boolean {
        val isNumberStringValid = login.matches("[A-Za-z0-9]{1,20}".toRegex())
        val length = login.length
        // Allows 3 to 20 Latin letters or digits.
        return isNumberStringValid && (length in 3 until 21)
    }


    //Valid password have at least one lowercase letter, one uppercase letter, one digit,
    //at least eight characters long,  don't contain white space.
    fun isValidPassword(password: String): Boolean {
        val passwordREGEX = Pattern.compile(
            "^(?=.*[0-9])" +       //at least one digit
                    "(?=.*[a-z])" +       //at least one lowercase
                    "(?=.*[A-Z])" +       //at least one uppercase
                    "(?=.*[@#$%^&+=])" +  //at least one special char
                    "(?=\\S+$)" +          //no white spaces
                    ".{8,}" +                //at least 8 characters
                    "$"
        )
        return passwordREGEX.matcher(password).matches()
    }

    private val lowercaseLettersRegex = Regex("[a-z]+")
    private const val lowercaseLettersRegExString = "a-z"
    private val uppercaseLettersRegex = Regex("[A-Z]+")

    /**
     * Inside the character class, the hyphen, brackets and backslash are escaped so they count as
     * literal characters, not a range or the class end.
     */
    private const val symbolsRegExString =
        "!@#$%^&*()_+=\\-\"'\\\\\u2116/;:?~`<>{}\\[\\].,|"
    private const val uppercaseLettersRegExString = "A-Z"

    /**
     * Matches four identical word characters in a row, e.g. "aaaa" or "1111"; three repeats do not
     * match.
     */
    private val repeatCharactersRegex = Regex("(\\w)\\1{3}")
    private const val digitsRegExString = "0-9"

    /**
     * Проверяет валидность пароля на содержание всех допустимых символов.
     */
    fun isValidPasswordSymbols(password: String): Boolean {
        // Uses a whole-string match with `*`, so an empty password passes this check.
        return validSymbolsRegex.matches(password)
    }

    /**
     * Проверяет валидность пароля на наличие хотя бы одного символа из
     * основных категорий.
     */
    fun isValidPasswordSymbolsCategories(password: String): Boolean {
        // Each category needs at least one character; special symbols are not required here,
        // unlike isValidPassword.
        return digitsRegex.containsMatchIn(password) &&
                uppercaseLettersRegex.containsMatchIn(password) &&
                lowercaseLettersRegex.containsMatchIn(password)
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean =
        PhoneNumberHelper.isPhoneNumberBodyValid(phoneNumber)


    private val digitsRegex = Regex("[$digitsRegExString]+")
    private const val VALID_SYMBOLS = digitsRegExString +
            lowercaseLettersRegExString + uppercaseLettersRegExString + symbolsRegExString

    /**
     * Множество всех допустимых символов в пароле.
     */
    private val validSymbolsRegex = Regex("[$VALID_SYMBOLS]*")
}
