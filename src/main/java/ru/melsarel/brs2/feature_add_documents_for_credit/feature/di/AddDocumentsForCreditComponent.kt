/*
 * Dagger component of the credit documents feature, built from external dependencies plus the
 * starter, repository and view model modules. It serves as the feature's public API and injects
 * its three fragments.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.di

import dagger.Component

import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditApi
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.AddDocumentsForCreditFragment
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoFragment
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoInfoFragment

@Component(
    dependencies = [AddDocumentsForCreditDependencies::class],
    modules = [AddDocumentsForCreditModule::class, AddDocumentsForCreditViewModelModule::class]
)
@AddDocumentsForCreditScope
interface AddDocumentsForCreditComponent : AddDocumentsForCreditApi {
    companion object {
        /**
         * Each call builds a brand-new component, so keeping a single instance is up to the
         * caller.
         */
        fun initAndGet(dependencies: AddDocumentsForCreditDependencies): AddDocumentsForCreditComponent {
            return DaggerAddDocumentsForCreditComponent.builder()
                .addDocumentsForCreditDependencies(dependencies)
                .build()
        }
    }

    fun inject(fragment: AddDocumentsForCreditFragment)
    fun inject(fragment: SelfPhotoFragment)
    fun inject(fragment: SelfPhotoInfoFragment)
}
