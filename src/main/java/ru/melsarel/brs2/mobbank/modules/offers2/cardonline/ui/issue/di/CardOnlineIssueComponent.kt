/*
 * Declares the dependency graph entry for the card issue screen: a factory receives the offer
 * blank, and the component then injects the issue activity.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.di

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity

interface CardOnlineIssueComponent {

    fun inject(activity: CardOnlineIssueActivity)

    interface Factory {
        fun create(
            blank: CardOfferOnlineBlank
        ): CardOnlineIssueComponent
    }
}
