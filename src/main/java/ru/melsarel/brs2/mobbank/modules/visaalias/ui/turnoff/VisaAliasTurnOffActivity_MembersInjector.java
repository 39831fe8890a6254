/*
 * Writes the given turn-off presenter into the activity's presenter field; a later call replaces
 * the earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff;

public final class VisaAliasTurnOffActivity_MembersInjector {
  public static void injectPresenter(VisaAliasTurnOffActivity instance,
      VisaAliasTurnOffPresenter presenter) {
    instance.presenter = presenter;
  }
}
