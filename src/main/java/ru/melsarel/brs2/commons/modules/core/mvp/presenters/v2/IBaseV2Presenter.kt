package ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2

/**
 * Presenter of the second-generation older screens: the view is attached in onViewCreate and
 * released in onViewDestroy; the presenter lives no longer than its view.
 */
interface IBaseV2Presenter<in V> {

    fun onViewCreate(view: V)

    fun onViewDestroy()

    fun onResume()

    fun onPause()

    fun onUp()

    fun onBack()
}
