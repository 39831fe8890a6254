/*
 * Runs the screen where a user types a new password twice while restoring access. getInstance
 * stores a ResetPasswordInitModel in the fragment arguments, and onCreateView reads it back and
 * passes it to the view model's init. Keystrokes from both fields go to the view model through
 * text watchers. The view model's uiState comes back through updateUI, which drives the loading
 * display, the button state, the field texts and the error messages. One-off events arrive
 * separately as toasts or dialogs, and injection in onCreate must happen before the lazy view
 * model is first read.
 */
package ru.melsarel.brs2.feature_sign.ui.restore_access

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melsarel.brs2.feature_sign.databinding.ChangePasswordLayoutBinding
import ru.melsarel.brs2.feature_sign.di.SignComponentHolder
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordChangePwdUIModel
import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordInitModel
import ru.melsarel.brs2.feature_sign.presenter.reset_password.ResetPasswordChangePwdViewModel
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.addDotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.startDotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.stopDotProgressBar
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.disableCopyPaste
import ru.melsarel.brs2.utils.setObserveChangedFocusForHideKeyboard
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setViewAndChildrenClickable
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.navigation.SlideInScreen

class ResetPasswordChangePwdFragment : Fragment(), SlideInScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which happens in onCreateView after onCreate has injected the
     * factory. Reading it before injection would throw, because viewModelFactory is lateinit.
     */
    private val changePwdViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ResetPasswordChangePwdViewModel::class.java]
    }

    private var _binding: ChangePasswordLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroy. Outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until initUI runs. updateUI uses it to choose between dots inside the continue
     * button and the full-screen progress panel.
     */
    private var dotProgressBar: DotProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SignComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChangePasswordLayoutBinding.inflate(inflater, container, false)
        // From API 33 the typed getParcelable overload is used. Older releases use the untyped
        // overload with a safe cast. In both cases, missing arguments or a value of another type
        // give null, and that null is passed to init.
        val model = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(RESET_PWD_INIT_KEY, ResetPasswordInitModel::class.java)
            } else {
                it.getParcelable<Parcelable>(RESET_PWD_INIT_KEY) as? ResetPasswordInitModel
            }
        }
        // Runs on every view creation, so the view model may receive init again with the same
        // model after the view is recreated.
        changePwdViewModel.init(model)
        return binding.root
    }

    override fun onDestroy() {
        // The binding is cleared here rather than when the view is destroyed, so it stays
        // reachable until the fragment itself is destroyed.
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are registered before initUI. If a state arrives first, dotProgressBar is
        // still null and updateUI falls back to the progress panel.
        observeUIState()
        observeEvents()
        initUI()
    }

    private fun initTextInput() {
        with(binding.passwordEditText) {
            disableCopyPaste()
            addTextChangedListener(object : TextWatcher {
                // Sends the whole current text on every edit. A null Editable is skipped, so the
                // view model is not called in that case.
                override fun afterTextChanged(pwd: Editable?) {
                    pwd?.let {
                        changePwdViewModel.setPassword(it.toString())
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            setObserveChangedFocusForHideKeyboard()
        }

        with(binding.repeatPasswordEditText) {
            disableCopyPaste()
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(pwd: Editable?) {
                    pwd?.let {
                        changePwdViewModel.setRepeatPassword(it.toString())
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            setObserveChangedFocusForHideKeyboard()
        }
    }

    private fun initUI() {
        initTextInput()
        val rootView = binding.relativeContainerContinue
        val btnContinue = binding.continueButton
        // The dots are attached to the container that holds the continue button. Once this value
        // is non-null, updateUI switches to the dot-based loading display.
        dotProgressBar = rootView.addDotProgressBar(btnContinue)
        binding.toolbarSetPass.toolbarTitle.text = getString(R.string.create_pass)
        binding.toolbarSetPass.toolbar.setNavigationButton {
            changePwdViewModel.cancel()
        }
        binding.continueButton.setOnClickListener {
            changePwdViewModel.changePassword()
        }
        binding.ivInfo.setOnClickListener {
            requireContext().showDialog(R.string.change_password_requirements_info)
        }
    }

    private fun observeEvents() {
        observeOnLifecycle {
            changePwdViewModel.eventState.collect {
                // Unwraps the event. Any event type other than Toast or Dialog is ignored.
                when (val event = it.getValue()) {
                    is UIEvents.Toast -> {
                        toastShort(event.msg)
                    }

                    is UIEvents.Dialog -> {
                        showDialog(event.dialog)
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            changePwdViewModel.uiState.collect { state ->
                updateUI(state)
            }
        }
    }

    internal fun updateUI(state: ResetPasswordChangePwdUIModel) {
        val binding = this.binding
        // With dots available, loading animates the continue button and makes the whole layout
        // unclickable. When loading ends, clicks are restored. Without dots, the progress panel is
        // shown or hidden instead.
        if (dotProgressBar != null) {
            if (state.isLoading) {
                binding.continueButton.startDotProgressBar(dotProgressBar!!)
                binding.root.setViewAndChildrenClickable(false)
            } else {
                binding.continueButton.stopDotProgressBar(dotProgressBar!!)
                binding.root.setViewAndChildrenClickable(true)
            }
        } else {
            if (state.isLoading) {
                binding.progressLayout.progressPanel.showInstant()
            } else {
                binding.progressLayout.progressPanel.goneInstant()
            }
        }
        // This branch only shows the panel and never hides it. Hiding happens only in the
        // isLoading branch, and only when dotProgressBar is null.
        if (state.isLoadingCancel) {
            binding.progressLayout.progressPanel.showInstant()
        }
        binding.continueButton.isEnabled = state.isEnableContinueButton
        // Both fields are written back from state through setTextIfNotEquals. Their watchers
        // forward any text change to the view model again.
        binding.passwordEditText.setTextIfNotEquals(state.password)
        binding.repeatPasswordEditText.setTextIfNotEquals(state.repeatPassword)
        // A null error in state clears the error shown under the field.
        binding.passwordTextInputLayout.error = state.newPassError?.getString(requireContext())
        binding.repeatPasswordTextInputLayout.error = state.confirmPassError?.getString(requireContext())
    }

    companion object {
        private const val RESET_PWD_INIT_KEY = "reset_pwd_init_key"

        /**
         * The model goes into the arguments bundle rather than a constructor parameter, so the
         * framework restores it when it recreates the fragment. The key is the same one read in
         * onCreateView.
         */
        fun getInstance(data: ResetPasswordInitModel): ResetPasswordChangePwdFragment {
            val changePwdFragment = ResetPasswordChangePwdFragment()
            val args = Bundle()
            args.putParcelable(RESET_PWD_INIT_KEY, data)
            changePwdFragment.arguments = args
            return changePwdFragment
        }
    }
}
