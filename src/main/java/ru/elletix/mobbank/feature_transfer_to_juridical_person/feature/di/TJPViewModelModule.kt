/*
 * Registers this feature's two ViewModels with Dagger and binds a ViewModelProvider.Factory
 * implementation to them. The factory binding carries TJPScope, and each ViewModel binding adds an
 * entry to a multibound map keyed by ViewModel class.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter.TransferToJuridicalPersonByQrViewModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter.TransferToJuridicalPersonViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class TJPViewModelModule {

	/**
	 * Scoped, so every injection point in one component receives the same ViewModelFactory
	 * instance.
	 */
	@TJPScope
	@Binds
	internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

	/**
	 * Adds a map entry keyed by the ViewModel class; a second binding with the same key would fail
	 * at Dagger compile time.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(TransferToJuridicalPersonViewModel::class)
	abstract fun bindTJPViewModel(transferToJuridicalPersonViewModel: TransferToJuridicalPersonViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(TransferToJuridicalPersonByQrViewModel::class)
	abstract fun bindTJPByQrViewModel(transferToJuridicalPersonByQrViewModel: TransferToJuridicalPersonByQrViewModel): ViewModel
}
