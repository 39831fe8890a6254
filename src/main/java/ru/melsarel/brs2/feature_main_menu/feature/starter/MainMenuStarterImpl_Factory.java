/*
 * Supplies MainMenuStarterImpl objects that need no inputs. create returns one shared factory kept
 * in a lazily loaded holder class, while each get or newInstance call constructs a new starter.
 */
package ru.melsarel.brs2.feature_main_menu.feature.starter;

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
public final class MainMenuStarterImpl_Factory implements Factory<MainMenuStarterImpl> {
  @Override
  public MainMenuStarterImpl get() {
    return newInstance();
  }

  public static MainMenuStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainMenuStarterImpl newInstance() {
    return new MainMenuStarterImpl();
  }

  // The nested holder defers creating the shared factory until create first touches it, and class
  // initialization runs that creation only once.
  private static final class InstanceHolder {
    private static final MainMenuStarterImpl_Factory INSTANCE = new MainMenuStarterImpl_Factory();
  }
}
