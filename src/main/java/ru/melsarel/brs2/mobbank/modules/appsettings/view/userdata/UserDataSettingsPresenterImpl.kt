/*
 * Drives a screen for editing the user's greeting text, a show-greeting-at-start flag and avatar,
 * alongside e-mail and phone sections that are only loaded and shown. On view creation it starts
 * three independent Rx loads on the io scheduler and renders each result on the main thread. The
 * profile load builds a Data snapshot that pairs the loaded profile with the user's pending edits.
 * Each edit callback changes that snapshot and recomputes whether the save action is enabled.
 * Saving replaces the back and up handlers with a wait message, then reloads the profile on
 * success, which rebuilds the snapshot and so discards the pending edits.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.userdata

import java.io.File
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.user.UserProfile
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserEMail
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserPhone
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserProfile
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.SaveUserSettings
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.UserDataPhoneResult
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.UserDataProfileResult
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UserDataSettingsPresenterImpl(
    private val getUserProfile: GetUserProfile,
    private val getUserEMail: GetUserEMail,
    private val getUserPhone: GetUserPhone,
    private val saveUserSettings: SaveUserSettings,
    private val appProperties: AppProperties
): BaseV2Presenter<UserDataSettingsView>(), UserDataSettingsPresenter {

    private val logger: Logger = LoggerFactory.appSettingsLogger()

    /**
     * onViewDestroy unsubscribes all four streams, and the reload methods cancel the previous
     * e-mail or phone stream before starting a new one.
     */
    private var userProfileSubscription: Subscription? = null
    private var userEMailSubscription: Subscription? = null
    private var userPhoneSubscription: Subscription? = null
    private var saveChangesSubscription: Subscription? = null

    /**
     * Null until the profile load returns Success, and set back to null by any other profile
     * result; every edit callback uses safe calls, so edits made while it is null are dropped.
     */
    private var data: Data? = null

    override fun onViewCreate(view: UserDataSettingsView) {
        super.onViewCreate(view)

        // Until the profile arrives, back and up exit at once; loadUserProfile later installs the
        // unsaved-changes check in their place.
        setOnGoBackHandler(::exitView)
        setOnUpHandler(::exitView)

        loadUserProfile()
        loadUserEMail()
        loadUserPhoneNumber()
    }

    override fun onViewDestroy() {
        userProfileSubscription?.unsubscribe()
        userEMailSubscription?.unsubscribe()
        userPhoneSubscription?.unsubscribe()
        saveChangesSubscription?.unsubscribe()
        // Deletes only the avatar file still held by the current snapshot; after a successful save
        // the snapshot is rebuilt with no file, so only an unsaved selection reaches this call.
        data?.selectedAvatarImage?.delete()
        super.onViewDestroy()
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    override fun onGreetingTextChanged(greeting: String) {
        logger.d("onGreetingTextChanged: $greeting")
        data?.requestedGreetingValue = greeting

        updateSaveActionState()
    }

    override fun onShowGreetingAtStartChanged(showGreetingAtStart: Boolean) {
        logger.d("onShowGreetingAtStartChanged: $showGreetingAtStart")
        data?.requestedShowGreetingAtStartValue = showGreetingAtStart

        updateSaveActionState()
    }

    override fun onClearAvatarRequested() {
        logger.d("onClearAvatarRequested")

        // Clearing and selecting exclude each other: each sets one field and resets the other, so
        // the last choice wins.
        data?.isClearAvatarRequested = true
        data?.selectedAvatarImage = null

        updateSaveActionState()
    }

    override fun onAvatarFileSelected(file: File) {
        logger.d("onAvatarFileSelected")

        data?.isClearAvatarRequested = false
        data?.selectedAvatarImage = file

        updateSaveActionState()
    }

    override fun onSaveChangesConfirmed() {
        logger.d("onSaveChangesConfirmed")

        // While the save runs, back and up show a toast instead of leaving; the error path
        // restores exitView, and the success path installs the unsaved-changes check through
        // loadUserProfile.
        setOnGoBackHandler {
            view?.showToast("Пожалуйста, дождитесь окончания выполнения операции")
        }
        setOnUpHandler {
            view?.showToast("Пожалуйста, дождитесь окончания выполнения операции")
        }

        view?.showProgress()
        view?.hideSaveAction()
        data?.let { data ->
            // SaveUserSettings' names stand for modifyUserProfile's greeting, isEnabled, removeImage, file
            saveChangesSubscription = saveUserSettings.invoke(
                email = data.requestedGreetingValue,
                revokePushStatus = data.requestedShowGreetingAtStartValue,
                revokeSmsStatus = data.isClearAvatarRequested,
                authPhoto = data.selectedAvatarImage
            )
                .subscribeOn(Schedulers.io())
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The profile is fetched again, and its Success result creates a fresh
                        // Data from the saved profile, so hasChanges becomes false and the save
                        // action is disabled.
                        loadUserProfile()
                    },
                    { error ->
                        logger.e(error)
                        setOnGoBackHandler(::exitView)
                        setOnUpHandler(::exitView)
                        val errorText = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                        // Retry re-enters onSaveChangesConfirmed with the same snapshot, which
                        // re-installs the wait handlers and resubmits the same edits.
                        val retryAction = Action.retryAction { onSaveChangesConfirmed() }
                        val closeAction = Action.closeAction { exitView() }
                        view?.showError(
                            ErrorData(
                                message = errorText,
                                defaultAction = retryAction,
                                secondaryAction = closeAction
                            )
                        )
                    }
                )
        }
    }

    override fun reloadEMailData() {
        userEMailSubscription?.unsubscribe()
        loadUserEMail()
    }

    override fun reloadPhoneNumberData() {
        userPhoneSubscription?.unsubscribe()
        loadUserPhoneNumber()
    }

    override fun onExitConfirmed() {
        view?.exitCanceled()
    }

    private fun loadUserProfile() {
        view?.showUserProfile(UserDataProfileResult.Loading)
        userProfileSubscription = getUserProfile.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    data = when (result) {
                        is UserDataProfileResult.Success -> {
                            // Only a Success result yields an editable snapshot; with any other
                            // result data is null, hasChanges is read as false, and leaving skips
                            // the confirmation.
                            Data(result.userProfile)
                        }
                        else -> {
                            null
                        }
                    }

                    // The unsaved-changes check is installed after every profile result, Success
                    // or not.
                    setOnGoBackHandler(checkUnsavedChangesOnExitHandler)
                    setOnUpHandler(checkUnsavedChangesOnExitHandler)
                    view?.showUserProfile(result)
                    view?.showEnterDataView()

                    updateSaveActionState()
                },
                { error ->
                    logger.e(error)
                    // A stream error, unlike a non-Success result, closes the screen; the e-mail
                    // and phone loads do the same.
                    exitView()
                }
            )
    }

    private fun loadUserEMail() {
        view?.showEMail(MailInfoResult.Loading)
        userEMailSubscription = getUserEMail.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    view?.showEMail(result)
                },
                { error ->
                    logger.e(error)
                    exitView()
                }
            )
    }

    private fun loadUserPhoneNumber() {
        view?.showPhoneNumber(UserDataPhoneResult.Loading)
        userPhoneSubscription = getUserPhone.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    view?.showPhoneNumber(result)
                },
                { error ->
                    logger.e(error)
                    exitView()
                }
            )
    }

    /**
     * Asks the view to confirm only when the snapshot differs from the loaded profile; otherwise,
     * including when data is null, it leaves directly.
     */
    private var checkUnsavedChangesOnExitHandler: () -> Unit = {
        val hasChanges = data?.hasChanges() ?: false
        if (hasChanges) {
            view?.confirmExit()
        } else {
            view?.exitCanceled()
        }
    }

    private fun updateSaveActionState() {
        val hasChanges = data?.hasChanges() ?: false
        view?.updateSaveAction(hasChanges)
    }

    /**
     * The requested values start from the profile, reading a null greeting as "" and a null
     * isEnabled as false, so a fresh snapshot reports no changes.
     */
    private class Data(
        private val userProfile: UserProfile
    ) {
        var isClearAvatarRequested: Boolean = false
        var selectedAvatarImage: File? = null
        var requestedGreetingValue: String = userProfile.greeting ?: ""
        var requestedShowGreetingAtStartValue: Boolean = userProfile.isEnabled ?: false

        /**
         * Compares using the same null defaults as the initializers; e.g. with a null greeting the
         * value starts as "", and typing text then deleting it back to "" reports no change. Any
         * avatar clear or selection counts as a change.
         */
        fun hasChanges(): Boolean {
            return when {
                requestedShowGreetingAtStartValue != (userProfile.isEnabled ?: false) -> true
                requestedGreetingValue != (userProfile.greeting ?: "") -> true
                isClearAvatarRequested -> true
                selectedAvatarImage != null -> true
                else -> false
            }
        }
    }
}
