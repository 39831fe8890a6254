/*
 * Looks up the views of one traveler's form block once, at construction: name, surname, birth date
 * and citizenship inputs with their error texts. Inputs and panels are public so callers can fill
 * and listen to them. Error texts stay private and are driven only through the hide methods and
 * showErrors. showErrors takes a validation result keyed by field codes and redraws the error
 * texts from a cleared state.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R

class PersonInfoViewHolder(val view: View) {
    val title = view.findViewById(R.id.traveler_person_title_text) as TextView
    private val namePanel = view.findViewById(R.id.traveler_person_name_group) as ViewGroup
    val nameEditText = view.findViewById(R.id.traveler_person_name_edit) as TextView
    private val nameErrorText = view.findViewById(R.id.traveler_person_name_error) as TextView
    private val surnamePanel = view.findViewById(R.id.traveler_person_surname_group) as ViewGroup
    val surnameEditText = view.findViewById(R.id.traveler_person_surname_edit) as TextView
    private val surnameErrorText = view.findViewById(R.id.traveler_person_surname_error) as TextView
    val birthDatePanel = view.findViewById(R.id.traveler_person_birthdate_group) as ViewGroup
    /**
     * The birth date has its own clickable group and a separate value text instead of an edit
     * field.
     */
    val birthDateClickPanel =
        view.findViewById(R.id.traveler_person_birthdate_clickable_edit) as ViewGroup
    val birthDateValue = view.findViewById(R.id.traveler_person_birthdate_value) as TextView
    private val birthDateError = view.findViewById(R.id.traveler_person_birthdate_error) as TextView

    val citizenshipPanel = view.findViewById(R.id.traveler_person_citizenship_group) as ViewGroup
    val citizenshipSpinner = view.findViewById(R.id.traveler_person_citizenship_edit) as Spinner
    private val citizenshipErrorText =
        view.findViewById(R.id.traveler_person_citizenship_error) as TextView

    fun hideNameError() {
        nameErrorText.gone()
    }

    fun hideSurnameError() {
        surnameErrorText.gone()
    }

    fun hideBirthDateError() {
        birthDateError.gone()
    }

    fun hideCitizenshipError() {
        citizenshipErrorText.gone()
    }

    fun hideErrors() {
        hideNameError()
        hideSurnameError()
        hideBirthDateError()
        hideCitizenshipError()
    }

    /**
     * All four errors are hidden first so messages from an earlier pass do not linger. A message
     * is then shown for each of FIRST_NAME, LAST_NAME and BIRTH_DATE found in the result.
     * Citizenship has no key here, so its error stays hidden after this call.
     */
    fun showErrors(validationResult: ValidationResult) {
        hideErrors()
        validationResult["FIRST_NAME"]?.let { nameErrorText.show(it) }
        validationResult["LAST_NAME"]?.let { surnameErrorText.show(it) }
        validationResult["BIRTH_DATE"]?.let { birthDateError.show(it) }
    }
}
