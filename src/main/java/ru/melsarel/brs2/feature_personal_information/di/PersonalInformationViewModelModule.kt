/*
 * Registers the feature's view models in a Dagger map keyed by their class, with each value being
 * a provider for that view model. ViewModelFactory is bound as this component's
 * ViewModelProvider.Factory, so a fragment that injects the factory reaches the map through it.
 * Only the six view models listed here are placed in that map.
 */
package ru.melsarel.brs2.feature_personal_information.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_personal_information.presenter.email.EmailConfirmationViewModel
import ru.melsarel.brs2.feature_personal_information.presenter.living_address.LivingAddressViewModel
import ru.melsarel.brs2.feature_personal_information.presenter.living_address.SearchItemViewModel
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.CancelChangePhoneViewModel
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.ChangePhoneViewModel
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.PersonalPhonesViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class PersonalInformationViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(CancelChangePhoneViewModel::class)
    internal abstract fun bindCancelChangePhoneViewModel(
        cancelChangePhoneViewModel: CancelChangePhoneViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePhoneViewModel::class)
    internal abstract fun bindChangePhoneViewModel(changePhoneViewModel: ChangePhoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmailConfirmationViewModel::class)
    internal abstract fun bindEmailConfirmationViewModel(
        emailConfirmationViewModel: EmailConfirmationViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LivingAddressViewModel::class)
    internal abstract fun bindLivingAddressViewModel(livingAddressViewModel: LivingAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonalPhonesViewModel::class)
    internal abstract fun bindPersonalPhonesViewModel(personalPhonesViewModel: PersonalPhonesViewModel): ViewModel

    /**
     * A new view model needs an entry like these. A class without an entry is missing from the map
     * that the factory is built with.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchItemViewModel::class)
    internal abstract fun bindSearchItemViewModel(searchItemViewModel: SearchItemViewModel): ViewModel

    /**
     * Because this binding is scoped, every fragment injected by one component receives the same
     * factory instance.
     */
    @Binds
    @PersonalInformationScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
