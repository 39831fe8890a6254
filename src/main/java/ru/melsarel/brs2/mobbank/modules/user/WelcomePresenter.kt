package ru.melsarel.brs2.mobbank.modules.user

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.user.UserDataManager

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Приветствие после входа: показывает профиль пользователя (обращение и фото).
 */
class WelcomePresenter(
    private val userDataManager: UserDataManager
) : BasePresenter<UserProfileView>() {

    override fun onViewCreate(view: UserProfileView) {
        super.onViewCreate(view)
        addSubscription(
            userDataManager.getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profile ->
                    getView()?.showProfile(profile)
                }, { error ->
                    Timber.e(error)
                    getView()?.showError(error)
                })
        )
    }

    override fun exitView() {
        view?.exit()
    }
}
