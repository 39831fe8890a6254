/*
 * Builds ManagingActiveCall objects from the Application supplied by a provider. get() reads the
 * provider and passes the result to newInstance, which a caller that already holds an Application
 * can also call directly. The class keeps no built instance, so each get() makes a new one.
 */
package ru.elletix.feature_sip.feature.domain;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagingActiveCall_Factory implements Factory<ManagingActiveCall> {
  private final Provider<Application> applicationProvider;

  public ManagingActiveCall_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManagingActiveCall get() {
    return newInstance(applicationProvider.get());
  }

  public static ManagingActiveCall_Factory create(Provider<Application> applicationProvider) {
    return new ManagingActiveCall_Factory(applicationProvider);
  }

  public static ManagingActiveCall_Factory create(
      javax.inject.Provider<Application> applicationProvider) {
    // Adapts a javax.inject provider to Dagger's own Provider type, so both kinds of caller reach
    // the same constructor.
    return new ManagingActiveCall_Factory(Providers.asDaggerProvider(applicationProvider));
  }

  public static ManagingActiveCall newInstance(Application application) {
    return new ManagingActiveCall(application);
  }
}
