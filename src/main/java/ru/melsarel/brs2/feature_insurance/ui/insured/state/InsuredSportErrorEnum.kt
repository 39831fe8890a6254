/*
 * Names the two error cases the insured sport flow can report.
 */
package ru.melsarel.brs2.feature_insurance.ui.insured.state

enum class InsuredSportErrorEnum() {
    WRONG_INSURED_PERSON_AGE,
    INSURANCE_AGREEMENT_ALREADY_EXISTS,
}
