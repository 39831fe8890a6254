/*
 * Writes the given presenter into a BlockCardActivity's presenter field without a null check.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard;

public final class BlockCardActivity_MembersInjector {
    public static void injectPresenter(BlockCardActivity instance, BlockCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
