/*
 * Builds the template feature's object graph from a TemplateDependencies instance passed to the
 * Builder. build refuses to continue until that instance is set, and the component's constructor
 * then creates every provider once, in initialize. Later calls only read from those providers. The
 * repository, starter and view-model factory are wrapped in DoubleCheck, so each is created once
 * per component and shared. The use cases returned by component methods are new on each call.
 * Outside services come from TemplateDependencies through small Provider classes that ask again on
 * every get and fail on a null result.
 */
package ru.melsarel.brs2.feature_template.feature.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PaymentsDb;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_template.api.TemplateStarter;
import ru.melsarel.brs2.feature_template.feature.domain.CreateTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.CreateTemplateUseCase_Factory;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteDynamicTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.RenameTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.RenameTemplateUseCase_Factory;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateRepositoryImpl;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies;
import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository;
import ru.melsarel.brs2.feature_template.feature.starter.TemplateStarterImpl_Factory;
import ru.melsarel.brs2.feature_template.feature.ui.TemplateFragment;
import ru.melsarel.brs2.feature_template.feature.ui.TemplateFragment_MembersInjector;
import ru.melsarel.brs2.feature_template.feature.view_model.TemplateViewModel;
import ru.melsarel.brs2.feature_template.feature.view_model.TemplateViewModel_Factory;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerTemplateComponent {
  private DaggerTemplateComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TemplateDependencies templateDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once, so a bad argument fails here instead of later inside build.
     */
    public Builder templateDependencies(TemplateDependencies templateDependencies) {
      this.templateDependencies = Preconditions.checkNotNull(templateDependencies);
      return this;
    }

    public TemplateComponent build() {
      // Throws an IllegalStateException if templateDependencies was never called on this builder.
      Preconditions.checkBuilderRequirement(templateDependencies, TemplateDependencies.class);
      return new TemplateComponentImpl(templateDependencies);
    }
  }

  private static final class TemplateComponentImpl implements TemplateComponent {
    private final TemplateDependencies templateDependencies;

    private final TemplateComponentImpl templateComponentImpl = this;

    private Provider<CreateTemplateUseCase> createTemplateUseCaseProvider;

    private Provider<TemplateRepositoryImpl> templateRepositoryImplProvider;

    private Provider<TemplateRepository> bindRepositoryProvider;

    private Provider<RenameTemplateUseCase> renameTemplateUseCaseProvider;

    private Provider<PaymentsCache> getPaymentsCacheProvider;

    private Provider<TemplateNavDependencies> getNavigationProvider;

    private Provider<TemplateViewModel> templateViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_template_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<PaymentsDb> paymentsDbProvider;

    private Provider<TemplateStarter> bindStarterProvider;

    private TemplateComponentImpl(TemplateDependencies templateDependenciesParam) {
      this.templateDependencies = templateDependenciesParam;
      initialize(templateDependenciesParam);
    }

    private void initialize(final TemplateDependencies templateDependenciesParam) {
      // The starter needs no inputs, and DoubleCheck makes starter() return the same instance on
      // every call.
      this.bindStarterProvider = DoubleCheck.provider((Provider) TemplateStarterImpl_Factory.create());
      this.bankRestApiProvider = new BankRestApiProvider(templateDependenciesParam);
      this.paymentsDbProvider = new PaymentsDbProvider(templateDependenciesParam);
      // The implementation factory is not cached itself; the DoubleCheck wrapper on the next line
      // makes all consumers share one repository per component.
      this.templateRepositoryImplProvider = TemplateRepositoryImpl_Factory.create(bankRestApiProvider, paymentsDbProvider);
      // Must be assigned before the use-case factories below, because their create methods capture
      // this provider reference, and moving it later would hand them null.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) templateRepositoryImplProvider);
      this.createTemplateUseCaseProvider = CreateTemplateUseCase_Factory.create(bindRepositoryProvider);
      this.renameTemplateUseCaseProvider = RenameTemplateUseCase_Factory.create(bindRepositoryProvider);
      this.getPaymentsCacheProvider = new GetPaymentsCacheProvider(templateDependenciesParam);
      this.getNavigationProvider = new GetNavigationProvider(templateDependenciesParam);
      // Not cached, so each get builds a new TemplateViewModel with new create and rename use
      // cases that still share the one repository.
      this.templateViewModelProvider = TemplateViewModel_Factory.create(createTemplateUseCaseProvider, renameTemplateUseCaseProvider, getPaymentsCacheProvider, getNavigationProvider);
      // The map has room for exactly one entry, keyed by TemplateViewModel; adding another view
      // model means raising the size and adding a put.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(TemplateViewModel.class, (Provider) templateViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Cached, so every fragment injected by this component receives the same factory instance.
      this.bindViewModelFactory$feature_template_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(templateDependenciesParam);
      // Not cached: each get fetches the OTP API from the dependencies again and builds a new
      // dialog.
      this.provideOtpDialogProvider = TemplateModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    @Override
    public DeleteDynamicTemplateUseCase deleteDynamicTemplateUseCase() {
      // A new use case on each call; the repository is shared, while the payments cache is read
      // fresh from the dependencies and a null result throws a NullPointerException.
      return new DeleteDynamicTemplateUseCase(bindRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(templateDependencies.getPaymentsCache()));
    }

    @Override
    public DeleteTemplateUseCase deleteTemplateUseCase() {
      return new DeleteTemplateUseCase(bindRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(templateDependencies.getPaymentsCache()));
    }

    @Override
    public TemplateStarter starter() {
      return bindStarterProvider.get();
    }

    @Override
    public TemplateDetailUseCase templateDetailUseCase() {
      // Like the delete use cases, a new instance per call around the shared repository.
      return new TemplateDetailUseCase(bindRepositoryProvider.get());
    }

    @Override
    public void inject(TemplateFragment templateFragment) {
      injectTemplateFragment(templateFragment);
    }

    /**
     * The view-model factory is resolved now, but the OTP dialog is passed as a provider, so the
     * fragment can create a fresh dialog each time it calls get.
     */
    private TemplateFragment injectTemplateFragment(TemplateFragment instance) {
      TemplateFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_template_gmsReleaseProvider.get());
      TemplateFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    /**
     * Adapters like this one keep no cache: every get calls the matching TemplateDependencies
     * method again and throws a NullPointerException if it returns null.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final TemplateDependencies templateDependencies;

      BankRestApiProvider(TemplateDependencies templateDependencies) {
        this.templateDependencies = templateDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(templateDependencies.bankRestApi());
      }
    }

    private static final class PaymentsDbProvider implements Provider<PaymentsDb> {
      private final TemplateDependencies templateDependencies;

      PaymentsDbProvider(TemplateDependencies templateDependencies) {
        this.templateDependencies = templateDependencies;
      }

      @Override
      public PaymentsDb get() {
        return Preconditions.checkNotNullFromComponent(templateDependencies.paymentsDb());
      }
    }

    private static final class GetPaymentsCacheProvider implements Provider<PaymentsCache> {
      private final TemplateDependencies templateDependencies;

      GetPaymentsCacheProvider(TemplateDependencies templateDependencies) {
        this.templateDependencies = templateDependencies;
      }

      @Override
      public PaymentsCache get() {
        return Preconditions.checkNotNullFromComponent(templateDependencies.getPaymentsCache());
      }
    }

    private static final class GetNavigationProvider implements Provider<TemplateNavDependencies> {
      private final TemplateDependencies templateDependencies;

      GetNavigationProvider(TemplateDependencies templateDependencies) {
        this.templateDependencies = templateDependencies;
      }

      @Override
      public TemplateNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(templateDependencies.getNavigation());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final TemplateDependencies templateDependencies;

      OtpVerificationProvider(TemplateDependencies templateDependencies) {
        this.templateDependencies = templateDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(templateDependencies.otpVerification());
      }
    }
  }
}
