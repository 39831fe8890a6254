/*
 * Dagger subcomponent that wires the card agreement module's bindings into the PDF activity
 * through its single inject call.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.di

import dagger.Subcomponent

import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.ui.CardAgreementPdfActivity

@Subcomponent(modules = [LoadCardAgreementModule::class])
interface LoadCardAgreementComponent {

    fun inject(activity: CardAgreementPdfActivity)
}
