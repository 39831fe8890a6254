/*
 * Sets the presenter field of an existing AppSearchActivity directly, as injection into its
 * members.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui;

public final class AppSearchActivity_MembersInjector {
  public static void injectPresenter(AppSearchActivity instance, AppSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
