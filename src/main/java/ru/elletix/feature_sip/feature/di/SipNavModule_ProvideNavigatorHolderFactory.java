/*
 * Asks SipNavModule for a NavigatorHolder on each get and rejects a null result with
 * NullPointerException. The factory does not cache; the component wraps it in DoubleCheck, so the
 * module method runs once per component.
 */
package ru.elletix.feature_sip.feature.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.elletix.feature_sip.feature.di.SipScope")
@QualifierMetadata
@DaggerGenerated
public final class SipNavModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final SipNavModule module;

  public SipNavModule_ProvideNavigatorHolderFactory(SipNavModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  /**
   * Captures the module instance, which is either the builder's SipNavModule or the default that
   * build() creates.
   */
  public static SipNavModule_ProvideNavigatorHolderFactory create(SipNavModule module) {
    return new SipNavModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(SipNavModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
