package ru.melsarel.brs2.mobbank.modules.documents.requests

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.documents.server.SignRequest

/**
 * Screen contract for the sign requests list; the presenter calls these on the main thread.
 */
interface SignRequestsListView : BaseView {
    /**
     * Viewport showing screen loading progress
     */
    fun showProgress()

    /**
     * Viewport displaying a list of sign requests
     */
    fun showData(data: List<SignRequest>)

    /**
     * Viewport displaying a sign requests loading error
     */
    fun showError(errorInfo: String, closeAction: Action?, retryAction: Action?)
}
