/*
 * Creates the LocalImageSource by handing a Context and an EventManager to
 * ImageModule.provideLocalImageResource. get() fetches both from their providers and delegates to
 * the static method, which performs the module call and the non-null check. Callers that already
 * hold the values can use that static method without a factory.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.image.LocalImageSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageModule_ProvideLocalImageResourceFactory implements Factory<LocalImageSource> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  // Passed to the module as its analyticsEventManager argument.
  private final Provider<EventManager> eventManagerProvider;

  private ImageModule_ProvideLocalImageResourceFactory(ImageModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public LocalImageSource get() {
    // The Context provider is read before the EventManager provider, and both are read on every
    // call.
    return provideLocalImageResource(module, contextProvider.get(), eventManagerProvider.get());
  }

  public static ImageModule_ProvideLocalImageResourceFactory create(ImageModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider) {
    return new ImageModule_ProvideLocalImageResourceFactory(module, contextProvider, eventManagerProvider);
  }

  public static LocalImageSource provideLocalImageResource(ImageModule instance, Context context,
      EventManager analyticsEventManager) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalImageResource(context, analyticsEventManager));
  }
}
