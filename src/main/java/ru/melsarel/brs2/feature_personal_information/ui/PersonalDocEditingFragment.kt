/*
 * Lets the client edit one document number, INN or SNILS, as chosen by the argument set in
 * newInstance. The save button sends the trimmed text and the document type to the view model.
 * render follows the view model's state: the progress and error layouts show for Loading and
 * Error, the button is disabled while loading, and Success navigates back.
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
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentPersonalDocEditingBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.model.PersonalDocType
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalDocEditingViewModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

/**
 * Entering the INN or SNILS number; after a successful change the client goes back to the
 * personal information screen.
 */
class PersonalDocEditingFragment : Fragment() {

    /**
     * Dagger Lazy, so the factory is created only when viewModels first calls get().
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<PersonalDocEditingViewModel.Factory>

    private val viewModel: PersonalDocEditingViewModel by viewModels { viewModelFactory.get() }

    private var _binding: FragmentPersonalDocEditingBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; a read outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments on every access; throws if they are missing or hold no
     * PersonalDocType under DOC_TYPE_KEY.
     */
    private val docType: PersonalDocType
        get() = requireArguments().getSerializable(DOC_TYPE_KEY) as PersonalDocType

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so the factory is set before any later step reads
        // viewModel.
        PersonalInformationComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPersonalDocEditingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any type other than INN gets the SNILS title.
        val title = if (docType == PersonalDocType.INN) R.string.pi_inn else R.string.pi_snils
        with(binding) {
            toolbarPersonalNickname.toolbarTitle.setText(title)
            toolbarPersonalNickname.toolbar.onBackPressed(requireActivity())
            tvTitle.setText(title)
            actionDoneButton.setText(R.string.pi_save)
            actionDoneButton.onSafeClick {
                // Example: input " 123 " is sent as "123", and an empty field is sent as an empty
                // string.
                viewModel.confirmButtonClicked(docType, editTextValue.text?.toString().orEmpty().trim())
            }
        }
        observeOnLifecycle { viewModel.personalDataState.collect(::render) }
    }

    private fun render(state: ScreenState<String>) = with(binding) {
        progressLayout.isVisible = state is ScreenState.Loading
        actionDoneButton.isEnabled = state !is ScreenState.Loading
        errorLayout.root.isVisible = state is ScreenState.Error
        // Each Success that render receives triggers navigation back; an Error with an empty
        // message shows no toast.
        when (state) {
            is ScreenState.Success -> viewModel.navigateBackToPersonalInfo()
            is ScreenState.Error -> if (state.msg.isNotEmpty()) toastShort(state.msg)
            else -> Unit
        }
    }

    companion object {
        private const val DOC_TYPE_KEY = "doc_type"

        fun newInstance(docType: PersonalDocType) = PersonalDocEditingFragment().apply {
            arguments = bundleOf(DOC_TYPE_KEY to docType)
        }
    }
}
