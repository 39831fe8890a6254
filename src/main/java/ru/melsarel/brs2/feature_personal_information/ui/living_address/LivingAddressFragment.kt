/*
 * Edits a living address on a form that switches between detailed Russian address rows and a
 * single free-text foreign address row. The flag for that switch is isRussiaSelected in the view
 * model state. The optional starting address comes from the fragment arguments and is passed to
 * the view model's init. Text rows push edits into the view model through text flows. Picker rows
 * ask the view model to emit a list event; the fragment shows that list as a search bottom sheet,
 * and the chosen label comes back through a fragment result listener to the matching setter. Every
 * state emission re-renders all rows, and a Success event posts a boolean result under keys the
 * caller supplied to newInstance.
 */
package ru.melsarel.brs2.feature_personal_information.ui.living_address

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentLivingAddressBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.model.FiasAddressModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CityModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CountryModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.DistrictModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.LivingAddressEvents
import ru.melsarel.brs2.feature_personal_information.model.living_address.LivingAddressUiState
import ru.melsarel.brs2.feature_personal_information.model.living_address.RegionModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.SettlementModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.StreetModel
import ru.melsarel.brs2.feature_personal_information.navigation.Screen
import ru.melsarel.brs2.feature_personal_information.presenter.living_address.LivingAddressViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.textFlowOnEach

/**
 * The binding is inflated through FragmentLivingAddressBinding::inflate handed to BaseFragment;
 * initViews and subscribeViewModel override hooks of that base class.
 */
class LivingAddressFragment :
    BaseFragment<FragmentLivingAddressBinding>(FragmentLivingAddressBinding::inflate) {
    /**
     * Filled by the inject call in onCreate, so it is only usable after that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is first read when init runs in onCreate, after injection; touching
     * viewModel before inject would throw UninitializedPropertyAccessException because the
     * lateinit factory is unset.
     */
    private val viewModel: LivingAddressViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LivingAddressViewModel::class.java]
    }

    override fun initViews() {
        with(binding) {
            // Устанавливаем заголовок тулбара
            toolbarLivingAddress.toolbarTitle.text =
                getString(R.string.client_info_home_address)

            // Назад
            toolbarLivingAddress.toolbar.onBackPressed(requireActivity())

            // Тумблер совпадения с адресом регистрации
            layoutRegistrationMatch.tvLink.setText(R.string.same_as_registration_address)

            // Страна
            layoutCountry.apply {
                tvTitle.setText(R.string.country)
                // Tapping the row does not open a list itself; the view model answers with a
                // ShowCountryList event that subscribeViewModel turns into a bottom sheet.
                layoutContainer.onSafeClick { viewModel.showCountryList() }
            }

            // Регион
            layoutRegion.apply {
                tvTitle.setText(R.string.region)
                layoutContainer.onSafeClick { viewModel.showRegionList() }
            }

            // Район
            layoutDistrict.apply {
                tvTitle.setText(R.string.district)
                layoutContainer.onSafeClick { viewModel.showDistrictList() }
            }

            // Индекс
            layoutZip.apply {
                tvTitle.setText(R.string.index)
                // Unlike the other text rows, the zip flow gets an explicit 2000L argument. The
                // collection runs in the view lifecycle scope, so it is cancelled when the view is
                // destroyed.
                layoutTextInput.et.textFlowOnEach(2000L) { zip -> viewModel.setZip(zip) }.launchIn(viewLifecycleOwner.lifecycleScope)
                // The zip row has no info or error text, so its info line stays hidden
                // permanently.
                tvInfo.goneInstant()
            }

            // Город
            layoutCity.apply {
                tvTitle.setText(R.string.city)
                layoutContainer.onSafeClick { viewModel.showCityList() }
            }

            // Населенный пункт
            layoutSettlement.apply {
                tvTitle.setText(R.string.settlement)
                layoutContainer.onSafeClick { viewModel.showSettlementList() }
            }

            // Улица
            layoutStreet.apply {
                tvTitle.setText(R.string.street)
                layoutContainer.onSafeClick { viewModel.showStreetList() }
            }

            // Дом
            layoutHouse.apply {
                tvTitle.setText(R.string.house_number)
                // filters += appends to the existing filter array, keeping any filters set in the
                // layout; with MAX_LENGTH_FOR_HOUSE = 10, an 11th typed character is rejected.
                layoutTextInput.et.filters += InputFilter.LengthFilter(MAX_LENGTH_FOR_HOUSE)
                layoutTextInput.et.textFlowOnEach { house -> viewModel.setHouse(house) }.launchIn(viewLifecycleOwner.lifecycleScope)
                // The info line doubles as the red "fill in the field" error; it starts hidden and
                // updateUi shows it only when hasHouseError is true.
                tvInfo.setText(R.string.fill_in_the_field)
                tvInfo.setTextAppearance(R.style.Text_13_RedMain)
                tvInfo.goneInstant()
            }

            // Строение
            layoutBuilding.apply {
                tvTitle.setText(R.string.building_number)
                layoutTextInput.et.filters += InputFilter.LengthFilter(MAX_LENGTH_FOR_HOUSE)
                layoutTextInput.et.textFlowOnEach { building -> viewModel.setBuilding(building) }.launchIn(viewLifecycleOwner.lifecycleScope)
                tvInfo.goneInstant()
            }

            // Квартира
            layoutFlat.apply {
                tvTitle.setText(R.string.flat)
                layoutTextInput.et.filters += InputFilter.LengthFilter(MAX_LENGTH_FOR_HOUSE)
                layoutTextInput.et.textFlowOnEach { flat -> viewModel.setFlat(flat) }.launchIn(viewLifecycleOwner.lifecycleScope)
                tvInfo.goneInstant()
            }

            // Иностранный адрес
            layoutForeignAddress.apply {
                tvTitle.setText(R.string.foreign_address)
                // Integer.MAX_VALUE lets the foreign address wrap over any number of lines, while
                // the length filter below still caps it at 255 characters.
                layoutTextInput.et.maxLines = Integer.MAX_VALUE
                layoutTextInput.et.filters += InputFilter.LengthFilter(MAX_LENGTH_FOR_FOREIGN_ADDRESS)
                layoutTextInput.et.textFlowOnEach { foreignAddress -> viewModel.setForeignAddress(foreignAddress) }.launchIn(viewLifecycleOwner.lifecycleScope)
                tvInfo.setText(R.string.fill_in_the_field)
                tvInfo.setTextAppearance(R.style.Text_13_RedMain)
                tvInfo.goneInstant()
                tvInfo.goneInstant()
            }

            // Кнопка отправки
            buttonSend.onSafeClick {
                // Validation and submission are left to the view model; the outcome returns as
                // error flags in the state or a Success or Dialog event.
                viewModel.onSendClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede the viewModel access on the next statement, because the lazy viewModel
        // needs the injected factory.
        PersonalInformationComponentHolder.component.inject(this)

        val extras = requireArguments()
        // API 33 and above use the typed getSerializable overload, older versions the untyped one.
        // The safe cast turns a missing or foreign-typed argument into null, so init receives null
        // when newInstance was given a null address.
        viewModel.init(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable(LIVING_FIAS_ADDRESS_KEY, FiasAddressModel::class.java)
            } else {
                extras.getSerializable(LIVING_FIAS_ADDRESS_KEY)
            } as? FiasAddressModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener pairs with a request key used by the matching show*List bottom sheet.
        // getString yields null if the result bundle lacks the key, and that null goes straight to
        // the setter.
        setFragmentResultListener(COUNTRY_REQUEST_KEY) { _, args ->
            viewModel.setCountry(args.getString(COUNTRY_RESULT_KEY))
        }
        setFragmentResultListener(REGION_REQUEST_KEY) { _, args ->
            viewModel.setRegion(args.getString(REGION_RESULT_KEY))
        }
        setFragmentResultListener(DISTRICT_REQUEST_KEY) { _, args ->
            viewModel.setDistrict(args.getString(DISTRICT_RESULT_KEY))
        }
        setFragmentResultListener(CITY_REQUEST_KEY) { _, args ->
            viewModel.setCity(args.getString(CITY_RESULT_KEY))
        }
        setFragmentResultListener(SETTLEMENT_REQUEST_KEY) { _, args ->
            viewModel.setSettlement(args.getString(SETTLEMENT_RESULT_KEY))
        }
        setFragmentResultListener(STREET_REQUEST_KEY) { _, args ->
            viewModel.setStreet(args.getString(STREET_RESULT_KEY))
        }
    }

    override fun subscribeViewModel() {

        // The state and event streams are collected in separate observeOnLifecycle blocks, so a
        // long-running state collector does not hold up event handling.
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                updateUi(state)
            }
        }

        observeOnLifecycle {
            viewModel.eventState.collect { state ->
                state.getValue()?.let { event ->
                    when (event) {
                        is LivingAddressEvents.Dialog -> showDialog(event.dialogData)
                        is LivingAddressEvents.ShowCountryList -> showCountryList(event.countries)
                        is LivingAddressEvents.ShowRegionList -> showRegionList(event.regions)
                        is LivingAddressEvents.ShowDistrictList -> showDistrictList(event.districts)
                        is LivingAddressEvents.ShowCityList -> showCityList(event.cities)
                        is LivingAddressEvents.ShowSettlementList -> showSettlementList(event.settlements)
                        is LivingAddressEvents.ShowStreetList -> showStreetList(event.streets)
                        is LivingAddressEvents.Success -> {
                            // The request and result keys are read back from the arguments
                            // newInstance stored. If an argument is absent, the constant's own
                            // name is used as the key, e.g. "CHANGE_LIVING_ADDRESS_REQUEST". The
                            // result bundle maps the result key to true.
                            setFragmentResult(
                                getStringArg(CHANGE_LIVING_ADDRESS_REQUEST_KEY, CHANGE_LIVING_ADDRESS_REQUEST_KEY),
                                bundleOf(
                                    getStringArg(CHANGE_LIVING_ADDRESS_RESULT_KEY, CHANGE_LIVING_ADDRESS_RESULT_KEY) to true
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Every emission rewrites every row from scratch, so the view keeps no field state of its own
     * beyond what the state carries.
     */
    private fun updateUi(state: LivingAddressUiState) {
        // Лоадер
        this.showLoading(state.isLoading)

        with(binding) {

            // Тумблер
            layoutRegistrationMatch.itemSwitch.setOnCheckedChangeListener(null)
            layoutRegistrationMatch.itemSwitch.isChecked = state.isMatchRegistrationAddress
            layoutRegistrationMatch.itemSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setMatchRegistration(isChecked)
            }

            // Страна
            layoutCountry.tvValue.setText(state.selectedCountry?.label ?: "")
            // Only country, region and street rows use tvError; district, city and settlement have
            // no error line here.
            layoutCountry.tvError.showIf(state.hasCountryError)

            // Регион, район, индекс
            layoutRegion.root.showIf(state.isRussiaSelected)
            layoutRegion.tvValue.setText(state.selectedRegion?.label ?: "")
            layoutRegion.tvError.showIf(state.hasRegionError)
            layoutDistrict.root.showIf(state.isRussiaSelected)
            layoutDistrict.tvValue.setText(state.selectedDistrict?.label ?: "")
            layoutZip.root.showIf(state.isRussiaSelected)
            // Text rows are written back through setTextIfNotEquals. The edit text, its text flow
            // and this render form a loop through the view model state.
            layoutZip.layoutTextInput.et.setTextIfNotEquals(state.zip)

            // Город, населенный пункт, улица, дом, строение, квартира
            layoutCity.root.showIf(state.isRussiaSelected)
            layoutCity.tvValue.setText(state.selectedCity?.label ?: "")
            layoutSettlement.root.showIf(state.isRussiaSelected)
            layoutSettlement.tvValue.setText(state.selectedSettlement?.label ?: "")
            layoutStreet.root.showIf(state.isRussiaSelected)
            layoutStreet.tvValue.setText(state.selectedStreet?.label ?: "")
            layoutStreet.tvError.showIf(state.hasStreetError)
            layoutHouse.root.showIf(state.isRussiaSelected)
            layoutHouse.layoutTextInput.et.setTextIfNotEquals(state.house)
            // The house error uses the tvInfo line configured in initViews, not a tvError view.
            layoutHouse.tvInfo.showIf(state.hasHouseError)
            layoutBuilding.root.showIf(state.isRussiaSelected)
            layoutBuilding.layoutTextInput.et.setTextIfNotEquals(state.building)
            layoutFlat.root.showIf(state.isRussiaSelected)
            layoutFlat.layoutTextInput.et.setTextIfNotEquals(state.flat)

            // Иностранный адрес
            layoutForeignAddress.root.showIf(!state.isRussiaSelected)
            layoutForeignAddress.layoutTextInput.et.setTextIfNotEquals(state.foreignAddress)
            // The foreign address error also uses tvInfo, styled red in initViews.
            layoutForeignAddress.tvInfo.showIf(state.hasForeignAddressError)
        }
    }

    /**
     * Only labels are passed to the picker. The string that comes back under COUNTRY_RESULT_KEY
     * and reaches setCountry is therefore a label, not a CountryModel.
     */
    private fun showCountryList(countries: List<CountryModel>) {
        showBottomSheet(
            Screen.SearchItemScreen(
                requestKey = COUNTRY_REQUEST_KEY,
                resultKey = COUNTRY_RESULT_KEY,
                items = countries.map { it.label },
                title = getString(R.string.country)
            )
        )
    }

    /**
     * Same pattern as showCountryList: regions become labels, and the choice returns under
     * REGION_REQUEST_KEY to setRegion.
     */
    private fun showRegionList(regions: List<RegionModel>) {
        showBottomSheet(
            Screen.SearchItemScreen(
                requestKey = REGION_REQUEST_KEY,
                resultKey = REGION_RESULT_KEY,
                items = regions.map { it.label },
                title = getString(R.string.region)
            )
        )
    }

    private fun showDistrictList(districts: List<DistrictModel>) {
        showBottomSheet(
            Screen.SearchItemScreen(
                requestKey = DISTRICT_REQUEST_KEY,
                resultKey = DISTRICT_RESULT_KEY,
                items = districts.map { it.label },
                title = getString(R.string.district)
            )
        )
    }

    private fun showCityList(cities: List<CityModel>) {
        showBottomSheet(
            Screen.SearchItemScreen(
                requestKey = CITY_REQUEST_KEY,
                resultKey = CITY_RESULT_KEY,
                items = cities.map { it.label },
                title = getString(R.string.city)
            )
        )
    }

    private fun showSettlementList(settlements: List<SettlementModel>) {
        showBottomSheet(
            Screen.SearchItemScreen(
                requestKey = SETTLEMENT_REQUEST_KEY,
                resultKey = SETTLEMENT_RESULT_KEY,
                items = settlements.map { it.label },
                title = getString(R.string.settlement)
            )
        )
    }

    /**
     * Street is the last picker; its result reaches setStreet through the listener registered in
     * onViewCreated.
     */
    private fun showStreetList(streets: List<StreetModel>) {
        showBottomSheet(
            Screen.SearchItemScreen(
                requestKey = STREET_REQUEST_KEY,
                resultKey = STREET_RESULT_KEY,
                items = streets.map { it.label },
                title = getString(R.string.street)
            )
        )
    }

    /**
     * Each REQUEST/RESULT pair is used both when opening a SearchItemScreen and in the listener
     * that reads its answer, so renaming one side breaks the round trip for that field.
     */
    companion object {
        /**
         * Argument key for the serialized FiasAddressModel read in onCreate.
         */
        private const val LIVING_FIAS_ADDRESS_KEY = "LIVING_FIAS_ADDRESS"
        private const val COUNTRY_REQUEST_KEY = "COUNTRY_REQUEST_KEY"
        private const val COUNTRY_RESULT_KEY = "COUNTRY_RESULT_KEY"
        private const val REGION_REQUEST_KEY = "REGION_REQUEST_KEY"
        private const val REGION_RESULT_KEY = "REGION_RESULT_KEY"
        private const val DISTRICT_REQUEST_KEY = "DISTRICT_REQUEST_KEY"
        private const val DISTRICT_RESULT_KEY = "DISTRICT_RESULT_KEY"
        private const val CITY_REQUEST_KEY = "CITY_REQUEST_KEY"
        private const val CITY_RESULT_KEY = "CITY_RESULT_KEY"
        private const val SETTLEMENT_REQUEST_KEY = "SETTLEMENT_REQUEST_KEY"
        private const val SETTLEMENT_RESULT_KEY = "SETTLEMENT_RESULT_KEY"
        private const val STREET_REQUEST_KEY = "STREET_REQUEST_KEY"
        private const val STREET_RESULT_KEY = "STREET_RESULT_KEY"
        /**
         * These names serve as argument keys in newInstance and as fallback result keys in the
         * Success branch.
         */
        private const val CHANGE_LIVING_ADDRESS_REQUEST_KEY = "CHANGE_LIVING_ADDRESS_REQUEST"
        private const val CHANGE_LIVING_ADDRESS_RESULT_KEY = "CHANGE_LIVING_ADDRESS_RESULT"

        /**
         * Shared length limit for the house, building and flat inputs.
         */
        private const val MAX_LENGTH_FOR_HOUSE = 10
        /**
         * Length limit for the free-text foreign address.
         */
        private const val MAX_LENGTH_FOR_FOREIGN_ADDRESS = 255

        /**
         * The caller supplies the address to prefill, which may be null, and its own keys. It
         * should listen with setFragmentResultListener(requestKey) and read resultKey as a Boolean
         * that is true on success.
         */
        fun newInstance(
            livingFiasAddress: FiasAddressModel?,
            requestKey: String,
            resultKey: String
        ) =
            LivingAddressFragment().apply {
                arguments = bundleOf(
                    LIVING_FIAS_ADDRESS_KEY to livingFiasAddress,
                    CHANGE_LIVING_ADDRESS_REQUEST_KEY to requestKey,
                    CHANGE_LIVING_ADDRESS_RESULT_KEY to resultKey
                )
            }
    }
}
