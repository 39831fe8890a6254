/*
 * Contract for a screen listing appeals, which shows a loading state, an error with up to two
 * actions, or the loaded appeals.
 */
package ru.melsarel.brs2.mobbank.modules.documents.appeals

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.documents.server.Appeal

interface AppealsListView : BaseView {
    fun showProgress()
    fun showError(error: String, firstActionText: Action?, secondActionText: Action?)
    fun showData(data: List<Appeal>)
}
