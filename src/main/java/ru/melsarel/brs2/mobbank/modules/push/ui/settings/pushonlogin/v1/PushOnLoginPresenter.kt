package ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

/**
 * Presenter for the push-on-login screen; the activity forwards Play Services and token results to
 * it from onActivityResult.
 */
interface PushOnLoginPresenter : IBasePresenter<PushOnLoginView> {
    /**
     * Метод вызывается в [PushOnLoginActivity.onActivityResult]
     * если активность вызывается для разрешения проблемы с GooglePlayServices.
     * Данный метод должен быть запущен только после успешного разрешения проблемы
     */
    fun onGooglePlayServicesResolved()

    /**
     * Метод вызывается в [PushOnLoginActivity.onActivityResult]
     * если не удалось разрешить проблему с GooglePlayServices
     */
    fun onGooglePlayServicesNotResolved()

    /**
     * Метод вызывается в [PushOnLoginActivity.onActivityResult]
     * в случае получения токена
     *
     * @param success true в случае успешной активации, false в любом
     * другом случае
     */
    fun onTokenRequestCompleted(success: Boolean)
}
