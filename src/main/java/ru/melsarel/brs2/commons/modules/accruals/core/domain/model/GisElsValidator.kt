package ru.melsarel.brs2.commons.modules.accruals.core.domain.model

import org.apache.commons.lang3.StringUtils

import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

/**
 * Валидация кода плательщика по Goverment Information System (ГИС ЖКХ)
 */
object GisElsValidator {

    /**
     * @param code код плательщика
     * @param fieldName имя поля тэга, который валидируется
     * @return результат проверки
     */
    fun validate(code: String, fieldName: String? = null): ValidationResult {
        // The length check comes first, which keeps the substring calls below in range.
        if (code.length != 10) {
            return ValidationResult().also {
                it.addError("Значение должно содержать 10 символов", fieldName)
            }
        }

        // проверка на недопустимые символы
        if (!StringUtils.containsOnly(code.substring(2, 4), "ХАКЕРСТВОМНУ")) {
            return ValidationResult().also {
                it.addError("Недопустимые символы", fieldName)
            }
        }

        // проверка на недопустимые символы
        if (!StringUtils.isNumeric(code.substring(0, 2)) ||
            !StringUtils.isNumeric(code.substring(4))
        ) {
            return ValidationResult().also {
                it.addError("Недопустимые символы", fieldName)
            }
        }
        val numberLength: Int = code.length
        var checkSum = 0
        for (i in 1 until numberLength) {
            // буквы на позициях 2 и 3 учитываются кодом символа
            val currentSymbolNumerical: Int =
                if (i == 2 || i == 3) code.codePointAt(i) else Integer.valueOf(code[i].toString())
            // Each of positions 1..9 is weighted by its distance from the end (weights 9 down to
            // 1); position 0 is left out because it holds the check digit.
            checkSum += currentSymbolNumerical * (numberLength - i)
        }
        // The sum's last digit must equal the first character, so for a sum of 237 the code has to
        // start with 7.
        return if (checkSum % 10 == Integer.valueOf(code[0].toString())) {
            ValidationResult()
        } else {
            ValidationResult().also {
                it.addError("Введенный ЕЛС не существует, проверьте правильность ввода", fieldName)
            }
        }
    }
}
