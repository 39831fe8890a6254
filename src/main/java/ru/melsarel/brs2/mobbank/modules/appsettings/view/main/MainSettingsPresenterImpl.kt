/*
 * Loads the user profile for the main settings screen when it resumes, but only if the view
 * reports its profile data as expired. The request runs on the IO scheduler and delivers on the
 * Android main thread. A single stored subscription is replaced on each reload and cancelled when
 * the view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.main

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserEMail
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserPhone
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserProfile
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.UserDataProfileResult

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MainSettingsPresenterImpl(
    private val getUserProfile: GetUserProfile,
    private val getUserPhone: GetUserPhone,
    private val getUserEMail: GetUserEMail,
) : BaseV2Presenter<MainSettingsView>(), MainSettingsPresenter {

    private val logger = LoggerFactory.appSettingsLogger()

    /**
     * Holds only the latest profile load, so a new load or view destruction can cancel it.
     */
    private var subscription: Subscription? = null

    override fun onViewDestroy() {
        // Cancelling here stops a pending load from delivering after the view goes away.
        subscription?.unsubscribe()
        super.onViewDestroy()
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    override fun onResume() {
        super.onResume()
        // A null view fails the check, so no request starts without a view.
        if (view?.isUserProfileDataExpired() == true) {
            // Drops any earlier load first, so repeated resumes leave at most one active request.
            subscription?.unsubscribe()
            subscription = getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result is UserDataProfileResult.Success) {
                            view?.showUserProfile(result.userProfile)
                        } else {
                            // Non-success results are only logged and the view is left unchanged.
                            logger.d("Ошибка загрузки данных")
                        }
                    },
                    { exception ->
                        logger.e(exception)
                    }
                )
        }
    }

}
