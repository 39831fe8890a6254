/*
 * Dagger members injector for SipActivity that fills two fields, a NavigatorHolder and a Router,
 * from separate providers. injectMembers sets navigatorHolder first and router second, each
 * through its own static method. The Router comes from the binding qualified with @SipRouter, as
 * the class's QualifierMetadata records, so it is not interchangeable with an unqualified Router
 * binding. The javax.inject create overload wraps both providers before building the injector.
 */
package ru.elletix.feature_sip.feature.ui;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.elletix.feature_sip.feature.di.SipRouter;

@QualifierMetadata("ru.elletix.feature_sip.feature.di.SipRouter")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SipActivity_MembersInjector implements MembersInjector<SipActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  // Must be supplied from the @SipRouter-qualified Router binding; the qualifier sits on
  // injectRouter, not on this field.
  private final Provider<Router> routerProvider;

  public SipActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SipActivity> create(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    return new SipActivity_MembersInjector(navigatorHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(SipActivity instance) {
    // Both values are fetched fresh on every call, and neither setter reads the other field.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_sip.feature.ui.SipActivity.navigatorHolder")
  public static void injectNavigatorHolder(SipActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  @SipRouter
  @InjectedFieldSignature("ru.elletix.feature_sip.feature.ui.SipActivity.router")
  public static void injectRouter(SipActivity instance, Router router) {
    instance.router = router;
  }

  public static MembersInjector<SipActivity> create(
      javax.inject.Provider<NavigatorHolder> navigatorHolderProvider,
      javax.inject.Provider<Router> routerProvider) {
    return new SipActivity_MembersInjector(Providers.asDaggerProvider(navigatorHolderProvider), Providers.asDaggerProvider(routerProvider));
  }
}
