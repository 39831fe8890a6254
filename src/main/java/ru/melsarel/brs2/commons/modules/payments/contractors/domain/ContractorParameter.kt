/*
 * Describes one input field of a contractor payment form as a Realm object, and checks user input
 * against it. validate reads maxLength and the optional check pattern. It collects all failures in
 * a single ValidationResult that it returns to the caller. The is* helpers turn paramType,
 * keyboardType, options and subscribable into simple yes/no answers.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain

import android.text.TextUtils
import io.realm.RealmList
import io.realm.RealmObject
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import java.util.Locale

open class ContractorParameter : RealmObject(), ServerObject<ContractorParameter> {

    private var className: String? = "ContractorParameter"

    var id: String? = null
    var title: String? = null
    var name: String? = null
    var paramType: String? = null
    var keyboardType: String? = null
    private var mask: String? = null
    var check: String? = null
    var maxLength: Int = 99999
    var order: Int = 0
    var required: Boolean? = true
    var hint: String? = null
    var markHint: String? = null
        private set
    var options: RealmList<ContractorParameterOption>? = null
        private set
    private var subscribable: Boolean? = false

    override fun updateCalculatedFields(): ContractorParameter {
        return this
    }

    fun setMask(mask: String?) {
        this.mask = mask
    }

    fun validate(
        value: String,
        errorField: String? = null,
        allowEmpty: Boolean = false
    ): ValidationResult {
        // A null check means no pattern is applied to the value.
        val regExp = check?.let { Regex(it) }
        val result = ValidationResult()

        // An empty value returns at once, so the length and pattern checks never run on it. With
        // allowEmpty true, the result carries no error for an empty value.
        if (TextUtils.isEmpty(value)) {
            if (!allowEmpty) {
                result.addError("Укажите значение", errorField)
            }
            return result
        }

        // Both checks are called whatever the other's outcome, so one value can pick up a length
        // error and a pattern error together.
        result.check(
            value.length <= maxLength,
            "Длина не может быть более $maxLength символов",
            errorField
        )
        // matches needs the whole string to fit the pattern, so a check of "\\d+" rejects "12a"
        // even though it starts with digits.
        result.check(regExp == null || value.matches(regExp), "Проверьте значение", errorField)
        return result
    }

    fun isFixedValueParameter(): Boolean {
        // A non-null, non-empty options list means the value comes from a fixed set of choices.
        return options != null && !options!!.isEmpty()
    }

    fun isPhone(): Boolean {
        // Uppercasing with the default locale makes the comparison ignore case, so "phone" and
        // "Phone" both count.
        return paramType?.uppercase(Locale.getDefault()) == "PHONE"
    }

    fun isKeyboardDigits(): Boolean {
        return keyboardType?.uppercase(Locale.getDefault()) == "DIGITS"
    }

    fun isSubscribable(): Boolean {
        // A null subscribable reads as false.
        return subscribable ?: false
    }

    override fun hashCode(): Int {
        // The hash depends only on id, so two parameters with the same id share a hash; a null id
        // gives 0.
        return (id?.hashCode() ?: 0)
    }
}
