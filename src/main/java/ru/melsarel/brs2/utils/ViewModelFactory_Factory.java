/*
 * Dagger factory that builds a ViewModelFactory from a map of ViewModel classes to their
 * providers. get pulls the map from the stored provider on each call and hands it to newInstance,
 * so every get returns a new ViewModelFactory. The two create overloads differ only in whether the
 * incoming provider is a javax.inject one that must first be adapted.
 */
package ru.melsarel.brs2.utils;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * The map is fetched from this provider at each get call, not when the factory is constructed.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type so that both overloads share one
    // constructor.
    return new ViewModelFactory_Factory(Providers.asDaggerProvider(creatorsProvider));
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}
