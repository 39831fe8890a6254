/*
 * Shows the client's INN, SNILS, passport and optional driving licence, and routes taps to other
 * screens through the view model. On a first creation, onCreate either hands documents passed by
 * the caller straight to the view model or asks it to load them. onViewCreated sets fixed headers
 * and collects the state, and render fills the rows from it. INN and SNILS rows are clickable only
 * when their data is editable, the passport row always opens the passport screen, and the driving
 * row is hidden when there is no licence.
 */
package ru.melsarel.brs2.feature_personal_information.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.core_resource.databinding.LayoutProfileInfoBinding
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentPersonalDocumentBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.model.CoreDataModel
import ru.melsarel.brs2.feature_personal_information.model.PersonalDocType
import ru.melsarel.brs2.feature_personal_information.model.PersonalDocumentState
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalDocumentViewModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

/**
 * The client's documents: INN, SNILS, passport and driving licence. Editable INN and SNILS open
 * their editing screen, the passport opens the passport update.
 */
class PersonalDocumentFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: Lazy<PersonalDocumentViewModel.Factory>

    private val viewModel: PersonalDocumentViewModel by viewModels { viewModelFactory.get() }

    private var _binding: FragmentPersonalDocumentBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        PersonalInformationComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Each value is read as Serializable; a null argument or a missing key gives null.
        val inn = args.getSerializable(INN_KEY) as CoreDataModel?
        val snils = args.getSerializable(SNILS_KEY) as CoreDataModel?
        val passport = args.getSerializable(PASSPORT_KEY) as CoreDataModel?
        // Documents handed over by the personal information screen are shown at once; without
        // them they are loaded.
        if (savedInstanceState == null && inn != null && snils != null && passport != null) {
            // The driving licence is optional, is passed as is and has no effect on which branch
            // runs.
            viewModel.setPersonalInformation(inn, snils, passport, args.getSerializable(DRIVING_KEY) as CoreDataModel?)
        } else if (savedInstanceState == null) {
            viewModel.loadPersonalInformation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPersonalDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarPersonalInfo.toolbarTitle.setText(R.string.pi_documents)
            toolbarPersonalInfo.toolbar.onBackPressed(requireActivity())
            documentInnItem.tvHeader.setText(R.string.pi_inn)
            documentSnilsItem.tvHeader.setText(R.string.pi_snils)
            documentPassportItem.tvHeader.setText(R.string.pi_passport)
            documentDrivingItem.tvHeader.setText(R.string.pi_driving)
            documentPassportItem.root.onSafeClick { viewModel.navigateToPassportScreen() }
        }
        observeOnLifecycle { viewModel.personalDataState.collect(::render) }
    }

    private fun render(state: ScreenState<PersonalDocumentState>) = with(binding) {
        // Only the progress layout follows the state; on Error the values shown earlier stay in
        // place.
        progressLayout.isVisible = state is ScreenState.Loading
        when (state) {
            is ScreenState.Success -> with(state.value) {
                documentInnItem.show(inn, PersonalDocType.INN)
                documentSnilsItem.show(snils, PersonalDocType.SNILS)
                documentPassportItem.tvValue.text = passport.value
                // A null licence hides the row and clears its text.
                documentDrivingItem.root.isVisible = driving != null
                documentDrivingItem.tvValue.text = driving?.value.orEmpty()
            }
            is ScreenState.Error -> if (state.msg.isNotEmpty()) toastShort(state.msg)
            else -> Unit
        }
    }

    /**
     * The click is rebound on each render: an editable row opens the editing screen for type, and
     * any other row has its listener removed, so a click set by an earlier render cannot remain.
     */
    private fun LayoutProfileInfoBinding.show(data: CoreDataModel, type: PersonalDocType) {
        tvValue.text = data.value
        itemIvMore.isVisible = data.editable
        if (data.editable) root.onSafeClick { viewModel.navigateToDocEditingScreen(type) }
        else root.setOnClickListener(null)
    }

    companion object {
        private const val INN_KEY = "inn"
        private const val SNILS_KEY = "snils"
        private const val PASSPORT_KEY = "passport"
        private const val DRIVING_KEY = "driving"

        /**
         * Any argument may be null; the screen then loads the documents itself unless INN, SNILS
         * and passport are all present.
         */
        fun newInstance(
            inn: CoreDataModel?,
            snils: CoreDataModel?,
            passport: CoreDataModel?,
            driving: CoreDataModel?,
        ) = PersonalDocumentFragment().apply {
            arguments = bundleOf(INN_KEY to inn, SNILS_KEY to snils, PASSPORT_KEY to passport, DRIVING_KEY to driving)
        }
    }
}
