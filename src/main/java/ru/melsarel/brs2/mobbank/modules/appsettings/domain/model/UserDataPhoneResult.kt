/*
 * Three-state result for a phone lookup: Success may carry a null phone, and Error wraps the
 * failure.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.domain.model

sealed class UserDataPhoneResult {
    object Loading : UserDataPhoneResult()
    data class Success(val phone: String?) : UserDataPhoneResult()
    data class Error(val error: Throwable) : UserDataPhoneResult()
}
