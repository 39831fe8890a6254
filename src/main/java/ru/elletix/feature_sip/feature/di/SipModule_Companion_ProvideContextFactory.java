/*
 * Supplies the feature's Context by passing the Application to SipModule.Companion.provideContext.
 * The component uses both paths: the instance path, where get asks the Application provider, and
 * the static provideContext, which its own context() calls without a factory. Nothing is cached
 * here, and the component does not wrap this factory in DoubleCheck.
 */
package ru.elletix.feature_sip.feature.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SipModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public SipModule_Companion_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  /**
   * Adapts a javax.inject Provider into Dagger's Provider type, so callers holding either
   * interface can build the factory.
   */
  public static SipModule_Companion_ProvideContextFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new SipModule_Companion_ProvideContextFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static SipModule_Companion_ProvideContextFactory create(
      Provider<Application> applicationProvider) {
    return new SipModule_Companion_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    // Throws NullPointerException if the module method returns null, rather than passing null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(SipModule.Companion.provideContext(application));
  }
}
