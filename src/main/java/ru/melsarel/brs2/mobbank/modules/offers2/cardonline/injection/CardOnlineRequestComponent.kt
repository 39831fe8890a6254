/*
 * Gives access to the dependency graph of the card-online request flow. It returns factories for
 * the request, approved-blank and issue screens, plus one ready reject component. The
 * approved-blank activity reaches it through the bank user component.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.injection

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.di.ShowApprovedComponent
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.di.CardOnlineIssueComponent
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.di.CardOnlineOfferRejectComponent
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.injection.CardOfferRequestComponent

interface CardOnlineRequestComponent {
    val cardOfferIssueComponentFactory: CardOfferRequestComponent.Factory
    val showApprovedComponentFactory: ShowApprovedComponent.Factory
    val cardOnlineOfferRejectComponent: CardOnlineOfferRejectComponent
    val cardOnlineIssueComponentFactory: CardOnlineIssueComponent.Factory
}
