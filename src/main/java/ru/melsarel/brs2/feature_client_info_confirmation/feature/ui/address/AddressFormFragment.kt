/*
 * Shows an editable address form whose nine text fields push their text into AddressFormViewModel
 * as the user types, while the view model's uiState flows back to refill the fields and toggle
 * error markers. newInstance packs a UiElements value and a registration-address flag into the
 * arguments. onCreate injects dependencies and seeds the view model from those arguments before
 * any view exists; onViewCreated then wires the inputs and starts observing state. When the ready
 * button is pressed and the data passes validation, the entered address is copied into the element
 * and handed back through the fragment result API.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.address

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.FragmentAddressFormBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.di.ClientInfoConfirmationComponentHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.AddressFormUiModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.AddressFormViewModel
import ru.melsarel.brs2.utils.emojiInputFilter
import ru.melsarel.brs2.utils.getBooleanArg
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.textFlowOnEach

class AddressFormFragment : Fragment() {

    /**
     * Set by inject in onCreate. It must be assigned before viewModel is first read, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is read only on first use, which comes after injection in onCreate. The
     * provider is scoped to this fragment, so after recreation the same view model receives init
     * again.
     */
    private val viewModel: AddressFormViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddressFormViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws if it is
     * used outside that window.
     */
    private var _binding: FragmentAddressFormBinding? = null
    private val binding get() = _binding!!

    private fun initButtonReady() {
        with(binding.buttonActionReady) {
            setOnClickListener {
                // On failed validation nothing is sent and the screen stays open. Whatever the
                // user sees comes through uiState.
                if (!viewModel.isCorrectData()) return@setOnClickListener

                // Reads the element from the arguments again, the same value given to
                // viewModel.init, and rebuilds it with the address from the view model.
                val element = requireArguments().getUiElementArgument(ELEMENT_KEY)
                // Any other element type passes through unchanged. If the argument is missing, res
                // is null and a null result is sent.
                val res = when (element) {
                    is UiElements.Work -> {
                        // work is nullable. When it is null, addressModel is null too, so the copy
                        // keeps work as null and the entered address is dropped.
                        val addressModel = element.work?.copy(
                            address = viewModel.getAddress()
                        )
                        element.copy(
                            work = addressModel
                        )
                    }

                    is UiElements.Address -> {
                        // The flag picks which slot is overwritten. With true, registrationAddress
                        // is replaced and homeAddress is kept; with false, the reverse.
                        val isRegistrationAddressGoal =
                            getBooleanArg(ADDRESS_GOAL_KEY, false)
                        if (isRegistrationAddressGoal) {
                            element.copy(
                                registrationAddress = viewModel.getAddress()
                            )
                        } else {
                            element.copy(
                                homeAddress = viewModel.getAddress()
                            )
                        }
                    }

                    else -> element
                }
                // The request and result keys must match the listener registered by the screen
                // that opened this form, or the result is never read.
                setFragmentResult(
                    "uiElementRequest",
                    bundleOf(
                        "uiElementResult" to res
                    )
                )
                // Runs after the result is set, so the receiving screen already has the new
                // element when navigation happens.
                viewModel.backToForm()
            }
        }
    }

    private fun initViews() {
        with(binding) {
            // Work takes priority over the flag. A Work element with the flag true still gets the
            // company_address title.
            val isCompanyInputs =
                requireArguments().getUiElementArgument(ELEMENT_KEY) is UiElements.Work
            val isRegistrationAddressGoal = getBooleanArg(ADDRESS_GOAL_KEY, false)
            val resId = when {
                isCompanyInputs -> R.string.company_address
                isRegistrationAddressGoal -> R.string.client_info_registration_address
                else -> R.string.actual_address
            }
            toolbarAddressForm.toolbarTitle.setText(resId)

            toolbarAddressForm.toolbar.setNavigationButton(activity = requireActivity())

            // Every field gets the same setup: the emoji filter, then AllCaps appended to the
            // existing filters array so that earlier filters survive. AllCaps uppercases typed and
            // pasted text, while the inputType flag only asks the keyboard for capitals.
            regionTextInput.et.emojiInputFilter()
            regionTextInput.et.filters = regionTextInput.et.filters + InputFilter.AllCaps()
            regionTextInput.et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            // Each text change is forwarded to the view model. launchIn(lifecycleScope) ties this
            // collection to the fragment's lifecycle, not the view's.
            regionTextInput.et.textFlowOnEach {
                viewModel.setRegion(it)
            }.launchIn(lifecycleScope)

            cityTextInput.et.emojiInputFilter()
            cityTextInput.et.filters = cityTextInput.et.filters + InputFilter.AllCaps()
            cityTextInput.et.textFlowOnEach {
                viewModel.setCity(it)
            }.launchIn(lifecycleScope)
            cityTextInput.et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            settlementTextInput.et.emojiInputFilter()
            settlementTextInput.et.filters = settlementTextInput.et.filters + InputFilter.AllCaps()
            settlementTextInput.et.textFlowOnEach {
                viewModel.setSettlement(it)
            }.launchIn(lifecycleScope)
            settlementTextInput.et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            districtTextInput.et.emojiInputFilter()
            districtTextInput.et.filters = districtTextInput.et.filters + InputFilter.AllCaps()
            districtTextInput.et.textFlowOnEach {
                viewModel.setDistrict(it)
            }.launchIn(lifecycleScope)
            districtTextInput.et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            streetTextInput.et.emojiInputFilter()
            streetTextInput.et.filters = streetTextInput.et.filters + InputFilter.AllCaps()
            streetTextInput.et.textFlowOnEach {
                viewModel.setStreet(it)
            }.launchIn(lifecycleScope)
            streetTextInput.et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            houseTextInput.et.emojiInputFilter()
            houseTextInput.et.filters = houseTextInput.et.filters + InputFilter.AllCaps()
            houseTextInput.et.textFlowOnEach {
                viewModel.setHouse(it)
            }.launchIn(lifecycleScope)
            houseTextInput.et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            housingTextInput.et.emojiInputFilter()
            housingTextInput.et.filters = housingTextInput.et.filters + InputFilter.AllCaps()
            housingTextInput.et.textFlowOnEach {
                viewModel.setHousing(it)
            }.launchIn(lifecycleScope)
            housingTextInput.et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            buildingTextInput.et.emojiInputFilter()
            buildingTextInput.et.filters = buildingTextInput.et.filters + InputFilter.AllCaps()
            buildingTextInput.et.textFlowOnEach {
                viewModel.setBuilding(it)
            }.launchIn(lifecycleScope)
            buildingTextInput.et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            flatTextInput.et.emojiInputFilter()
            flatTextInput.et.filters = flatTextInput.et.filters + InputFilter.AllCaps()
            flatTextInput.et.textFlowOnEach {
                viewModel.setFlat(it)
            }.launchIn(lifecycleScope)
            flatTextInput.et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            // Wired last, after every field is already feeding the view model that isCorrectData
            // and getAddress read.
            initButtonReady()
        }
    }

    private fun observeUiState() {
        observeOnLifecycle {
            // Each emitted state is applied to the bound views by updateUiState.
            viewModel.uiState.collect(::updateUiState)
        }
    }

    private fun updateUiState(uiState: AddressFormUiModel) {
        with(binding) {
            // Each field echoes state that its own text flow fed into the view model. Text is
            // written only when it differs, so text the user just typed is not rewritten.
            regionTextInput.et.setTextIfNotEquals(uiState.region)
            cityTextInput.et.setTextIfNotEquals(uiState.city)
            settlementTextInput.et.setTextIfNotEquals(uiState.settlement)
            districtTextInput.et.setTextIfNotEquals(uiState.district)
            streetTextInput.et.setTextIfNotEquals(uiState.street)
            houseTextInput.et.setTextIfNotEquals(uiState.house)
            housingTextInput.et.setTextIfNotEquals(uiState.housing)
            buildingTextInput.et.setTextIfNotEquals(uiState.building)
            flatTextInput.et.setTextIfNotEquals(uiState.flat)

            // A non-null empty error marks the field while the message comes from the separate
            // help view; null clears the mark.
            if (uiState.hasRegionError) {
                regionHelpErrorText.showInstant()
                regionTextInput.root.error = ""
            } else {
                regionHelpErrorText.goneInstant()
                regionTextInput.root.error = null
            }
            // One flag covers both city and settlement. When it is set, both fields and both help
            // texts show the error together.
            if (uiState.hasCityError) {
                cityHelpErrorText.showInstant()
                settlementHelpErrorText.showInstant()
                cityTextInput.root.error = ""
                settlementTextInput.root.error = ""
            } else {
                cityHelpErrorText.goneInstant()
                settlementHelpErrorText.goneInstant()
                cityTextInput.root.error = null
                settlementTextInput.root.error = null
            }
            // One flag drives house, housing and building. All three are marked or cleared as a
            // group.
            if (uiState.hasHouseError) {
                houseHelpErrorText.showInstant()
                housingHelpErrorText.showInstant()
                buildingHelpErrorText.showInstant()
                houseTextInput.root.error = ""
                buildingTextInput.root.error = ""
                housingTextInput.root.error = ""
            } else {
                houseHelpErrorText.goneInstant()
                housingHelpErrorText.goneInstant()
                buildingHelpErrorText.goneInstant()
                houseTextInput.root.error = null
                buildingTextInput.root.error = null
                housingTextInput.root.error = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the next call, because viewModel's lazy initializer needs the injected
        // factory.
        ClientInfoConfirmationComponentHolder.getComponent().inject(this)
        // Seeds the view model with the element, which may be null, and the address-goal flag.
        // This runs on every onCreate, including after recreation.
        viewModel.init(
            requireArguments().getUiElementArgument(ELEMENT_KEY),
            getBooleanArg(ADDRESS_GOAL_KEY, false)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentAddressFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops view references because the fragment can outlive its view, for example while on
        // the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up listeners and filters before observation begins, so the first state lands on
        // fully configured fields.
        initViews()
        observeUiState()
    }

    companion object {
        private const val ELEMENT_KEY = "elementKey"
        private const val ADDRESS_GOAL_KEY = "addressGoalKey"

        /**
         * The element goes into the Bundle through bundleOf, which accepts it because it is
         * Parcelable, as the reader below expects.
         */
        fun newInstance(element: UiElements, isRegistrationAddress: Boolean) =
            AddressFormFragment()
                .apply {
                    arguments = bundleOf(
                        ELEMENT_KEY to element,
                        ADDRESS_GOAL_KEY to isRegistrationAddress
                    )
                }
    }
}

// Reads the UiElements argument using the typed API on Android 13+ and the legacy one below.
@Suppress("DEPRECATION")
private fun Bundle.getUiElementArgument(key: String): UiElements? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The typed overload returns null if the key is absent or the stored value is not a
        // UiElements.
        getParcelable(key, UiElements::class.java)
    } else {
        // The safe cast gives null for any other Parcelable instead of throwing.
        getParcelable<Parcelable>(key) as? UiElements
    }
