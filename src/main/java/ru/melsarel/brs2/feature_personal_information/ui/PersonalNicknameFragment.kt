/*
 * Shows the screen for changing the client's nickname and sends the trimmed text to
 * PersonalNicknameViewModel when Save is tapped. The fragment injects its dependencies, builds the
 * view, and then collects the view model's ScreenState through render. render drives the progress
 * overlay, the button, the error layout, the confirmation toast and the exit from the screen.
 */
package ru.melsarel.brs2.feature_personal_information.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentPersonalNicknameBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalNicknameViewModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

/**
 * Nickname: how the bank addresses the client. Saving sends the new nickname and, once stored,
 * closes the screen.
 */
class PersonalNicknameFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: Lazy<PersonalNicknameViewModel.Factory>

    /**
     * The delegate is lazy, so viewModelFactory must be injected before viewModel is first read.
     */
    private val viewModel: PersonalNicknameViewModel by viewModels { viewModelFactory.get() }

    private var _binding: FragmentPersonalNicknameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything touches viewModel, which needs the factory.
        PersonalInformationComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPersonalNicknameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep views that were destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarPersonalNickname.toolbarTitle.setText(R.string.pi_nickname)
            toolbarPersonalNickname.toolbar.onBackPressed(requireActivity())
            actionDoneButton.setText(R.string.pi_save)
            actionDoneButton.onSafeClick {
                // Null text becomes an empty string and surrounding spaces are removed, so "  Max
                // " is sent as "Max".
                viewModel.changePersonalNickname(editTextNickname.text?.toString().orEmpty().trim())
            }
        }
        observeOnLifecycle { viewModel.getPersonalDataState().collect(::render) }
    }

    /**
     * Loading hides nothing but shows progress and blocks Save; Error shows the error layout and
     * toasts only a non-empty message; Success toasts and leaves the screen.
     */
    private fun render(state: ScreenState<String>) = with(binding) {
        progressLayout.isVisible = state is ScreenState.Loading
        actionDoneButton.isEnabled = state !is ScreenState.Loading
        errorLayout.root.isVisible = state is ScreenState.Error
        when (state) {
            is ScreenState.Success -> {
                toastShort(getString(R.string.pi_saved))
                // Uses the activity's back dispatcher, so leaving goes through the same path as a
                // system back press.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            is ScreenState.Error -> if (state.msg.isNotEmpty()) toastShort(state.msg)
            else -> Unit
        }
    }
}
