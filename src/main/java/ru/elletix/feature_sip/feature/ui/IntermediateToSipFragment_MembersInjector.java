/*
 * Dagger members injector that sets the navigation field of an IntermediateToSipFragment to a
 * SipNavDependencies taken from its provider. injectMembers performs the single get() and
 * delegates to the static injectNavigation, which can also be called with a value obtained
 * elsewhere. Both create overloads return a new injector; the javax.inject variant wraps its
 * provider with Providers.asDaggerProvider first.
 */
package ru.elletix.feature_sip.feature.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.elletix.feature_sip.feature.navigation.SipNavDependencies;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntermediateToSipFragment_MembersInjector implements MembersInjector<IntermediateToSipFragment> {
  private final Provider<SipNavDependencies> navigationProvider;

  public IntermediateToSipFragment_MembersInjector(
      Provider<SipNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<IntermediateToSipFragment> create(
      Provider<SipNavDependencies> navigationProvider) {
    return new IntermediateToSipFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(IntermediateToSipFragment instance) {
    // One provider lookup per call, so injecting the same fragment twice overwrites the field with
    // whatever the provider yields the second time.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_sip.feature.ui.IntermediateToSipFragment.navigation")
  public static void injectNavigation(IntermediateToSipFragment instance,
      SipNavDependencies navigation) {
    instance.navigation = navigation;
  }

  public static MembersInjector<IntermediateToSipFragment> create(
      javax.inject.Provider<SipNavDependencies> navigationProvider) {
    return new IntermediateToSipFragment_MembersInjector(Providers.asDaggerProvider(navigationProvider));
  }
}
