/*
 * Checks the offices view model and its helpers against a stub repository that returns three
 * Moscow branches in a fixed order. One test loads the list, then sets a user location and expects
 * a distance sort, then expects search to narrow the list or leave a single EmptyListModel. The
 * others call findNearestFilial and getDistanceString directly. awaitList is the only
 * synchronisation: it waits for mapFilialsState to be Success and returns that list.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs

import android.app.Application
import com.github.terrakok.cicerone.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficesAndATMsRepository
import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficesUseCase
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.findNearestFilial
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.getDistanceString
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.view_model.OfficesAndATMsViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.maps.LocationBRS
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficesAndATMsViewModelTest {

    /**
     * Only id, label, address and coordinates vary; city and region are fixed to Москва and the
     * optional fields are null.
     */
    private fun branch(id: Long, label: String, address: String, lat: Double, lng: Double) = FilialBranch(
        id = id, frontId = id, label = label, lat = lat, lng = lng, locDetail = null, isImperia = false,
        isWorksOnWeekend = false, address = address, city = "Москва", region = "Москва", metro = null,
        phone = null, branchSchedule = null
    )

    /**
     * The user point used below is 55.7558, 37.6173. The latitude gaps are about 0.0042° for near,
     * 0.1058° for middle and 0.1442° for far. That fixes the order near, middle, far.
     */
    private val far = branch(1, "Офис Север", "ул. Северная, 1", 55.90, 37.60)
    private val near = branch(2, "Банкомат Центр", "ул. Тверская, 5", 55.7600, 37.6100)
    private val middle = branch(3, "Офис Юг", "ул. Южная, 7", 55.65, 37.62)

    /**
     * The repository returns far, near, middle in that order, which is the order expected before
     * any location is known.
     */
    private fun viewModel(): OfficesAndATMsViewModel {
        val repository = object : OfficesAndATMsRepository {
            override suspend fun getOffices(): RequestResult<List<FilialBranch>> =
                RequestResult.Success(listOf(far, near, middle))
        }
        val navigation = object : OfficesAndATMsNavDependencies {
            override val globalRouter = Router()
        }
        return OfficesAndATMsViewModel(OfficesUseCase(repository), navigation)
    }

    @Suppress("UNCHECKED_CAST")
    private fun OfficesAndATMsViewModel.awaitList(): List<Any> {
        val deadline = System.currentTimeMillis() + 20_000
        // Returns as soon as the state is Success. If the deadline passes without Success, the
        // cast on the next line throws ClassCastException.
        while (mapFilialsState.value !is ScreenState.Success && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return (mapFilialsState.value as ScreenState.Success<List<Any>>).value
    }

    @Test
    fun officesAreListedNearestFirstAndSearchNarrowsTheList() {
        val viewModel = viewModel()
        viewModel.getFilials()
        // With no location set, the list keeps the repository's order.
        assertEquals(listOf(far, near, middle), viewModel.awaitList())

        viewModel.setUserLocation(LocationBRS(55.7558, 37.6173))
        val sorted = viewModel.awaitList().map { (it as FilialBranch).id }
        // Ids 2, 3, 1 follow the latitude gaps worked out above: about 0.5 km, 12 km and 16 km.
        assertEquals(listOf(2L, 3L, 1L), sorted)

        // Lower-case "банкомат" still matches the label "Банкомат Центр", so matching ignores
        // case; only branch 2 matches.
        viewModel.filterFilials("банкомат")
        assertEquals(listOf(2L), viewModel.awaitList().map { (it as FilialBranch).id })

        viewModel.filterFilials("нет такого")
        // A query with no match yields one EmptyListModel placeholder, not an empty list.
        assertTrue(viewModel.awaitList().single() is EmptyListModel)
    }

    @Test
    fun withoutLocationTheFirstOfficeIsTheNearest() {
        // With a null location, the first element is returned as it stands, even though near is
        // closer.
        assertEquals(far, (null as LocationBRS?).findNearestFilial(listOf(far, near)))
        assertEquals(near, LocationBRS(55.7558, 37.6173).findNearestFilial(listOf(far, near)))
    }

    @Test
    fun distancesUnderAKilometreAreShownInMetres() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // 850 is below 1000, so the value is shown in metres, starting with the number and ending
        // in " м"; 1500 switches to " км".
        assertTrue(context.getDistanceString(850f).startsWith("850"))
        assertTrue(context.getDistanceString(850f).endsWith(" м"))
        assertTrue(context.getDistanceString(1500f).endsWith(" км"))
    }
}
