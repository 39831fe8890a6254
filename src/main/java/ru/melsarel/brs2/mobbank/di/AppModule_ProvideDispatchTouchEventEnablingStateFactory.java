/*
 * Supplies the MutableStateFlow<Boolean> qualified as DispatchTouchEventEnabling, obtained from
 * `AppModule.provideDispatchTouchEventEnablingState` with a null check. The binding carries
 * AppScope metadata, yet this class keeps no instance, so each `get` calls the module again.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.DispatchTouchEventEnabling")
@DaggerGenerated
public final class AppModule_ProvideDispatchTouchEventEnablingStateFactory implements Factory<MutableStateFlow<Boolean>> {
  private final AppModule module;

  public AppModule_ProvideDispatchTouchEventEnablingStateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<Boolean> get() {
    return provideDispatchTouchEventEnablingState(module);
  }

  public static AppModule_ProvideDispatchTouchEventEnablingStateFactory create(AppModule module) {
    return new AppModule_ProvideDispatchTouchEventEnablingStateFactory(module);
  }

  public static MutableStateFlow<Boolean> provideDispatchTouchEventEnablingState(AppModule instance) {
    // A MutableStateFlow always holds a current value, so readers see the latest flag at once
    // without waiting for an emission.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchTouchEventEnablingState());
  }
}
