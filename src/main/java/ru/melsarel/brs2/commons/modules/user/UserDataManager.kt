/*
 * Loads, caches and updates the user's profile and runs call-center code changes through
 * UserDataApi. The profile lives in CurrentUserParamsStorage, and a stored copy stays valid for
 * one hour after loadedAt. After that, getUserProfile falls through to the server. Loading with
 * save, or modifying the profile, stamps loadedAt, writes the profile into storage and saves it,
 * while clear resets it to UserProfile.NULL. Every server response passes through
 * checkForServerResultError before it is used.
 */
package ru.melsarel.brs2.commons.modules.user

import android.content.Context

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage

import rx.Observable
import rx.Single

class UserDataManager(
    private val userDataApi: UserDataApi,
    private val currentUserParamsStorage: CurrentUserParamsStorage,
    private val context: Context) {

    // Valid cached profile first, otherwise the one loaded from the server
    private val loadUserProfileQuery: Observable<UserProfile> = Single.just(currentUserParamsStorage.userParams.userProfile)
        .flatMapObservable { getLocalUserProfile().concatWith(loadUserProfileFromServer()) }
        .takeFirst { it !== UserProfile.NULL }
        .publish().refCount()

    /**
     * Valid only if the profile is non-null, is not the NULL sentinel, has a load time and is not
     * outdated. UserProfile does not override equals, so the NULL check compares by reference.
     */
    private fun isUserProfileDataValid(profile: UserProfile?) =
        profile != null && profile != UserProfile.NULL && profile.loadedAt != 0L && !isUserProfileOutdated(profile)

    private fun isUserProfileOutdated(profile: UserProfile?): Boolean {
        // Outdated once 3,600,000 ms have passed; for example, loadedAt 1,000,000 is outdated from
        // now 4,600,000 on.
        return profile == null || now() >= profile.loadedAt + 1000 * 60 * 60L
    }

    private fun getLocalUserProfile(): Single<UserProfile> {
        val profile = currentUserParamsStorage.userParams.userProfile
        return if (isUserProfileDataValid(profile)) {
            Single.just(profile)
        } else {
            // Emits the sentinel instead of an error, so takeFirst in the shared query skips it
            // and the server load that follows is used.
            Single.just(UserProfile.NULL)
        }
    }

    fun isLocalUserProfileInvalid(): Boolean {
        return !isUserProfileDataValid(currentUserParamsStorage.userParams.userProfile)
    }

    /**
     * With save set to false, the profile is returned without a loadedAt stamp and without being
     * stored.
     */
    fun loadUserProfileFromServer(save: Boolean = true): Single<UserProfile> = userDataApi.loadProfile()
        .map { checkForServerResultError(it) }
        .map { profile ->
            if (save) {
                profile.loadedAt = now()
                currentUserParamsStorage.userParams.userProfile = profile
                currentUserParamsStorage.save()
            }
            profile
        }

    /**
     * Without a file, the values go as form fields; with a file, they go as multipart parts with
     * the file sent as a PNG under userfile. removeImage is sent only on the form path, and a null
     * greeting becomes empty text.
     */
    fun modifyUserProfile(greeting: String?, removeImage: Boolean, isEnabled: Boolean, file: File?): Single<UserProfile> = (if (file == null) {
        userDataApi.modifyProfile(greeting ?: "",
            if (removeImage) 1 else null, if (isEnabled) 1 else 0)
    } else {
        val greetingData = RequestBody.create(MultipartBody.MIXED, greeting ?: "")
        val isEnabledData = RequestBody.create(MultipartBody.MIXED, if (isEnabled) "1" else "0")
        val filePart = MultipartBody.Part.createFormData("userfile", file.name,
            RequestBody.create("image/png".toMediaTypeOrNull(), file))
        userDataApi.modifyProfileWithImage(greetingData, isEnabledData, filePart)
    })
        .map { checkForServerResultError(it) }
        .map { profile ->
            profile.loadedAt = now()
            currentUserParamsStorage.userParams.userProfile = profile
            currentUserParamsStorage.save()
            profile
        }

    /**
     * The next validity check treats the NULL sentinel as invalid, so the profile is loaded from
     * the server again.
     */
    fun clear() {
        currentUserParamsStorage.userParams.userProfile = UserProfile.NULL
        currentUserParamsStorage.save()
    }

    /**
     * publish().refCount() lets callers who subscribe at the same time share one load.
     */
    fun getUserProfile(): Single<UserProfile> = loadUserProfileQuery.toSingle()

    fun prepareCallCenterCodeChange(codeType: String, setPin: String): Single<BankOperationResult> =
        userDataApi.prepareCallCenterCodeChange(codeType, setPin)
            .map { checkForServerResultError(it) }
            .map { it.toDomain() }

    fun executeCallCenterCodeChange(result: ConfirmOperationResult): Single<BankOperationResult> =
        userDataApi.executeCallCenterCodeChange(result.getOperationId(), result.getOTPValue(), result.getAPINValue())
            .map { checkForServerResultError(it) }
            .map { it.toDomain() }

    companion object
}
