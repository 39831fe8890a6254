/*
 * Assigns the given presenter straight to an OffersNonTargetedTypesFragment's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.offers;

public final class OffersNonTargetedTypesFragment_MembersInjector {
    public static void injectPresenter(OffersNonTargetedTypesFragment instance, OffersNonTargetedTypesPresenter presenter) {
        instance.presenter = presenter;
  }
}
