/*
 * Supplies the chat-opened StateFlow<Boolean> by passing a provided flow through
 * NotificationsModule.Companion.isChatOpenedState and null-checking the result. An instance works
 * as a Dagger Factory over a provider. The static isChatOpenedState lets the component take the
 * same path without building an instance.
 */
package ru.elletix.core_notifications.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.StateFlow;

@ScopeMetadata
@QualifierMetadata("ru.elletix.core_notifications.feature.di.ChatState")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsModule_Companion_IsChatOpenedStateFactory implements Factory<StateFlow<Boolean>> {
  private final Provider<StateFlow<Boolean>> stateProvider;

  public NotificationsModule_Companion_IsChatOpenedStateFactory(
      Provider<StateFlow<Boolean>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public StateFlow<Boolean> get() {
    // Reads the provider anew on each get(); nothing is cached here.
    return isChatOpenedState(stateProvider.get());
  }

  public static NotificationsModule_Companion_IsChatOpenedStateFactory create(
      javax.inject.Provider<StateFlow<Boolean>> stateProvider) {
    // Wraps a javax.inject.Provider as a Dagger Provider, so both provider types reach the same
    // constructor.
    return new NotificationsModule_Companion_IsChatOpenedStateFactory(Providers.asDaggerProvider(stateProvider));
  }

  public static NotificationsModule_Companion_IsChatOpenedStateFactory create(
      Provider<StateFlow<Boolean>> stateProvider) {
    return new NotificationsModule_Companion_IsChatOpenedStateFactory(stateProvider);
  }

  public static StateFlow<Boolean> isChatOpenedState(StateFlow<Boolean> state) {
    // Throws NullPointerException if the module function returns null, rather than letting null
    // enter the graph.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.isChatOpenedState(state));
  }
}
