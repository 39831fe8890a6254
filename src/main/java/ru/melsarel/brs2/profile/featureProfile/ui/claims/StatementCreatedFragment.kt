/*
 * Shows the confirmation screen after a statement is created. It displays the registration number
 * passed in its arguments and offers a way back to the claims screen or the main screen. Instances
 * should come from getInstance, because onViewCreated calls requireArguments, which throws when no
 * bundle is set. Dependencies are injected in onCreate, before the view is built, so navigation is
 * set by the time any click or back handler runs.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.FragmentStatementCreatedBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.Screen

class StatementCreatedFragment : Fragment() {

    private var _binding: FragmentStatementCreatedBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView sets it or after
     * onDestroy clears it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var navigation: ProfileNavDependencies

    private fun backToClaimsScreen() {
        navigation.globalRouter.backTo(Screen.ClaimsScreen())
    }

    private fun backToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatementCreatedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is registered with viewLifecycleOwner, so it is removed together with the
        // view. While it is enabled it replaces the default back behaviour and sends the user to
        // the claims screen.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        backToClaimsScreen()
                    }
                })

        binding.apply {
            toolbarStatementCreated.toolbarTitle.text =
                getString(R.string.statement_created_title)

            toolbarStatementCreated.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
            toolbarStatementCreated.toolbar.setNavigationOnClickListener {
                // This goes through the activity's back dispatcher, so the toolbar arrow reaches
                // the callback above and also lands on the claims screen.
                requireActivity().onBackPressed()
            }

            // If no number was passed, getString returns null, and String.format receives that
            // null as its argument.
            tvRegNumber.text = String.format(
                getString(R.string.statement_created_reg_number),
                requireArguments().getString(REG_NUMBER)
            )
            tvClaims.setOnClickListener {
                backToClaimsScreen()
            }
            buttonBackToMain.setOnClickListener {
                backToMainScreen()
            }
        }
    }

    companion object {
        private const val REG_NUMBER = "REG_NUMBER"

        private fun createArgs(regNumber: String?): Bundle =
            Bundle().apply {
                putString(REG_NUMBER, regNumber)
            }

        /**
         * This is the only factory that puts the registration number into the arguments that
         * onViewCreated reads.
         */
        fun getInstance(regNumber: String?): StatementCreatedFragment =
            StatementCreatedFragment().apply {
                arguments = createArgs(regNumber)
            }
    }
}
