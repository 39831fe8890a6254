/*
 * Callbacks for the rejection screen: progress first, then either the reason list or an error
 * message.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted.reject

import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface OfferRejectView : BaseView {
    fun showData(data: List<KeyValuePair>)
    fun showProgress()
    fun showError(msg: String)
}
