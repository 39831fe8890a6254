/*
 * Contract for a map of filial branches: branches go in with an optional user location, selection
 * and screenshot requests follow, and Listener reports marker taps back.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.presenter

import kotlinx.coroutines.flow.Flow
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.maps.LocationBRS

interface FilialsMapOperator {
    interface Listener {
        fun onMarkerLick(filial: FilialBranch)
    }
    fun addFilials(filials: List<FilialBranch>, userLocation: LocationBRS? = null)
    fun requestUserLocation(onUpdate: (Double, Double) -> Unit)
    fun onFilialSelected(filialBranch: FilialBranch)
    fun filialScreenshot(filialBranchFlow: Flow<FilialBranch>)
    fun showProgress()
    fun hideProgress()
}
