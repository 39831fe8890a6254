/*
 * Exposes SetFavouriteCardModule's providePresenter method to Dagger as a factory of the
 * SetFavouriteCardPresenter interface. get asks the provider for a SetFavouriteCardPresenterImpl
 * and passes it, together with the module, to the static providePresenter, which calls the module
 * method. The module instance is fixed at construction and used by every call.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardPresenterImpl;

public final class SetFavouriteCardModule_ProvidePresenterFactory implements Factory<SetFavouriteCardPresenter> {
  private final SetFavouriteCardModule module;

  private final Provider<SetFavouriteCardPresenterImpl> implProvider;

  public SetFavouriteCardModule_ProvidePresenterFactory(SetFavouriteCardModule module,
      Provider<SetFavouriteCardPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SetFavouriteCardPresenter get() {
    return providePresenter(module, implProvider.get());
  }

  public static SetFavouriteCardModule_ProvidePresenterFactory create(SetFavouriteCardModule module,
      Provider<SetFavouriteCardPresenterImpl> implProvider) {
    return new SetFavouriteCardModule_ProvidePresenterFactory(module, implProvider);
  }

  public static SetFavouriteCardPresenter providePresenter(SetFavouriteCardModule instance,
      SetFavouriteCardPresenterImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(impl));
  }
}
