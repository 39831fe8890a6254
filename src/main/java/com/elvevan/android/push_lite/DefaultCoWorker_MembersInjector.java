/*
 * Fills the analyticsEventManager field of a DefaultCoWorker from an EventManager provider. create
 * builds the injector, and injectMembers asks the provider for a value and hands it to the static
 * setter, which the subclass injectors also call directly.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.analytics.manager.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DefaultCoWorker_MembersInjector implements MembersInjector<DefaultCoWorker> {
  private final Provider<EventManager> analyticsEventManagerProvider;

  private DefaultCoWorker_MembersInjector(Provider<EventManager> analyticsEventManagerProvider) {
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
  }

  public static MembersInjector<DefaultCoWorker> create(
      Provider<EventManager> analyticsEventManagerProvider) {
    return new DefaultCoWorker_MembersInjector(analyticsEventManagerProvider);
  }

  @Override
  public void injectMembers(DefaultCoWorker instance) {
    // The provider is asked on every call, so injecting the same worker twice replaces the field
    // with whatever the provider returns the second time.
    injectAnalyticsEventManager(instance, analyticsEventManagerProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.DefaultCoWorker.analyticsEventManager")
  public static void injectAnalyticsEventManager(DefaultCoWorker instance,
      EventManager analyticsEventManager) {
    instance.analyticsEventManager = analyticsEventManager;
  }
}
