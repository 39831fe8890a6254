/*
 * Shows the appeals list and routes its clicks to a view model. In onCreate the fragment injects
 * the view-model factory first, because the lazy view model reads it. initViews sets up the
 * toolbar and the item spacing, then attaches the lazily built adapter. The adapter's listener
 * sends most taps to the view model, but it handles phone numbers and links inside the fragment.
 * subscribeViewModel collects each AppealsState, and updateUI turns it into the shimmer's
 * visibility plus a new adapter list.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references.fragments

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melsarel.brs2.profile.databinding.FragmentReferencesListBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealsState
import ru.melsarel.brs2.profile.featureProfile.ui.references.ReferencesAppealAdapter
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.AppealsListViewModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.dial
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator

class AppealsListFragment : BaseFragment<FragmentReferencesListBinding>(
    FragmentReferencesListBinding::inflate
) {

    /**
     * Set by ProfileComponentHolder in onCreate. Reading the view model before that injection
     * makes this lateinit property throw.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access with this fragment as owner, so later reads return the same
     * AppealsListViewModel instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AppealsListViewModel::class.java]
    }

    /**
     * Only clickOnReference has a block body. The other callbacks are expression bodies that
     * return whatever the view-model calls return.
     */
    private val adapter by lazy {
        ReferencesAppealAdapter(object : ReferencesAppealAdapter.Listener {
            override fun onReferencesClick(number: Int) {
                viewModel.clickOnReference(number)
            }

            override fun onReferencesGroupClick(groupId: Int) =
                viewModel.clickOnReferenceGroup(groupId)

            override fun onAppealClick(regNumber: String) =
                viewModel.clickOnAppeal(regNumber)

            override fun onOpenOfficesAndATMsScreen() = viewModel.openOfficesAndATMsScreen()
            override fun onOpenChatScreen() = viewModel.openChatScreen()
            override fun onOpenCreateStatementScreen() = viewModel.openCreateStatementScreen()
            // Dialing and browsing are done here with the fragment helpers and never reach the
            // view model.
            override fun onContactSupport(phone: String) { dial(phone) }
            override fun onBrowse(url: String) { browse(url) }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay right after super.onCreate and before any use of viewModel, since the lazy
        // delegate needs viewModelFactory.
        ProfileComponentHolder.component.inject(this)
    }

    override fun initViews() {
        binding.referencesListToolbar.run {
            toolbarTitle.setText(R.string.appeals_data)
            toolbar.onBackPressed(requireActivity())
        }
        // Hidden in this fragment, and no code here makes it visible again.
        binding.toggleReferences.goneInstant()
        binding.referencesListRecycler.setOnScrollAppbarElevation(binding.referencesListToolbar.appbar)
        // One OffsetDecorator instance is shared by five item types, with 8dp in its second
        // position and zero elsewhere. EMPTY_LIST alone gets 16dp on all four sides. Types missing
        // from this list get no entry here.
        val decoration = OffsetDecorator(0.dp, 8.dp, 0.dp, 0.dp)
        binding.referencesListRecycler.addItemDecoration(
            DecoratorBuilder()
                .offsets(
                    listOf(
                        TypedDecor(
                            ReferencesAppealAdapter.ItemType.TITLE.value,
                            decoration
                        ),
                        TypedDecor(
                            ReferencesAppealAdapter.ItemType.REFERENCE.value,
                            decoration
                        ),
                        TypedDecor(
                            ReferencesAppealAdapter.ItemType.REFERENCE_GROUP.value,
                            decoration
                        ),
                        TypedDecor(
                            ReferencesAppealAdapter.ItemType.APPEAL.value,
                            decoration
                        ),
                        TypedDecor(
                            ReferencesAppealAdapter.ItemType.EMPTY_LIST.value,
                            OffsetDecorator(16.dp, 16.dp, 16.dp, 16.dp)
                        ),
                        TypedDecor(
                            ReferencesAppealAdapter.ItemType.APPEAL_INFO.value,
                            decoration
                        ),
                    )
                )
                .build()
        )
        // This is where the lazy adapter is first created.
        binding.referencesListRecycler.adapter = adapter
    }

    /**
     * The list is submitted on every state, even while loading. So the shimmer and the old or new
     * items can be on screen at once, with visibility switched only by isLoading.
     */
    private fun updateUI(state: AppealsState) {
        if (state.isLoading) {
            binding.shimmer.startShimmerVisible()
        } else {
            binding.shimmer.stopShimmerGone()
        }
        adapter.submitList(state.uiList)
    }

    override fun subscribeViewModel() {
        // Each emitted viewState fully re-renders the screen through updateUI, and the collection
        // is tied to the lifecycle by observeOnLifecycle.
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                updateUI(state)
            }
        }
    }
}
