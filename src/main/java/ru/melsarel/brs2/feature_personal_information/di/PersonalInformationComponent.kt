/*
 * Defines the Dagger component that is also the feature's public PersonalInformationApi. External
 * services come from PersonalInformationDependencies, and the graph is built from the bind and
 * view-model modules under PersonalInformationScope. A component is created through initAndGet
 * with its dependencies. Each fragment then calls the inject overload for its own type to receive
 * its fields.
 */
package ru.melsarel.brs2.feature_personal_information.di

import dagger.Component
import ru.melsarel.brs2.feature_personal_information.ui.PersonalAddressesFragment
import ru.melsarel.brs2.feature_personal_information.ui.PersonalDocEditingFragment
import ru.melsarel.brs2.feature_personal_information.ui.PersonalDocumentFragment
import ru.melsarel.brs2.feature_personal_information.ui.PersonalInformationFragment
import ru.melsarel.brs2.feature_personal_information.ui.PersonalNicknameFragment
import ru.melsarel.brs2.feature_personal_information.ui.email.EmailConfirmationFragment
import ru.melsarel.brs2.feature_personal_information.ui.living_address.LivingAddressFragment
import ru.melsarel.brs2.feature_personal_information.ui.living_address.SearchItemFragment
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.CancelChangePhoneFragment
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.ChangePhoneFragment
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.PersonalPhonesFragment
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi

@PersonalInformationScope
@Component(
    dependencies = [PersonalInformationDependencies::class],
    modules = [PersonalInformationBindModule::class, PersonalInformationViewModelModule::class]
)
interface PersonalInformationComponent : PersonalInformationApi {
    companion object {

        /**
         * Builds a new component on every call. Reuse across calls is handled by
         * PersonalInformationComponentHolder, which passes this function to its delegate.
         */
        fun initAndGet(
            dependencies: PersonalInformationDependencies
        ): PersonalInformationComponent {
            // The builder is generated by Dagger from this interface. Scoped bindings live exactly
            // as long as the instance returned here.
            return DaggerPersonalInformationComponent.builder()
                .personalInformationDependencies(dependencies)
                .build()
        }
    }

    /**
     * Dagger picks the overload by static type and injects only the fields known to that type. A
     * fragment subclass with its own injected fields therefore needs its own overload here.
     */
    fun inject(fragment: PersonalAddressesFragment)
    fun inject(fragment: PersonalDocEditingFragment)
    fun inject(fragment: PersonalDocumentFragment)
    fun inject(fragment: PersonalInformationFragment)
    fun inject(fragment: PersonalNicknameFragment)
    fun inject(fragment: EmailConfirmationFragment)
    fun inject(fragment: LivingAddressFragment)
    fun inject(fragment: SearchItemFragment)
    fun inject(fragment: CancelChangePhoneFragment)
    fun inject(fragment: ChangePhoneFragment)
    fun inject(fragment: PersonalPhonesFragment)
}
