package ru.melsarel.brs2.commons.modules.core.mvp

import android.os.Bundle

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

/**
 * Keeps presenters across the re-creation of their view: the view saves its presenter in
 * onSaveInstanceState and takes it back from the restored Bundle. A presenter is handed back once.
 */
object PresenterManager {

    private const val PRESENTER_ID_KEY = "PresenterManager.presenterId"

    private val presenters = HashMap<String, IBasePresenter<*>>()

    @JvmStatic
    fun savePresenter(presenter: IBasePresenter<*>, outState: Bundle) {
        synchronized(presenters) {
            presenters[presenter.presenterId] = presenter
        }
        outState.putString(PRESENTER_ID_KEY, presenter.presenterId)
    }

    /** @return the presenter saved into this Bundle, or null when there is none (or it was taken). */
    @JvmStatic
    fun restorePresenter(savedState: Bundle): IBasePresenter<*>? {
        val id = savedState.getString(PRESENTER_ID_KEY) ?: return null
        return synchronized(presenters) { presenters.remove(id) }
    }
}
