/*
 * Builds DiscountsAndGiftsPresenterImpl for Dagger. Its dependencies are an Android context, the
 * application, app properties, a Picasso image loader, a session manager, filter storage, and use
 * cases for map and list data, categories, the novelty counter, read marking and a web link. The
 * constructor stores twelve providers, and get() resolves them all and passes them to newInstance,
 * which calls the presenter constructor. No presenter is cached here, so every get() yields a new
 * object.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorage;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories.LoadCategories;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.MarkAllNoveltiesAsShownInCounter;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadListViewData;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadMapViewData;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.MarkAsRead;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.sweetcard.GetWebLink;

public final class DiscountsAndGiftsPresenterImpl_Factory implements Factory<DiscountsAndGiftsPresenterImpl> {
  /**
   * Both a Context provider and a BaseApplication provider are held; they are separate bindings,
   * and the presenter receives each as its own argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseApplication> appProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  /**
   * Picasso is handed to the presenter unchanged; this factory does no image loading itself.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoadMapViewData> loadMapViewDataProvider;

  private final Provider<LoadListViewData> loadListViewDataProvider;

  /**
   * The field name differs from the type name: it holds the FilterStorage binding, which is passed
   * as the presenter's discountsFilterStorage argument.
   */
  private final Provider<FilterStorage> discountsFilterStorageProvider;

  private final Provider<LoadCategories> loadCategoriesProvider;

  private final Provider<MarkAllNoveltiesAsShownInCounter> markAllNoveltiesAsShownInCounterProvider;

  private final Provider<MarkAsRead> markAsReadProvider;

  private final Provider<GetWebLink> getWebLinkProvider;

  /**
   * The constructor only stores references and invokes no provider until get(), so building the
   * factory stays cheap even when some dependencies are costly to create.
   */
  public DiscountsAndGiftsPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<BaseApplication> appProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<Picasso> picassoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LoadMapViewData> loadMapViewDataProvider,
      Provider<LoadListViewData> loadListViewDataProvider,
      Provider<FilterStorage> discountsFilterStorageProvider,
      Provider<LoadCategories> loadCategoriesProvider,
      Provider<MarkAllNoveltiesAsShownInCounter> markAllNoveltiesAsShownInCounterProvider,
      Provider<MarkAsRead> markAsReadProvider, Provider<GetWebLink> getWebLinkProvider) {
    this.contextProvider = contextProvider;
    this.appProvider = appProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.picassoProvider = picassoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loadMapViewDataProvider = loadMapViewDataProvider;
    this.loadListViewDataProvider = loadListViewDataProvider;
    this.discountsFilterStorageProvider = discountsFilterStorageProvider;
    this.loadCategoriesProvider = loadCategoriesProvider;
    this.markAllNoveltiesAsShownInCounterProvider = markAllNoveltiesAsShownInCounterProvider;
    this.markAsReadProvider = markAsReadProvider;
    this.getWebLinkProvider = getWebLinkProvider;
  }

  @Override
  public DiscountsAndGiftsPresenterImpl get() {
    // Each provider is called once per get(), in the order of the constructor parameters; if any
    // provider throws, no presenter is built and the earlier values are simply dropped.
    return newInstance(contextProvider.get(), appProvider.get(), appPropertiesProvider.get(), picassoProvider.get(), sessionManagerProvider.get(), loadMapViewDataProvider.get(), loadListViewDataProvider.get(), discountsFilterStorageProvider.get(), loadCategoriesProvider.get(), markAllNoveltiesAsShownInCounterProvider.get(), markAsReadProvider.get(), getWebLinkProvider.get());
  }

  /**
   * Static alternative to the constructor; it forwards all twelve providers unchanged and resolves
   * none of them.
   */
  public static DiscountsAndGiftsPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<BaseApplication> appProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<Picasso> picassoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LoadMapViewData> loadMapViewDataProvider,
      Provider<LoadListViewData> loadListViewDataProvider,
      Provider<FilterStorage> discountsFilterStorageProvider,
      Provider<LoadCategories> loadCategoriesProvider,
      Provider<MarkAllNoveltiesAsShownInCounter> markAllNoveltiesAsShownInCounterProvider,
      Provider<MarkAsRead> markAsReadProvider, Provider<GetWebLink> getWebLinkProvider) {
    return new DiscountsAndGiftsPresenterImpl_Factory(contextProvider, appProvider, appPropertiesProvider, picassoProvider, sessionManagerProvider, loadMapViewDataProvider, loadListViewDataProvider, discountsFilterStorageProvider, loadCategoriesProvider, markAllNoveltiesAsShownInCounterProvider, markAsReadProvider, getWebLinkProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, for use wherever all twelve
   * dependencies are at hand; the parameter order mirrors the presenter constructor exactly.
   */
  public static DiscountsAndGiftsPresenterImpl newInstance(Context context, BaseApplication app,
      AppProperties appProperties, Picasso picasso, SessionManager sessionManager,
      LoadMapViewData loadMapViewData, LoadListViewData loadListViewData,
      FilterStorage discountsFilterStorage, LoadCategories loadCategories,
      MarkAllNoveltiesAsShownInCounter markAllNoveltiesAsShownInCounter, MarkAsRead markAsRead,
      GetWebLink getWebLink) {
    // Arguments are forwarded in the order they were received; the presenter constructor alone
    // decides what is kept or used.
    return new DiscountsAndGiftsPresenterImpl(context, app, appProperties, picasso, sessionManager, loadMapViewData, loadListViewData, discountsFilterStorage, loadCategories, markAllNoveltiesAsShownInCounter, markAsRead, getWebLink);
  }
}
