/*
 * Produces FindContractorByPhoneNumber interactors, each built around a ContractorsDataManager
 * taken from the stored provider. get() asks the provider once per call and constructs a new
 * interactor, so whether interactors share one data manager depends on that provider's scoping.
 * newInstance builds one from a manager already in hand.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;

public final class FindContractorByPhoneNumber_Factory
		implements Factory<FindContractorByPhoneNumber> {
	private final Provider<ContractorsDataManager> dataManagerProvider;

	public FindContractorByPhoneNumber_Factory(
			Provider<ContractorsDataManager> dataManagerProvider) {
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
	public FindContractorByPhoneNumber get() {
		return newInstance(dataManagerProvider.get());
	}

	public static FindContractorByPhoneNumber_Factory create(
			Provider<ContractorsDataManager> dataManagerProvider) {
		return new FindContractorByPhoneNumber_Factory(dataManagerProvider);
	}

	public static FindContractorByPhoneNumber newInstance(ContractorsDataManager dataManager) {
		return new FindContractorByPhoneNumber(dataManager);
	}
}
