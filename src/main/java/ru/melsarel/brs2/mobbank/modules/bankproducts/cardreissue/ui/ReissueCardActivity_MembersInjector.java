/*
 * Writes the given ReissueCardPresenter into a ReissueCardActivity's presenter field, replacing
 * any previous value.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui;

public final class ReissueCardActivity_MembersInjector {
    public static void injectPresenter(ReissueCardActivity instance, ReissueCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
