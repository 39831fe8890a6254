/*
 * Caches the travel-insurance and citizenship country lists in Realm, with StoredDataInfoDao
 * recording when each list was last saved. Every method opens a Realm from the provider inside
 * Single.fromCallable, so the work runs only when subscribed, and closes it before emitting. Saves
 * replace the whole table and stamp the save moment, while loads check that stamp first and emit
 * NULL_LIST once it has expired.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.database.dao

import io.realm.Realm

import javax.inject.Provider

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.insurance.data.database.model.CitizenshipCountryData
import ru.melsarel.brs2.commons.modules.insurance.data.database.model.TravelInsuranceCountryData
import ru.melsarel.brs2.commons.modules.insurance.data.database.model.toData
import ru.melsarel.brs2.commons.modules.insurance.data.database.model.toDomain
import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry

import rx.Single

class InsuranceDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : InsuranceDao {

    override fun loadTravelCountries(): Single<List<TravelInsuranceCountry>> = Single.fromCallable {
        realmProvider.get().use { realm ->
            if (storedDataInfoDao.isStoredDataExpired(TravelInsuranceCountryData::class.java, 60)) {
                // This return leaves fromCallable early, yet the Realm is still closed because use
                // is inline and closes in a finally block.
                return@fromCallable TravelInsuranceCountry.NULL_LIST
            }
            // Rows come back in saved order because serverOrder holds the list index, and they are
            // mapped to domain objects before use closes the Realm.
            realm.where(TravelInsuranceCountryData::class.java)
                .sort(TravelInsuranceCountryData::serverOrder.name)
                .findAll()
                .map { countryData -> countryData.toDomain() }
        }
    }

    override fun saveTravelCountries(countries: List<TravelInsuranceCountry>): Single<List<TravelInsuranceCountry>> = Single.fromCallable {
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                realm.delete(TravelInsuranceCountryData::class.java)
                // A list [A, B, C] is stored with serverOrder 0, 1, 2, and the delete, insert and
                // stamp commit or roll back together.
                realm.insert(countries.mapIndexed { index, countryDomain -> countryDomain.toData(index) })
                storedDataInfoDao.saveLoadMomentInTransaction(realm, TravelInsuranceCountryData::class.java)
            }
            countries
        }
    }

    override fun loadCitizenshipCountries(): Single<List<CitizenshipCountry>> = Single.fromCallable {
        realmProvider.get().use { realm ->
            if (storedDataInfoDao.isStoredDataExpired(CitizenshipCountryData::class.java, 60)) {
                return@fromCallable CitizenshipCountry.NULL_LIST
            }
            realm.where(CitizenshipCountryData::class.java)
                .sort(CitizenshipCountryData::serverOrder.name)
                .findAll()
                .map { countryData -> countryData.toDomain() }
        }
    }

    override fun saveCitizenshipCountries(countries: List<CitizenshipCountry>): Single<List<CitizenshipCountry>> = Single.fromCallable {
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                // This is the same replace-and-stamp transaction as saveTravelCountries, applied
                // to citizenship rows.
                realm.delete(CitizenshipCountryData::class.java)
                realm.insert(countries.mapIndexed { index, countryDomain -> countryDomain.toData(index) })
                storedDataInfoDao.saveLoadMomentInTransaction(realm, CitizenshipCountryData::class.java)
            }
            countries
        }
    }

}
