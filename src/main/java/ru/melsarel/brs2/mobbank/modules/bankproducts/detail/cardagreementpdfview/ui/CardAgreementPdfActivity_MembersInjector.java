/*
 * Assigns the passed LoadCardAgreementPdf to a CardAgreementPdfActivity's loadAgreementPdf field,
 * overwriting any prior value without checking for null.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.ui;

import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.domain.LoadCardAgreementPdf;

public final class CardAgreementPdfActivity_MembersInjector {
    public static void injectLoadAgreementPdf(CardAgreementPdfActivity instance, LoadCardAgreementPdf loadAgreementPdf) {
        instance.loadAgreementPdf = loadAgreementPdf;
    }
}
