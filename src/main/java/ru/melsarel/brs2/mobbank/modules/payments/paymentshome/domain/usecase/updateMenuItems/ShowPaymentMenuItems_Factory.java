/*
 * Supplies ShowPaymentMenuItems objects to Dagger from six providers: an Android Context, a
 * GetBuildMenuDataInteractor, a LoadStoredMenuData, and the three interactors GetLoadProcessState,
 * SetLoadProgressState and LoadMenuDataState. The constructor or the static create() only stores
 * the providers; get() reads all six and passes the values to newInstance, which calls the
 * ShowPaymentMenuItems constructor. The three state interactors have their own factories in the
 * menudatastate package, each taking a MenuItemDataRepository provider, so whether they act on one
 * shared repository depends on how that provider is bound.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.GetBuildMenuDataInteractor;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.GetLoadProcessState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.LoadMenuDataState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.SetLoadProgressState;

public final class ShowPaymentMenuItems_Factory implements Factory<ShowPaymentMenuItems> {
  private final Provider<Context> contextProvider;

  private final Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider;

  private final Provider<LoadStoredMenuData> loadStoredDataProvider;

  private final Provider<GetLoadProcessState> getLoadProcessStateProvider;

  private final Provider<SetLoadProgressState> setLoadProgressStateProvider;

  private final Provider<LoadMenuDataState> loadMenuDataStateProvider;

  public ShowPaymentMenuItems_Factory(Provider<Context> contextProvider,
      Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider,
      Provider<LoadStoredMenuData> loadStoredDataProvider,
      Provider<GetLoadProcessState> getLoadProcessStateProvider,
      Provider<SetLoadProgressState> setLoadProgressStateProvider,
      Provider<LoadMenuDataState> loadMenuDataStateProvider) {
    this.contextProvider = contextProvider;
    this.getBuildMenuDataInteractorProvider = getBuildMenuDataInteractorProvider;
    this.loadStoredDataProvider = loadStoredDataProvider;
    this.getLoadProcessStateProvider = getLoadProcessStateProvider;
    this.setLoadProgressStateProvider = setLoadProgressStateProvider;
    this.loadMenuDataStateProvider = loadMenuDataStateProvider;
  }

  @Override
  public ShowPaymentMenuItems get() {
    // All six providers are read on every call, left to right in constructor order; nothing is
    // cached, so each call yields a new ShowPaymentMenuItems and may also build new dependencies
    // if their providers create fresh objects.
    return newInstance(contextProvider.get(), getBuildMenuDataInteractorProvider.get(), loadStoredDataProvider.get(), getLoadProcessStateProvider.get(), setLoadProgressStateProvider.get(), loadMenuDataStateProvider.get());
  }

  public static ShowPaymentMenuItems_Factory create(Provider<Context> contextProvider,
      Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider,
      Provider<LoadStoredMenuData> loadStoredDataProvider,
      Provider<GetLoadProcessState> getLoadProcessStateProvider,
      Provider<SetLoadProgressState> setLoadProgressStateProvider,
      Provider<LoadMenuDataState> loadMenuDataStateProvider) {
    return new ShowPaymentMenuItems_Factory(contextProvider, getBuildMenuDataInteractorProvider, loadStoredDataProvider, getLoadProcessStateProvider, setLoadProgressStateProvider, loadMenuDataStateProvider);
  }

  /**
   * Builds the use case directly from already-made dependencies; the argument order here must
   * match the ShowPaymentMenuItems constructor, since get() passes values straight through in this
   * order.
   */
  public static ShowPaymentMenuItems newInstance(Context context,
      GetBuildMenuDataInteractor getBuildMenuDataInteractor, LoadStoredMenuData loadStoredData,
      GetLoadProcessState getLoadProcessState, SetLoadProgressState setLoadProgressState,
      LoadMenuDataState loadMenuDataState) {
    return new ShowPaymentMenuItems(context, getBuildMenuDataInteractor, loadStoredData, getLoadProcessState, setLoadProgressState, loadMenuDataState);
  }
}
