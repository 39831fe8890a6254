/*
 * Dagger factory for chat navigation dependencies. On each get() it fetches a Router and passes it
 * to ChatModule.provideChatNavDependencies, together with providers for the main-menu and
 * image-viewer APIs that are left unresolved. The module's result is null-checked before it is
 * returned.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_chat.feature.navigation.ChatNavDependencies;
import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerApi;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatModule_ProvideChatNavDependenciesFactory implements Factory<ChatNavDependencies> {
  // Instance whose provideChatNavDependencies builds the navigation object.
  private final ChatModule module;

  private final Provider<Router> routerProvider;

  private final Provider<MainMenuApi> mainMenuApiProvider;

  private final Provider<ImageViewerApi> imageViewerApiProvider;

  public ChatModule_ProvideChatNavDependenciesFactory(ChatModule module,
      Provider<Router> routerProvider, Provider<MainMenuApi> mainMenuApiProvider,
      Provider<ImageViewerApi> imageViewerApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainMenuApiProvider = mainMenuApiProvider;
    this.imageViewerApiProvider = imageViewerApiProvider;
  }

  @Override
  public ChatNavDependencies get() {
    // Only the Router is resolved here. The two API providers are passed as providers, so
    // MainMenuApi and ImageViewerApi are created on demand rather than each time the navigation
    // dependencies are built.
    return provideChatNavDependencies(module, routerProvider.get(), mainMenuApiProvider, imageViewerApiProvider);
  }

  public static ChatModule_ProvideChatNavDependenciesFactory create(ChatModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainMenuApi> mainMenuApiProvider,
      javax.inject.Provider<ImageViewerApi> imageViewerApiProvider) {
    // Adapts the three javax.inject providers with Providers.asDaggerProvider so they fit the
    // Dagger-typed fields.
    return new ChatModule_ProvideChatNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainMenuApiProvider), Providers.asDaggerProvider(imageViewerApiProvider));
  }

  public static ChatModule_ProvideChatNavDependenciesFactory create(ChatModule module,
      Provider<Router> routerProvider, Provider<MainMenuApi> mainMenuApiProvider,
      Provider<ImageViewerApi> imageViewerApiProvider) {
    // Keeps the given Dagger providers as they are.
    return new ChatModule_ProvideChatNavDependenciesFactory(module, routerProvider, mainMenuApiProvider, imageViewerApiProvider);
  }

  // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
  // passing null to the caller.
  public static ChatNavDependencies provideChatNavDependencies(ChatModule instance, Router router,
      javax.inject.Provider<MainMenuApi> mainMenuApiProvider,
      javax.inject.Provider<ImageViewerApi> imageViewerApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatNavDependencies(router, mainMenuApiProvider, imageViewerApiProvider));
  }
}
