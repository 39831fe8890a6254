/*
 * Collects validation results across many calls. Every failing check logs its message under the
 * tag and clears one shared flag, which isValid() reports afterwards. The flag starts true, is
 * never reset, and any single failure makes the whole result invalid, so use a fresh instance per
 * object.
 */
package ru.melsarel.brs2.commons.utils

import timber.log.Timber

/**
 * Вспомогательный класс для проверки объектов.
 */
class FieldValuesValidator(private val tag: String) {

    private var isValid = true

    fun check(condition: Boolean, message: String?) {
        if (!condition) {
            // A null message only skips the log line; the check still fails.
            message?.let { Timber.w("$tag validationError: $it") }
            isValid = false
        }
    }

    fun checkNotNull(value: Any?, message: String?) {
        if (value == null) {
            message?.let { Timber.w("$tag value is null: $it") }
            isValid = false
        }
    }

    fun checkNotNullOrEmpty(value: String?, message: String?) {
        if (value.isNullOrEmpty()) {
            message?.let { Timber.w("$tag value is null or empty: $it") }
            isValid = false
        }
    }

    /**
     * Проверяем [conditionCheck] если [condition] == true.
     */
    fun check(condition: Boolean, conditionCheck: Boolean, message: String?) {
        // When condition is false nothing is checked and the result is unchanged.
        if (condition) {
            check(conditionCheck, message)
        }
    }

    fun isValid() = isValid

    fun checkNotNullOrEmpty(list: List<*>?, message: String?) {
        if (list.isNullOrEmpty()) {
            message?.let { Timber.w("$tag list is null or empty: $it") }
            isValid = false
        }
    }

}
