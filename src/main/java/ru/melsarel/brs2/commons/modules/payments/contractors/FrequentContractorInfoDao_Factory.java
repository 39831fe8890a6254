/*
 * Creates FrequentContractorInfoDao objects from a Realm provider and a SessionManager provider.
 * Each get() resolves the session manager immediately but forwards the Realm provider untouched,
 * so the DAO obtains Realm instances itself. create and newInstance are static shortcuts over the
 * same constructor call.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;

public final class FrequentContractorInfoDao_Factory implements Factory<FrequentContractorInfoDao> {
	/**
	 * Stored and forwarded as a provider; this factory never calls its get().
	 */
	private final Provider<Realm> realmProvider;

	private final Provider<SessionManager> sessionManagerProvider;

	public FrequentContractorInfoDao_Factory(
			Provider<Realm> realmProvider, Provider<SessionManager> sessionManagerProvider) {
		this.realmProvider = realmProvider;
		this.sessionManagerProvider = sessionManagerProvider;
	}

	@Override
	public FrequentContractorInfoDao get() {
		return newInstance(realmProvider, sessionManagerProvider.get());
	}

	public static FrequentContractorInfoDao_Factory create(
			Provider<Realm> realmProvider, Provider<SessionManager> sessionManagerProvider) {
		return new FrequentContractorInfoDao_Factory(realmProvider, sessionManagerProvider);
	}

	public static FrequentContractorInfoDao newInstance(Provider<Realm> realmProvider,
																											SessionManager sessionManager) {
		return new FrequentContractorInfoDao(realmProvider, sessionManager);
	}
}
