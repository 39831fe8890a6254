/*
 * Produces RegisterCreditOrderApprovalPepUseCase instances, handing each one the
 * ApplicationOnCreditRepository that the stored provider returns at get time. newInstance always
 * invokes the constructor and no scope is declared, so repeated get calls yield separate use cases
 * that may share one repository.
 */
package ru.melsarel.brs2.featureMain.domain.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterCreditOrderApprovalPepUseCase_Factory implements Factory<RegisterCreditOrderApprovalPepUseCase> {
    /**
     * Kept unresolved so the repository is requested only when a use case is built.
     */
    private final Provider<ApplicationOnCreditRepository> repositoryProvider;

    public RegisterCreditOrderApprovalPepUseCase_Factory(
            Provider<ApplicationOnCreditRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RegisterCreditOrderApprovalPepUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static RegisterCreditOrderApprovalPepUseCase_Factory create(
            javax.inject.Provider<ApplicationOnCreditRepository> repositoryProvider) {
        // Wraps a javax.inject provider via Providers.asDaggerProvider, so both overloads end up
        // storing a Dagger Provider.
        return new RegisterCreditOrderApprovalPepUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static RegisterCreditOrderApprovalPepUseCase_Factory create(
            Provider<ApplicationOnCreditRepository> repositoryProvider) {
        return new RegisterCreditOrderApprovalPepUseCase_Factory(repositoryProvider);
    }

    public static RegisterCreditOrderApprovalPepUseCase newInstance(
            ApplicationOnCreditRepository repository) {
        // Constructs directly with no precondition check, since the constructor result is never
        // null.
        return new RegisterCreditOrderApprovalPepUseCase(repository);
    }
}
