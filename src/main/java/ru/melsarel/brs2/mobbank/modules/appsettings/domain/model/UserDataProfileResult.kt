/*
 * Three-state result for a profile lookup: unlike the phone result, Success always holds a
 * non-null UserProfile.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.domain.model

import ru.melsarel.brs2.commons.modules.user.UserProfile

sealed class UserDataProfileResult {
    object Loading : UserDataProfileResult()
    data class Success(val userProfile: UserProfile) : UserDataProfileResult()
    data class Error(val error: Throwable) : UserDataProfileResult()
}
