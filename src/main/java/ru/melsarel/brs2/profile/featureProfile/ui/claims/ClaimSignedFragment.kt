/*
 * Shows a confirmation screen for a signed claim that arrives as a serialized Claim argument.
 * getInstance packs the claim into the fragment arguments, and onViewCreated reads it back, fills
 * the date, number and topic rows, and sets up the toolbar and back handling. Both the system back
 * press and the toolbar arrow go back to the claims screen through the global router, while the
 * bottom button goes to the main screen. The injection in onCreate must run before any of these
 * navigation calls.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.FragmentClaimSignedBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.Screen

class ClaimSignedFragment : Fragment() {

    @Inject
    lateinit var navigation: ProfileNavDependencies

    private var _binding: FragmentClaimSignedBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView has run.
     */
    private val binding get() = _binding!!

    private fun backToClaimsScreen() {
        // Cicerone's backTo pops the global stack back to the claims screen rather than adding a
        // new one.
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
        _binding = FragmentClaimSignedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the arguments lack CLAIM, so the fragment must be built through
        // getInstance.
        val claim = requireArguments().getSerializable(CLAIM) as Claim

        showClaimInformation(claim)

        // Tied to viewLifecycleOwner so the callback is removed with the view, and enabled from
        // the start so it catches every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backToClaimsScreen()
            }
        })

        binding.toolbarClaimSigned.toolbarTitle.text = getString(R.string.claim_signed_title)
        binding.toolbarClaimSigned.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        binding.toolbarClaimSigned.toolbar.setNavigationOnClickListener {
            // Going through the dispatcher sends the arrow click to the callback above, so it also
            // ends on the claims screen.
            requireActivity().onBackPressed()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun showClaimInformation(claim: Claim) = with(binding) {
        layoutDate.tvTitle.text = getString(R.string.date)
        // Shows today's device date, not a date taken from the claim, with the month spelled out
        // in the default locale.
        layoutDate.tvValue.text = SimpleDateFormat("dd MMMM yyyy").format(Date())
        layoutNumber.tvTitle.text = getString(R.string.number)
        // A null registration number shows as an empty value.
        layoutNumber.tvValue.text = claim.regNumber ?: ""
        layoutClaim.tvTitle.text = getString(R.string.claim)
        layoutClaim.tvValue.text = claim.topic

        buttonBackToMain.setOnClickListener {
            backToMainScreen()
        }
    }

    companion object {

        private const val CLAIM = "CLAIM"

        private fun createArgs(claim: Claim): Bundle {
            return Bundle().apply {
                putSerializable(CLAIM, claim)
            }
        }

        /**
         * Use this instead of the constructor so that the arguments read in onViewCreated are
         * present.
         */
        fun getInstance(claim: Claim): ClaimSignedFragment {
            return ClaimSignedFragment().apply {
                arguments = createArgs(claim)
            }
        }
    }

}
