/*
 * Builds TravelInsurancePresenterImpl objects for Dagger in two steps: five dependencies go
 * through the constructor via newInstance, and four use cases are then written into the
 * presenter's fields through TravelInsurancePresenterImpl_MembersInjector. Each get() call creates
 * a new presenter and calls get() once on every one of the nine providers. The factory itself
 * caches nothing, so whether presenters are shared depends on how this factory is used.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.CalculateCostUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.GetPolicyFeeUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceCoverageUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceOptionSetUseCase;

public final class TravelInsurancePresenterImpl_Factory implements Factory<TravelInsurancePresenterImpl> {
    /**
     * Providers for the five constructor arguments; each is read once per get() call.
     */
    private Provider<AppProperties> appPropertiesProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Context> contextProvider;
    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;
    private Provider<SessionManager> sessionManagerProvider;
    /**
     * Providers for the four use cases that are assigned as fields after construction instead of
     * being passed to the constructor.
     */
    private Provider<GetPolicyFeeUseCase> feeUseCaseProvider;
    private Provider<LoadTravelInsuranceCoverageUseCase> loadTravelInsuranceCoverageUseCaseProvider;
    private Provider<LoadTravelInsuranceOptionSetUseCase> loadTravelInsuranceOptionSetUseCaseProvider;
    private Provider<CalculateCostUseCase> calculateCostUseCaseProvider;

    /**
     * Only stores the nine providers without calling them, so no dependency is created until get()
     * runs.
     */
    public TravelInsurancePresenterImpl_Factory(Provider<AppProperties> appPropertiesProvider,
                                    Provider<Gson> gsonProvider,
                                    Provider<Context> contextProvider,
                                    Provider<BankProductsDataManager> bankProductsDataManagerProvider,
                                    Provider<SessionManager> sessionManagerProvider,
                                    Provider<GetPolicyFeeUseCase> feeUseCaseProvider,
                                    Provider<LoadTravelInsuranceCoverageUseCase> loadTravelInsuranceCoverageUseCaseProvider,
                                    Provider<LoadTravelInsuranceOptionSetUseCase> loadTravelInsuranceOptionSetUseCaseProvider,
                                    Provider<CalculateCostUseCase> calculateCostUseCaseProvider) {
        this.appPropertiesProvider = appPropertiesProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
        this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.feeUseCaseProvider = feeUseCaseProvider;
        this.loadTravelInsuranceCoverageUseCaseProvider = loadTravelInsuranceCoverageUseCaseProvider;
        this.loadTravelInsuranceOptionSetUseCaseProvider = loadTravelInsuranceOptionSetUseCaseProvider;
        this.calculateCostUseCaseProvider = calculateCostUseCaseProvider;
    }

    @Override
    public TravelInsurancePresenterImpl get() {
        // The arguments follow newInstance's order, with context before gson, which differs from
        // this constructor's parameter order; swapping the two would not compile because Context
        // and Gson are unrelated types.
        TravelInsurancePresenterImpl instance =
                newInstance(
                        appPropertiesProvider.get(),
                        contextProvider.get(),
                        gsonProvider.get(),
                        bankProductsDataManagerProvider.get(),
                        sessionManagerProvider.get());
        // Field injection runs only after the constructor has returned, so inside
        // TravelInsurancePresenterImpl's constructor these four use-case fields are still unset
        // and any code that needs them must run later.
        TravelInsurancePresenterImpl_MembersInjector.injectFeeUseCase(instance, feeUseCaseProvider.get());
        TravelInsurancePresenterImpl_MembersInjector.injectLoadTravelInsuranceCoverageUseCase(instance, loadTravelInsuranceCoverageUseCaseProvider.get());
        TravelInsurancePresenterImpl_MembersInjector.injectLoadTravelInsuranceOptionSetUseCase(instance, loadTravelInsuranceOptionSetUseCaseProvider.get());
        TravelInsurancePresenterImpl_MembersInjector.injectCalculateCostUseCase(instance, calculateCostUseCaseProvider.get());
        // The returned presenter has all nine dependencies set; a second get() call returns a
        // different instance.
        return instance;
    }

    /**
     * Calls the constructor with no field injection, so a presenter made directly through this
     * method lacks the four use cases until the members injector methods are applied to it.
     */
    public static TravelInsurancePresenterImpl newInstance(AppProperties appProperties,
                                                               Context context,
                                                               Gson gson,
                                                               BankProductsDataManager bankProductsDataManager,
                                                               SessionManager sessionManager) {
        return new TravelInsurancePresenterImpl(appProperties,
                                                    context,
                                                    gson,
                                                bankProductsDataManager,
                                                    sessionManager);
    }
}
