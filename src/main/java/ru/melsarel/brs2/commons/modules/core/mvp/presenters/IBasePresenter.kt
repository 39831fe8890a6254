package ru.melsarel.brs2.commons.modules.core.mvp.presenters

/**
 * The view type is contravariant, so a presenter for a base view type also accepts subtype views.
 */
interface IBasePresenter<in V> {

    fun onViewCreate(view: V)

    /**
     * Метод вызывается после закрытия View
     * @param isFinishing true если View закрывается, false если выполняется пересоздание (поворот экрана и прочее)
     */
    fun onViewDestroy(isFinishing: Boolean = false)

    fun onResume()

    fun onPause()

    fun onUp()

    fun onBack()

    val presenterId: String
}
