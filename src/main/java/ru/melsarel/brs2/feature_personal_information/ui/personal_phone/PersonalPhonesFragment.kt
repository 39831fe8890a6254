/*
 * Lists the client's mobile and home phones, received as two CoreDataModel values through the
 * arguments. PersonalPhonesViewModel is given both on every onCreate and then publishes the UI
 * state and one-shot dialog events. Only the mobile row responds to taps. The view model decides
 * whether a tap starts a number change or offers to cancel the request already open, and it
 * reports back through dialog events.
 */
package ru.melsarel.brs2.feature_personal_information.ui.personal_phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentPersonalPhonesBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.model.CoreDataModel
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.PersonalPhoneEvents
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.PersonalPhonesViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.showDialog

/**
 * The client's mobile and home phones; tapping the mobile phone starts a number change, or offers
 * to cancel the change request already open.
 */
class PersonalPhonesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PersonalPhonesViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentPersonalPhonesBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        PersonalInformationComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Both values are Serializable in the bundle; either may come back null, and initData
        // receives it as such.
        viewModel.initData(args.getSerializable(MOBILE_KEY) as CoreDataModel?, args.getSerializable(HOME_KEY) as CoreDataModel?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPersonalPhonesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarPersonalPhone.toolbarTitle.setText(R.string.pi_phones)
            toolbarPersonalPhone.toolbar.onBackPressed(requireActivity())
            mobilePhoneItem.tvHeader.setText(R.string.pi_mobile_phone)
            homePhoneItem.tvHeader.setText(R.string.pi_home_phone)
            // The mobile row is clickable even when it is not editable; the view model decides
            // what a tap does.
            mobilePhoneItem.root.onSafeClick { viewModel.onMobilePhoneClick() }
        }
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                showLoading(state.isLoading)
                binding.mobilePhoneItem.tvValue.text = state.mobilePhone?.value.orEmpty()
                // The "more" icon appears only when the mobile phone is explicitly editable; a
                // null phone hides it.
                binding.mobilePhoneItem.itemIvMore.isVisible = state.mobilePhone?.editable == true
                // The home row is hidden when the home phone is null or has an empty value;
                // otherwise its text is filled in next.
                binding.homePhoneItem.root.isVisible = !state.homePhone?.value.isNullOrEmpty()
                binding.homePhoneItem.tvValue.text = state.homePhone?.value.orEmpty()
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is PersonalPhoneEvents.Dialog -> showDialog(data.dialogData)
                    // An empty event and a null from getValue() are both ignored.
                    PersonalPhoneEvents.None, null -> Unit
                }
            }
        }
    }

    companion object {
        private const val MOBILE_KEY = "mobile"
        private const val HOME_KEY = "home"

        /**
         * Both models are required by the signature and are stored as Serializable extras.
         */
        fun newInstance(mobile: CoreDataModel, home: CoreDataModel) = PersonalPhonesFragment().apply {
            arguments = bundleOf(MOBILE_KEY to mobile, HOME_KEY to home)
        }
    }
}
