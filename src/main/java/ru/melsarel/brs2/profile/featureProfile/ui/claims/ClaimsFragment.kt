/*
 * Shows a list of claims, a progress indicator or an error toast, driven by a state flow from the
 * view model. onCreate injects the view-model factory, onCreateView inflates the binding, and
 * onViewCreated sets up the toolbar and add button, requests claims and starts collecting states.
 * Each state goes to one show method, which sets the progress, content and claims-card visibility
 * together. Taps on a claim or on the add button are passed to the view model to open other
 * screens.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.FragmentClaimsBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimsModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.ClaimsDataState
import ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.ClaimsAdapter
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.ClaimsViewModel
import ru.melsarel.brs2.utils.onBackPressed

class ClaimsFragment : Fragment() {

    private var _binding: FragmentClaimsBinding? = null

    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * The lambda reads viewModel only when a claim is tapped, so the lazy view model is never
     * created while the field is being initialised.
     */
    private val claimClickListener: (Claim) -> Unit = { claim ->
        viewModel.openClaimOperationScreen(claim)
    }

    @Inject
    internal lateinit var viewModelFactory: Lazy<ClaimsViewModel.Factory>
    /**
     * The viewModels delegate is lazy, so the factory is only resolved on first access, which must
     * come after injection in onCreate.
     */
    private val viewModel: ClaimsViewModel by viewModels { viewModelFactory.get() }

    private fun setContentVisibility(isVisible: Boolean) {
        with(binding) {
            contentLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun setProgressVisibility(isVisible: Boolean) {
        with(binding) {
            progress.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun setClaimsVisibility(isVisible: Boolean) {
        with(binding) {
            cardViewClaims.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The content stays visible but the claims card is hidden, so a list shown earlier disappears
     * on error. requireContext throws if the fragment is detached.
     */
    private fun showError(textError: String) {
        setProgressVisibility(false)
        setContentVisibility(true)
        setClaimsVisibility(false)
        Toast.makeText(
            requireContext(),
            textError,
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * The claims card's visibility is left as the last Success or Error state set it.
     */
    private fun showProgress() {
        setProgressVisibility(true)
        setContentVisibility(false)
    }

    private fun showSuccess(claimsModel: ClaimsModel) {
        setProgressVisibility(false)
        setContentVisibility(true)
        // An empty list hides the claims card; a non-empty list shows it again.
        if (claimsModel.claims.isNotEmpty()) {
            setClaimsVisibility(true)
            // Each Success builds a new adapter, so two Success emissions create two adapters and
            // the second replaces the first.
            val adapter = ClaimsAdapter(claimClickListener)
            binding.rvClaims.adapter = adapter
            adapter.submitList(claimsModel.claims)
        } else {
            setClaimsVisibility(false)
        }
    }

    private fun subscribeViewModel() {
        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.claimDataState.collect { state ->
                when (state) {
                    is ClaimsDataState.Claim.Error -> {
                        showError(state.msg)
                    }

                    ClaimsDataState.Claim.Loading -> {
                        showProgress()
                    }

                    is ClaimsDataState.Claim.Success -> {
                        showSuccess(state.claimsModel)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything touches viewModel, or the lateinit factory is read
        // uninitialised.
        ProfileComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentClaimsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarClaim.toolbarTitle.text = getString(R.string.claims)
            toolbarClaim.toolbar.onBackPressed(requireActivity())
            addClaim.setOnClickListener {
                viewModel.openCreateStatementScreen()
            }
            // This only starts the load. Its outcome reaches the UI through claimDataState, which
            // is collected in the next step.
            viewModel.getClaims()
        }
        subscribeViewModel()
    }
}
