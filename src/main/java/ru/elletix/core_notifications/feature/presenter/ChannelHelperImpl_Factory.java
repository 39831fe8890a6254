/*
 * Builds a ChannelHelperImpl, as a Dagger Factory, from a Context supplied by a provider. Callers
 * either pass a Dagger Provider directly or use the create overload that first adapts a
 * javax.inject.Provider. newInstance skips providers and takes a Context directly.
 */
package ru.elletix.core_notifications.feature.presenter;

import android.content.Context;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelHelperImpl_Factory implements Factory<ChannelHelperImpl> {
  private final Provider<Context> contextProvider;

  public ChannelHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelHelperImpl get() {
    // Each get() asks for the context again and returns a new ChannelHelperImpl; the component
    // wraps this factory in DoubleCheck to keep a single instance.
    return newInstance(contextProvider.get());
  }

  public static ChannelHelperImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject.Provider so both create overloads end in the same constructor.
    return new ChannelHelperImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ChannelHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new ChannelHelperImpl_Factory(contextProvider);
  }

  public static ChannelHelperImpl newInstance(Context context) {
    return new ChannelHelperImpl(context);
  }
}
