/*
 * Exposes the MarkBlankAsRead use case to code that depends on this component.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.di

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors.MarkBlankAsRead

interface OfferBlanksComponent {

    val markBlankAsRead: MarkBlankAsRead

}
