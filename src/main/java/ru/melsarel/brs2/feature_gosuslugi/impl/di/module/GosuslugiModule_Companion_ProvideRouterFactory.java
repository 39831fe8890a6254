/*
 * Supplies the Gosuslugi navigation Router through Dagger's Factory interface. Each get() reads
 * the stored navigation dependency provider and passes the result to the module's provideRouter,
 * which rejects a null Router. The two create overloads accept either a javax.inject or a Dagger
 * provider.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.di.module;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies;

@ScopeMetadata("ru.melsarel.brs2.feature_gosuslugi.impl.di.scope.GosuslugiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GosuslugiModule_Companion_ProvideRouterFactory implements Factory<Router> {
  // Resolved on every get(), not at construction.
  private final Provider<GosuslugiNavDependencies> navigationProvider;

  public GosuslugiModule_Companion_ProvideRouterFactory(
      Provider<GosuslugiNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Router get() {
    // Nothing is cached here, so each call invokes the module again.
    return provideRouter(navigationProvider.get());
  }

  public static GosuslugiModule_Companion_ProvideRouterFactory create(
      javax.inject.Provider<GosuslugiNavDependencies> navigationProvider) {
    // Wrapping lets both overloads store one Dagger Provider type.
    return new GosuslugiModule_Companion_ProvideRouterFactory(Providers.asDaggerProvider(navigationProvider));
  }

  public static GosuslugiModule_Companion_ProvideRouterFactory create(
      Provider<GosuslugiNavDependencies> navigationProvider) {
    return new GosuslugiModule_Companion_ProvideRouterFactory(navigationProvider);
  }

  public static Router provideRouter(GosuslugiNavDependencies navigation) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // Router.
    return Preconditions.checkNotNullFromProvides(GosuslugiModule.Companion.provideRouter(navigation));
  }
}
