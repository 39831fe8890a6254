/*
 * Assigns the presenter directly to the activity's field, which must be visible from this package.
 */
package ru.melsarel.brs2.mobbank.modules.regions.ui;

public final class RegionsSelectActivity_MembersInjector {
  public static void injectPresenter(RegionsSelectActivity instance,
      RegionsSelectPresenter presenter) {
    instance.presenter = presenter;
  }
}
