package ru.melsarel.brs2.commons.modules.core.injection.components;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.melsarel.brs2.commons.app.notifications.NotificationsModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.RealmModule;
import ru.melsarel.brs2.commons.modules.regions.injection.RegionsModule;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Component;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category.PromoCategoryLoadActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category.PromoCategoryLoadActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.PromoObjectSearchActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.PromoObjectSearchActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel.PromoObjectSearchViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3;
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts3.PromoObjectListActivityV3;
import ru.melsarel.brs2.mobbank.modules.discounts3.PromoObjectListActivityV3_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts3.collection.PromoCollectionActivity;
import ru.melsarel.brs2.mobbank.modules.discounts3.collection.PromoCollectionActivity_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  /**
   * Subcomponent for the discount screens; except for the search screen, each object it injects
   * gets its dependency from the enclosing component through DaggerAppComponent.this.
   */
  private final class Discounts2020ComponentImpl implements Discounts2020Component {
    private Provider<PromoObjectSearchViewModelFactory> promoObjectSearchViewModelFactoryProvider;

    private Discounts2020ComponentImpl(PromoObjectsStartOrigin startOriginParam) {
    }

    @Override
    public void inject(PromoObjectSearchActivity activity) {
      injectPromoObjectSearchActivity(activity);
    }

    @Override
    public void inject(PromoCategoryLoadActivity activity) {
      injectPromoCategoryLoadActivity(activity);
    }

    @Override
    public void inject(DiscountsMainFragmentV3 fragment) {
      injectDiscountsMainFragmentV3(fragment);
    }

    @Override
    public void inject(PromoCollectionActivity activity) {
      injectPromoCollectionActivity(activity);
    }

    @Override
    public void inject(PromoObjectListActivityV3 activity) {
      injectPromoObjectListActivityV3(activity);
    }

    /**
     * Each inject helper returns the same instance it was given, after its single member has been
     * set.
     */
    private PromoObjectSearchActivity injectPromoObjectSearchActivity(PromoObjectSearchActivity instance) {
      PromoObjectSearchActivity_MembersInjector.injectFactory(instance, promoObjectSearchViewModelFactoryProvider.get());
      return instance;
    }

    private PromoCategoryLoadActivity injectPromoCategoryLoadActivity(
        PromoCategoryLoadActivity instance) {
      // The outer component's promoCategoryLoadPresenter() is called on every injection, so the
      // activity receives whatever that method returns at this point.
      PromoCategoryLoadActivity_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.promoCategoryLoadPresenter());
      return instance;
    }

    private DiscountsMainFragmentV3 injectDiscountsMainFragmentV3(DiscountsMainFragmentV3 instance) {
      DiscountsMainFragmentV3_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.discountsMainPresenterV3());
      return instance;
    }

    private PromoCollectionActivity injectPromoCollectionActivity(PromoCollectionActivity instance) {
      PromoCollectionActivity_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.promoCollectionPresenter());
      return instance;
    }

    private PromoObjectListActivityV3 injectPromoObjectListActivityV3(
        PromoObjectListActivityV3 instance) {
      // Unlike the search screen, this factory comes from the outer component rather than a
      // provider field of the subcomponent.
      PromoObjectListActivityV3_MembersInjector.injectFactory(instance, DaggerAppComponent.this.promoObjectListViewModelFactory());
      return instance;
    }
  }

  /**
   * Each create() call yields a new subcomponent instance; nothing is cached between calls.
   */
  private final class Discounts2020ComponentFactory implements Discounts2020Component.Factory {
    @Override
    public Discounts2020Component create(PromoObjectsStartOrigin startOrigin) {
      // A null start origin is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(startOrigin);
      return new Discounts2020ComponentImpl(startOrigin);
    }
  }

  /**
   * Obtained only through the private constructor, so instances come from inside
   * DaggerAppComponent.
   */
  public static final class Builder {
    private AppModule appModule;

    private RealmModule realmModule;

    private NotificationsModule notificationsModule;

    private RegionsModule regionsModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here; this is the only setter on the builder.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // appModule has no default, so build() fails if it was never set; the other three modules
      // are created here with no-argument constructors when absent.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (regionsModule == null) {
        this.regionsModule = new RegionsModule();
      }
      // Argument order must match the component constructor: app, realm, notifications, regions.
      return new DaggerAppComponent(appModule, realmModule, notificationsModule, regionsModule);
    }
  }
}
