/*
 * Fills the eventHandler field of an existing PushSettingsManager with an EventHandler obtained
 * from a provider. injectMembers resolves the handler once per call and hands it to the static
 * setter. The setter writes the field directly, so the field cannot be private.
 */
package com.elvevan.android.push_lite.event;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushSettingsManager_MembersInjector implements MembersInjector<PushSettingsManager> {
  private final Provider<EventHandler> eventHandlerProvider;

  private PushSettingsManager_MembersInjector(Provider<EventHandler> eventHandlerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
  }

  public static MembersInjector<PushSettingsManager> create(
      Provider<EventHandler> eventHandlerProvider) {
    return new PushSettingsManager_MembersInjector(eventHandlerProvider);
  }

  @Override
  public void injectMembers(PushSettingsManager instance) {
    injectEventHandler(instance, eventHandlerProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.event.PushSettingsManager.eventHandler")
  public static void injectEventHandler(PushSettingsManager instance, EventHandler eventHandler) {
    // There is no null check: whatever the provider or caller passes, including null, replaces the
    // current value.
    instance.eventHandler = eventHandler;
  }
}
