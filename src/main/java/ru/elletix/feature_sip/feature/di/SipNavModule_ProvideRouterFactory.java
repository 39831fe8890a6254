/*
 * Asks SipNavModule for the feature's Router on each get and throws if the module returns null.
 * The factory keeps no copy; the component caches the Router with DoubleCheck and gives that one
 * Router to both IncomingSipViewModel and SipActivity.
 */
package ru.elletix.feature_sip.feature.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.elletix.feature_sip.feature.di.SipScope")
@QualifierMetadata("ru.elletix.feature_sip.feature.di.SipRouter")
@DaggerGenerated
public final class SipNavModule_ProvideRouterFactory implements Factory<Router> {
  private final SipNavModule module;

  public SipNavModule_ProvideRouterFactory(SipNavModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static SipNavModule_ProvideRouterFactory create(SipNavModule module) {
    return new SipNavModule_ProvideRouterFactory(module);
  }

  /**
   * Static, so a caller holding the module can get a null-checked Router without creating a
   * factory.
   */
  public static Router provideRouter(SipNavModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
