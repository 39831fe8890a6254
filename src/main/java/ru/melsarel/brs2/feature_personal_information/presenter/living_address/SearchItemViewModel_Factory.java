/*
 * Supplies SearchItemViewModel, which takes no dependencies. The factory keeps no state, and get()
 * constructs a new view model on each call.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchItemViewModel_Factory implements Factory<SearchItemViewModel> {
  @Override
  public SearchItemViewModel get() {
    return newInstance();
  }

  public static SearchItemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchItemViewModel newInstance() {
    return new SearchItemViewModel();
  }

  // The holder defers creating the single shared factory until create() first reads INSTANCE, and
  // the JVM runs that initialization once.
  private static final class InstanceHolder {
    static final SearchItemViewModel_Factory INSTANCE = new SearchItemViewModel_Factory();
  }
}
