/*
 * Dagger component for the profile feature. It takes its outside objects from ProfileDependencies,
 * builds its graph from the bind and view model modules, and is itself the ProfileApi handed to
 * other modules. Profile, claims, documents, references, appeals and subscriptions fragments call
 * the matching inject method to get their fields. initAndGet creates an instance, and
 * ProfileComponentHolder uses it as its factory.
 */
package ru.melsarel.brs2.profile.featureProfile.di

import dagger.Component

import ru.melsarel.brs2.profile.featureProfile.ui.ProfileFragment
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimSignOperationFragment
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimSignedFragment
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimsFragment
import ru.melsarel.brs2.profile.featureProfile.ui.claims.CreateStatementFragment
import ru.melsarel.brs2.profile.featureProfile.ui.claims.StatementCreatedFragment
import ru.melsarel.brs2.profile.featureProfile.ui.documents.DocumentsFragment
import ru.melsarel.brs2.profile.featureProfile.ui.documents.PreviewDocumentFragment
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.AppealDetailFragment
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.AppealsListFragment
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferenceInfoFragment
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferencesGroupFragment
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferencesListFragment
import ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.SubscriptionsListFragment
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi

@ProfileScope
@Component(
    dependencies = [ProfileDependencies::class],
    modules = [
        ProfileBindModule::class,
        ProfileViewModelModule::class
    ]
)
interface ProfileComponent : ProfileApi {

    fun inject(fragment: ProfileFragment)

    fun inject(fragment: ClaimsFragment)

    fun inject(fragment: CreateStatementFragment)

    fun inject(fragment: StatementCreatedFragment)

    fun inject(fragment: ClaimSignOperationFragment)

    fun inject(fragment: ClaimSignedFragment)

    fun inject(fragment: DocumentsFragment)

    fun inject(fragment: PreviewDocumentFragment)

    fun inject(fragment: ReferencesGroupFragment)

    fun inject(referencesListFragment: ReferencesListFragment)

    fun inject(referenceInfoFragment: ReferenceInfoFragment)

    fun inject(fragment: AppealsListFragment)

    fun inject(fragment: AppealDetailFragment)

    fun inject(subscriptionsListFragment: SubscriptionsListFragment)

    companion object {
        // Builds a new component on every call. Caching is left to ProfileComponentHolder, which
        // keeps the component only weakly.
        fun initAndGet(dependencies: ProfileDependencies): ProfileComponent {
            return DaggerProfileComponent.builder()
                .profileDependencies(dependencies)
                .build()
        }
    }
}
