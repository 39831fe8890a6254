/*
 * Supplies AccessRightsViewModel, which needs no dependencies, so one shared factory object serves
 * every caller and each get() builds a new view model with the no-argument constructor.
 */
package ru.melsarel.brs2.feature_settings.presenter.access_rights;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessRightsViewModel_Factory implements Factory<AccessRightsViewModel> {
  @Override
  public AccessRightsViewModel get() {
    return newInstance();
  }

  public static AccessRightsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessRightsViewModel newInstance() {
    return new AccessRightsViewModel();
  }

  // Holder class: INSTANCE is created by JVM class initialization the first time create() reads
  // it.
  private static final class InstanceHolder {
    static final AccessRightsViewModel_Factory INSTANCE = new AccessRightsViewModel_Factory();
  }
}
