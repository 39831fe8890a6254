/*
 * Shows bank filials on a map and in a searchable bottom-sheet list, and can return the one the
 * user picks as a fragment result. onCreate injects dependencies and asks the view model to load
 * filials. onViewCreated checks location permission and creates the map operator; both permission
 * outcomes end in init(), which wires the search button and subscribes to mapFilialsState. A
 * Success state sends FilialBranch items to the map and every item to the list adapter, while
 * Loading and Error toggle or dismiss the list dialog. Marker clicks open a detail sheet, and list
 * row clicks close the list and pass the filial to the map operator.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import map.FilialsMapOperatorImpl
import ru.melsarel.brs2.R
import ru.melsarel.brs2.databinding.FragmentOfficesAndAtmsBinding
import ru.melsarel.brs2.databinding.LayoutFilialScheduleBinding
import ru.melsarel.brs2.databinding.LayoutOfficeDetailDialogBinding
import ru.melsarel.brs2.databinding.LayoutOfficesListDialogBinding
import ru.melsarel.brs2.feature_offices_and_ATMs.di.OfficesAndATMsComponentHolder
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.FilialsMapOperator
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.checkLocationPermission
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.filialIsClosed
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.getDistanceToFilial
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.getFilialWorkStatus
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.view_model.OfficesAndATMsViewModel
import ru.melsarel.brs2.feature_offices_and_ATMs.ui.officesList.OfficeListAdapter
import ru.melsarel.brs2.utils.getScreenHeight
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.address.BranchSchedule
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.maps.LocationBRS
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import ru.melsarel.brs2.utils.ui_base.state.isSuccess
import unnamed.LocationProvider

class OfficesAndATMsFragment : Fragment() {

    /////Layout ViewBinding/////
    private var _binding: FragmentOfficesAndAtmsBinding? = null
    /**
     * Non-null accessor over _binding, so it is valid only after onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!
    /**
     * Both dialog bindings are inflated once, on first use, and reused for every showing of their
     * dialogs, so their views keep state such as search text between showings.
     */
    private val officesListDialogBinding by lazy { LayoutOfficesListDialogBinding.inflate(LayoutInflater.from(requireContext())) }
    private val officeDetailDialogBinding by lazy { LayoutOfficeDetailDialogBinding.inflate(LayoutInflater.from(requireContext())) }

    /////MaterialDialogs/////
    private val officeDetailDialog: MaterialDialog by lazy {
        // Wraps the detail layout in a bottom sheet whose peek height equals the value from
        // getScreenHeight; it is built once and reused for every filial.
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = officeDetailDialogBinding.root)
            .cornerRadius(12f)
            .setPeekHeight(requireContext().getScreenHeight())
    }
    /**
     * Rebuilt each time the list is opened and null until the first opening, which is why Error
     * handling and row clicks use safe calls.
     */
    private var officesListDialog: MaterialDialog? = null

    /////MapOperator/////
    private var mapOperator: FilialsMapOperator? = null

    // viewModel и DI
    @Inject
    internal lateinit var viewModelFactory: Lazy<OfficesAndATMsViewModel.Factory>

    /**
     * The factory is only resolved through dagger.Lazy when the view model is first created, which
     * must come after inject in onCreate.
     */
    private val viewModel: OfficesAndATMsViewModel by viewModels { viewModelFactory.get() }

    // user location
    private var userLocation: LocationBRS? = null

    /**
     * Built at construction with two callbacks: the first only runs init(), the second stores the
     * received location in this fragment and the view model and then runs init(). Either way the
     * screen gets set up.
     */
    private val locationProvider: LocationProvider = LocationProvider(this,
        { init() }, {
        // Stored before init so that markers added on success and detail sheets can use the
        // location.
        userLocation = it
        viewModel.setUserLocation(it)
        init()
    })

    /**
     * Reads the flag stored under WITH_RESULT_KEY; missing arguments or a missing key give false,
     * which leaves the choose button visible.
     */
    private val withoutResult: Boolean by lazy {
        arguments?.getBoolean(WITH_RESULT_KEY) ?: false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OfficesAndATMsComponentHolder.component.inject(this)
        // Loading starts before the view exists; the subscription made later in init observes the
        // state from that point on.
        viewModel.getFilials()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOfficesAndAtmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Permission is checked before the map operator is created, but init() runs only from the
        // permission callbacks.
        checkPermission()
        initMap()
    }

    private fun checkPermission() {
        // The first lambda runs when permission is granted and asks the provider for a location;
        // the second sets up the screen without one.
        checkLocationPermission({
            initWithUserLocation()
        }, {
            init()
        })
    }

    private fun init() {
        initView(binding)
        subscribeViewModel(viewModel)
    }

    private fun initMap() {
        // The listener forwards each marker click reported by the map operator to the detail
        // sheet.
        mapOperator = FilialsMapOperatorImpl(this, binding.mapContainer, object : FilialsMapOperator.Listener{
            override fun onMarkerLick(filial: FilialBranch) {
                showOfficeDetailDialog(filial)
            }
        })
    }

    private fun initView(binding: FragmentOfficesAndAtmsBinding) = with(binding) {
        mapSearch.show()
        mapSearch.setOnClickListener {
            // The list is opened only through isSuccess on the current state value, so the button
            // depends on filials having loaded.
            viewModel.mapFilialsState.value.isSuccess {
                showOfficesListDialog()
            }
        }
    }

    private fun subscribeViewModel(viewModel: OfficesAndATMsViewModel) {
        // Collection is tied to the fragment's lifecycleScope, not the view's, so it runs until
        // the fragment itself is destroyed.
        viewModel.mapFilialsState.onEach {
            when (it) {
                is ScreenState.Empty -> {}
                is ScreenState.Error -> {
                    // On failure the list dialog is closed, if one was ever created, and the
                    // message is shown as a short toast.
                    officesListDialog?.dismiss()
                    showError(it.msg)
                }
                is ScreenState.Loading -> showOfficesListDialogProgress(true)
                is ScreenState.Success -> filialsStateSuccess(it.value)
            }
        }.launchIn(lifecycleScope)
    }

    ///////////////////////////////FILALS BOTTOM SHEET DIALOG//////////////////////////
    private fun showOfficesListDialog() {
        // A new dialog is built on every tap, but it reuses the same lazily inflated binding root
        // as its custom view.
        officesListDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.MATCH_PARENT))
            .customView(view = officesListDialogBinding.root)
            .cornerRadius(12f)
        // Clears any leftover Loading state so the recycler and search field are visible when the
        // list opens.
        showOfficesListDialogProgress(false)
        // A freshly built dialog is not showing yet, so this normally calls show.
        if (officesListDialog?.isShowing == false) officesListDialog?.show()
        officesListDialog?.getCustomView()
        // Drops focus the search field may still hold from a previous showing, since the binding
        // is reused.
        officesListDialogBinding.officesListSearchview.searchEt.clearFocus()
        // Each opening launches a new collector on lifecycleScope that passes every query emitted
        // by the search field to filterFilials.
        officesListDialogBinding.officesListSearchview.searchEt.textFlowOnEach { queryStr ->
            viewModel.filterFilials(queryStr)
        }.launchIn(lifecycleScope)
        officesListDialogBinding.officesListRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = officeListAdapter
        }

        officesListDialog?.view?.background =
            AppCompatResources.getDrawable(requireContext(), ru.melsarel.brs2.utils.R.drawable.bg_bottom_sheet_fragment_main)
    }

    private fun showOfficesListDialogProgress(isProgressState: Boolean) {
        // True hides both the recycler and the search field during loading; false shows them
        // again.
        officesListDialogBinding.officesListRecycler.isGone = isProgressState
        officesListDialogBinding.officesListSearchview.root.isGone = isProgressState
    }

    /**
     * Created on first use and shared by the list dialog and filialsStateSuccess; the listener it
     * receives is a property already set during construction.
     */
    private val officeListAdapter: OfficeListAdapter by lazy {
        OfficeListAdapter(onFilialClickedListener)
    }

    /**
     * Closes the list and hands the chosen filial to the map operator through onFilialSelected.
     */
    private val onFilialClickedListener: (FilialBranch) -> Unit = { filial ->
        officesListDialog?.dismiss()
        mapOperator?.onFilialSelected(filial)
    }

    //////////////////////ADD OFFICES TO MAP///////////////////////////////////
    private fun filialsStateSuccess(filials: List<Item>) {
        // Only FilialBranch entries go to the map, while the adapter gets the whole list; for
        // example [other Item, A, B] puts A and B on the map and all three rows in the list.
        mapOperator?.addFilials(filials.filterIsInstance<FilialBranch>(), userLocation)
        officeListAdapter.submitList(filials)
    }

    /////////////////////USER LOCATION/////////////////////////////////////////////////////////////////////
    @SuppressLint("MissingPermission")
    private fun initWithUserLocation() {
        // The lint suppression relies on this being called only from the granted branch of
        // checkLocationPermission.
        locationProvider.initWithLocation()
    }

    ////////////////////////////////FILIAL DETAIL DIALOG//////////////////////////////////////////
    private fun showOfficeDetailDialog(filial: FilialBranch) {
        // The sheet is the same instance each time, and its views are rebound for the new filial
        // right after it is shown.
        officeDetailDialog.show()
        initView(officeDetailDialogBinding, filial)
    }

    private fun initView(binding: LayoutOfficeDetailDialogBinding, filial: FilialBranch) = with(binding) {
        officeDetailLabel.text = filial.label
        officeDetailAddress.text = filial.address
        // Hidden when there is no metro; otherwise shown and filled from the filial_metro string
        // with the metro value.
        this.officeDetailMetro.goneIf(filial.metro == null)
        filial.metro?.also {
            this.officeDetailMetro.showInstant()
            this.officeDetailMetro.text = getString(R.string.filial_metro, it)
        }
        // Status text comes from getFilialWorkStatus applied to the schedule; a filial without a
        // schedule hides this row.
        filial.branchSchedule?.also {
            officeDetailTime.showInstant()
            officeDetailTime.text = requireContext().getFilialWorkStatus(it)
        } ?: run {
            officeDetailTime.gone()
        }
        // Set only when a location is known; without one the view is not touched here.
        userLocation?.also { userLocation ->
            officeDetailDistance.visibility = View.VISIBLE
            officeDetailDistance.text = requireContext().getDistanceToFilial(filial, userLocation)
        }
        filial.branchSchedule?.also {
            officeDetailSchedule.root.showInstant()
            bindSchedule(officeDetailSchedule, it)
        } ?: run {
            officeDetailSchedule.root.gone()
        }

        // newInstance(true) hides the choose button, so the sheet only shows details.
        officeDetailChooseButton.visibility = if (withoutResult) View.GONE else View.VISIBLE
        officeDetailChooseButton.setOnClickListener {
            // Returns the filial under request key officesAndATMsRequest and bundle key
            // officesAndATMsResult, then closes the sheet and asks the view model to navigate
            // back.
            setFragmentResult("officesAndATMsRequest", bundleOf("officesAndATMsResult" to filial))
            officeDetailDialog.dismiss()
            viewModel.navigateBack()
        }
    }

    /**
     * All seven day rows follow one rule: the text is start-end only when both times are non-null,
     * and the row is hidden when either is null or when both times satisfy filialIsClosed.
     * Example: a Monday start of 09:00 and end of 18:00 gives 09:00-18:00, while a null end hides
     * the Monday row.
     */
    private fun bindSchedule(binding: LayoutFilialScheduleBinding, schedule: BranchSchedule) {
        with (binding) {
            with(monday) {
                dayOfWeek.text = getString(R.string.monday)
                val scheduleText = schedule.mondayStart?.let { start ->
                    schedule.mondayEnd?.let { end ->
                        "$start-$end"
                    }
                }
                // Both times must satisfy filialIsClosed to hide the row; if only one does, the
                // row stays visible with its text.
                root.goneIf(scheduleText == null || (schedule.mondayStart?.filialIsClosed() == true && schedule.mondayEnd?.filialIsClosed() == true))
                this.schedule.text = scheduleText
            }
            with(tuesday) {
                dayOfWeek.text = getString(R.string.tuesday)
                val scheduleText = schedule.tuesdayStart?.let { start ->
                    schedule.tuesdayEnd?.let { end ->
                        "$start-$end"
                    }
                }
                root.goneIf(scheduleText == null || (schedule.tuesdayStart?.filialIsClosed() == true && schedule.tuesdayEnd?.filialIsClosed() == true))
                this.schedule.text = scheduleText
            }
            with(wednesday) {
                dayOfWeek.text = getString(R.string.wednesday)
                val scheduleText = schedule.wednesdayStart?.let { start ->
                    schedule.wednesdayEnd?.let { end ->
                        "$start-$end"
                    }
                }
                root.goneIf(scheduleText == null || (schedule.wednesdayStart?.filialIsClosed() == true && schedule.wednesdayEnd?.filialIsClosed() == true))
                this.schedule.text = scheduleText
            }
            with(thursday) {
                dayOfWeek.text = getString(R.string.thursday)
                val scheduleText = schedule.thursdayStart?.let { start ->
                    schedule.thursdayEnd?.let { end ->
                        "$start-$end"
                    }
                }
                root.goneIf(scheduleText == null || (schedule.thursdayStart?.filialIsClosed() == true && schedule.thursdayEnd?.filialIsClosed() == true))
                this.schedule.text = scheduleText
            }
            with(friday) {
                dayOfWeek.text = getString(R.string.friday)
                val scheduleText = schedule.fridayStart?.let { start ->
                    schedule.fridayEnd?.let { end ->
                        "$start-$end"
                    }
                }
                root.goneIf(scheduleText == null || (schedule.fridayStart?.filialIsClosed() == true && schedule.fridayEnd?.filialIsClosed() == true))
                this.schedule.text = scheduleText
            }
            with(saturday) {
                dayOfWeek.text = getString(R.string.saturday)
                val scheduleText = schedule.saturdayStart?.let { start ->
                    schedule.saturdayEnd?.let { end ->
                        "$start-$end"
                    }
                }
                root.goneIf(scheduleText == null || (schedule.saturdayStart?.filialIsClosed() == true && schedule.saturdayEnd?.filialIsClosed() == true))
                this.schedule.text = scheduleText
            }
            with(sunday) {
                dayOfWeek.text = getString(R.string.sunday)
                val scheduleText = schedule.sundayStart?.let { start ->
                    schedule.sundayEnd?.let { end ->
                        "$start-$end"
                    }
                }
                root.goneIf(scheduleText == null || (schedule.sundayStart?.filialIsClosed() == true && schedule.sundayEnd?.filialIsClosed() == true))
                this.schedule.text = scheduleText
            }
        }
    }

    private fun showError(msg: String) {
        toastShort(msg)
    }

    companion object {
        private const val WITH_RESULT_KEY = "withResult"
        /**
         * The argument is stored under the key named withResult but read back into withoutResult,
         * so passing true hides the choose button.
         */
        fun newInstance(withoutResult: Boolean): OfficesAndATMsFragment {
            return OfficesAndATMsFragment().apply {
                arguments = bundleOf(WITH_RESULT_KEY to withoutResult)
            }
        }
    }
}
