/*
 * Dagger component for the feature, built from the external TransferToJuridicalPersonDependencies
 * plus the feature's own modules and scoped with TJPScope. Because it extends
 * TransferToJuridicalPersonApi, its starter() is fulfilled by the starter binding in
 * TransferToJuridicalPersonModule. The inject methods fill the @Inject fields of the two
 * fragments.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di

import dagger.Component
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonByQrFragment
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonFragment

@Component(
	dependencies = [TransferToJuridicalPersonDependencies::class],
	modules = [
		TransferToJuridicalPersonModule::class,
		TJPViewModelModule::class
	]
)
@TJPScope
internal interface TransferToJuridicalPersonComponent : TransferToJuridicalPersonApi {

	/**
	 * Field injection only; the fragment must call this before it reads its injected members.
	 */
	fun inject(fragment: TransferToJuridicalPersonByQrFragment)
	fun inject(fragment: TransferToJuridicalPersonFragment)

	companion object {
		// Each call builds a new component, so scoped objects are shared only within the returned
		// instance; Dagger's build() throws if the dependencies were not supplied.
		fun initAndGet(tjpDependencies: TransferToJuridicalPersonDependencies):
				TransferToJuridicalPersonComponent {
			return DaggerTransferToJuridicalPersonComponent.builder()
				.transferToJuridicalPersonDependencies(tjpDependencies)
				.build()
		}
	}
}
