/*
 * Checks a travel insurance request and collects the errors in three groups: common request data,
 * the holder's contacts, and one result for each insured person. validate runs all three checks on
 * every call and passes them to TravelInsuranceValidationResult. None of the checks stops the
 * others, so each group is filled even when another already has errors. Each check builds a fresh
 * ValidationResult, so no state is shared between calls.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata

import android.util.Patterns

import kotlin.text.Regex

import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePerson

object TravelInsuranceDataValidator {

    fun validate(requestData: TravelInsuranceRequestData): TravelInsuranceValidationResult {
        return TravelInsuranceValidationResult(
            validateCommonData(requestData),
            validateHolder(requestData),
            validatePersons(requestData)
        )
    }

    /**
     * The checks are nested, so a missing source account or a mismatch between the number of ages
     * and persons reports only that one error and skips every remaining check.
     */
    private fun validateCommonData(data: TravelInsuranceRequestData): ValidationResult {
        val validationResult = ValidationResult()
        val policyData = data.policyData
        val source = data.source
        if (source == null) {
            validationResult.addError("Не указан счёт-источник (Ошибка приложения)")
        } else {
            if (policyData.ages.size != policyData.insuredPersons.size) {
                validationResult.addError(
                    "Ошибка в данных о путешественниках: " +
                            "${policyData.ages.size}/${policyData.insuredPersons.size} " +
                            "(Ошибка приложения"
                )
            } else {
                validationResult.check(
                    policyData.countries.isNotEmpty(),
                    "Не выбрано ни одной страны."
                )
                validationResult.check(
                    policyData.insuredPersons.isNotEmpty(),
                    "Отсутствуют данные о путешественниках."
                )
                validationResult.check(
                    data.cost != 0L,
                    "Отсутствуют данные о стоимости полиса."
                )
                // A null remains counts as zero, so any positive costWithFee fails; for example,
                // remains 500 with costWithFee 600 fails. The error is added twice, once keyed
                // "AMOUNT" and once without a key.
                if (data.costWithFee > (source.remains ?: 0L)) {
                    validationResult.addError("Недостаточно средств на счёте.", "AMOUNT")
                    validationResult.addError("Недостаточно средств на счёте.")
                }
                validationResult.check(
                    data.isAgreementAccepted,
                    "Необходимо принять соглашение с Правилами"
                )
            }
        }
        return validationResult
    }

    private fun validateHolder(data: TravelInsuranceRequestData): ValidationResult {
        val validationResult = ValidationResult()
        val holder = data.policyData.holder
        validationResult.check(
            PhoneNumberHelper.isPhoneNumberBodyValid(holder.paymentDataPhoneNumber),
            "Неверный номер телефона",
            "PHONE"
        )
        // matches requires the whole e-mail to fit the EMAIL_ADDRESS pattern, so leading or
        // trailing spaces make it fail.
        validationResult.check(
            Patterns.EMAIL_ADDRESS.toRegex().matches(holder.email),
            "Неверное значение e-mail",
            "EMAIL"
        )
        return validationResult
    }

    /**
     * Keeps the order of insuredPersons, so the i-th result belongs to the i-th person; an empty
     * list gives an empty result list.
     */
    private fun validatePersons(data: TravelInsuranceRequestData): List<ValidationResult> {
        return data.policyData.insuredPersons.map {
            validatePerson(it)
        }
    }

    private fun validatePerson(person: TravelInsurancePerson): ValidationResult {
        val validationResult = ValidationResult()
        validationResult.check(
            person.firstName.isNotBlank(),
            "Не указано имя",
            "FIRST_NAME"
        )
        validationResult.check(
            person.lastName.isNotBlank(),
            "Не указана фамилия",
            "LAST_NAME"
        )
        // The holder may leave the birth date unset, but every other person needs one.
        validationResult.check(
            person.isHolder || person.birthDate != null,
            "Не указана дата рождения",
            "BIRTH_DATE"
        )
        return validationResult
    }
}
