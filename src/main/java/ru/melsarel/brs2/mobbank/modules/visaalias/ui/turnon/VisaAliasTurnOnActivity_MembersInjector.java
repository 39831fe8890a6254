/*
 * Writes the given turn-on presenter into the activity's presenter field; a later call replaces
 * the earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon;

public final class VisaAliasTurnOnActivity_MembersInjector {
  public static void injectPresenter(VisaAliasTurnOnActivity instance,
      VisaAliasTurnOnPresenter presenter) {
    instance.presenter = presenter;
  }
}
