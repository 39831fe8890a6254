/*
 * Writes a CardLimitPresenter into a CardIncreaseLimitActivity's presenter field, overwriting any
 * earlier value without checks.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit;

public final class CardIncreaseLimitActivity_MembersInjector {
    public static void injectPresenter(CardIncreaseLimitActivity instance, CardLimitPresenter presenter) {
        instance.presenter = presenter;
    }
}
