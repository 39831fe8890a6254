/*
 * Creates RegisterCreditOrderApprovalPepTwoDocumentsUseCase objects, each bound to an
 * ApplicationOnCreditRepository taken from the stored provider when get runs. Since newInstance
 * always calls the constructor and no scope is named, every get returns a distinct use case.
 * Whether the repository is shared depends on the provider.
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
public final class RegisterCreditOrderApprovalPepTwoDocumentsUseCase_Factory implements Factory<RegisterCreditOrderApprovalPepTwoDocumentsUseCase> {
    /**
     * Provider for the repository, resolved on each get call rather than once at construction.
     */
    private final Provider<ApplicationOnCreditRepository> repositoryProvider;

    public RegisterCreditOrderApprovalPepTwoDocumentsUseCase_Factory(
            Provider<ApplicationOnCreditRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RegisterCreditOrderApprovalPepTwoDocumentsUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static RegisterCreditOrderApprovalPepTwoDocumentsUseCase_Factory create(
            javax.inject.Provider<ApplicationOnCreditRepository> repositoryProvider) {
        // Accepts a javax.inject provider and converts it with Providers.asDaggerProvider so both
        // provider kinds work.
        return new RegisterCreditOrderApprovalPepTwoDocumentsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static RegisterCreditOrderApprovalPepTwoDocumentsUseCase_Factory create(
            Provider<ApplicationOnCreditRepository> repositoryProvider) {
        return new RegisterCreditOrderApprovalPepTwoDocumentsUseCase_Factory(repositoryProvider);
    }

    public static RegisterCreditOrderApprovalPepTwoDocumentsUseCase newInstance(
            ApplicationOnCreditRepository repository) {
        // No null check is needed here, unlike the module-method factories, because a constructor
        // call cannot return null.
        return new RegisterCreditOrderApprovalPepTwoDocumentsUseCase(repository);
    }
}
