/*
 * Sets a NewsListViewModelFactory into a News2ListFragment by writing its factory field directly,
 * which needs that field to be visible from this package.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment;

public final class News2ListFragment_MembersInjector {
  public static void injectFactory(News2ListFragment instance, NewsListViewModelFactory factory) {
    instance.factory = factory;
  }
}
