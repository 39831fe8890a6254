/*
 * Fills the viewModelFactory field of a ChooseMobileReceiversFragment with a lazy handle to a
 * ChooseMobileReceiversViewModel.Factory rather than the factory itself. injectMembers wraps the
 * stored provider in DoubleCheck.lazy. The provider is not called until the fragment first calls
 * get on the handle, and later get calls return that same object. The create overloads accept
 * javax.inject or Dagger providers and always store a Dagger one.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_mobile_payment.presenter.ChooseMobileReceiversViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseMobileReceiversFragment_MembersInjector implements MembersInjector<ChooseMobileReceiversFragment> {
  private final Provider<ChooseMobileReceiversViewModel.Factory> viewModelFactoryProvider;

  public ChooseMobileReceiversFragment_MembersInjector(
      Provider<ChooseMobileReceiversViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChooseMobileReceiversFragment> create(
      javax.inject.Provider<ChooseMobileReceiversViewModel.Factory> viewModelFactoryProvider) {
    return new ChooseMobileReceiversFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<ChooseMobileReceiversFragment> create(
      Provider<ChooseMobileReceiversViewModel.Factory> viewModelFactoryProvider) {
    return new ChooseMobileReceiversFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseMobileReceiversFragment instance) {
    // A new Lazy is built on every injectMembers call. Each fragment injected by this injector
    // therefore resolves its own factory once, unless the provider itself returns a shared
    // instance.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_mobile_payment.ui.ChooseMobileReceiversFragment.viewModelFactory")
  public static void injectViewModelFactory(ChooseMobileReceiversFragment instance,
      Lazy<ChooseMobileReceiversViewModel.Factory> viewModelFactory) {
    // Writes the field directly, so the field must be visible from this package rather than
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
