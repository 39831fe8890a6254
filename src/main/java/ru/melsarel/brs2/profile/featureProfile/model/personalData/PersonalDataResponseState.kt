/*
 * Load states for personal data; only Error carries detail, as a message string.
 */
package ru.melsarel.brs2.profile.featureProfile.model.personalData

sealed class PersonalDataResponseState {
    object Success : PersonalDataResponseState()
    object Loading : PersonalDataResponseState()
    data class Error(val msg: String) : PersonalDataResponseState()
}
