/*
 * Routes each card online step to the activity that handles it: requesting a card, showing an
 * approved blank, signing a blank or rejecting it. Each method only forwards the IntentStarter,
 * the request code and its target object to that activity's start, so callers choose the step
 * while each activity owns its screen.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline

import android.os.Bundle

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.CardOnlineOfferRejectActivity
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model.CardOnlineRequestParams

object CardOnlineFacade {
    
    /**
     * The only entry point that takes CardOnlineRequestParams; the other three act on an existing
     * CardOfferOnlineBlank.
     */
    fun requestCard(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?, params: CardOnlineRequestParams) {
        CardOnlineRequestActivity.start(intentStarter, requestCode, bundle, params)
    }
    
    fun showApprovedBlank(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?, blank: CardOfferOnlineBlank) {
        CardOnlineShowApprovedBlankActivity.start(intentStarter, requestCode, bundle, blank)
    }
    
    fun signBlank(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?, blank: CardOfferOnlineBlank) {
        CardOnlineIssueActivity.start(intentStarter, requestCode, null, blank)
    }
    
    fun rejectBlank(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?, blank: CardOfferOnlineBlank) {
        CardOnlineOfferRejectActivity.start(intentStarter, requestCode, bundle, blank)
    }
}
