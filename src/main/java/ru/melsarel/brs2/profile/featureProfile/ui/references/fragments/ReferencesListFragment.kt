/*
 * Shows a list of references and appeals under a toolbar, with a toggle between two tabs, and
 * redraws it for each ReferencesState the view model emits. Row clicks go from the adapter
 * listener to the view model, except phone and link actions, which the fragment handles itself.
 * The view model is built lazily from an injected factory, so onCreate must inject before anything
 * reads it. After that, initViews wires the toggle, the decorations and the adapter, and
 * subscribeViewModel passes each state to updateUI.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.FragmentReferencesListBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesState
import ru.melsarel.brs2.profile.featureProfile.ui.references.ReferencesAppealAdapter
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferencesListViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.dial
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator

class ReferencesListFragment :
    BaseFragment<FragmentReferencesListBinding>(FragmentReferencesListBinding::inflate) {

    /**
     * Filled by ProfileComponentHolder in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Keyed to this fragment's ViewModelStore, so repeated reads return the same instance; the
     * first read must happen after injection.
     */
    internal val viewModel: ReferencesListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReferencesListViewModel::class.java]
    }

    /**
     * The listener splits actions: dial and browse run in the fragment, while every other click
     * goes to the view model with the id or number that the row passes.
     */
    private val adapter by lazy {
        ReferencesAppealAdapter(
            object : ReferencesAppealAdapter.Listener {
                override fun onAppealClick(regNumber: String) {
                    viewModel.clickOnAppeal(regNumber)
                }

                override fun onContactSupport(phone: String) {
                    dial(phone)
                }

                override fun onBrowse(url: String) {
                    browse(url)
                }

                override fun onReferenceOrderedClick(referenceId: Int) {
                    viewModel.clickOnReferenceOrdered(referenceId)
                }

                override fun onReferencesClick(number: Int) {
                    viewModel.clickOnReference(number)
                }

                override fun onReferencesGroupClick(groupId: Int) {
                    viewModel.clickOnReferenceGroup(groupId)
                }

                override fun onOpenChatScreen() {
                    viewModel.openChatScreen()
                }

                override fun onOpenCreateStatementScreen() {
                    viewModel.openCreateStatementScreen()
                }

                override fun onOpenOfficesAndATMsScreen() {
                    viewModel.openOfficesAndATMsScreen()
                }
            }
        )
    }

    /**
     * True only when the checked toggle button is btn_available_references; any other button, or
     * no selection, gives false.
     */
    private fun isExactValueSelected() =
        with(binding.toggleReferences) {
            checkedButtonId == R.id.btn_available_references
        }

    /**
     * The shimmer follows the tab in view. If isAvailableActive is false and isOrderedLoading is
     * true, the second clause holds and the shimmer starts, whatever isAvailableLoading is. If
     * isAvailableActive is true and only isOrderedLoading is true, it stops.
     */
    internal fun updateUI(state: ReferencesState) {
        showLoading(state.showLoader)
        if ((state.isAvailableLoading && state.isAvailableActive) ||
            (state.isOrderedLoading && !state.isAvailableActive)
        ) {
            binding.shimmer.startShimmerVisible()
        } else {
            binding.shimmer.stopShimmerGone()
        }
        // The list is submitted on every state, whether or not the loader or shimmer is showing.
        adapter.submitList(state.uiList)
    }

    override fun initViews() {
        with(binding.referencesListToolbar) {
            toolbarTitle.setText(ru.melsarel.brs2.utils.R.string.reference_data)
            toolbar.onBackPressed(requireActivity())
        }

        // Runs on every check change, including unchecking, and sends the toggle's current
        // selection rather than the id of the button that changed.
        binding.toggleReferences.addOnButtonCheckedListener { _, _, _ ->
            viewModel.switchActiveReference(isExactValueSelected())
        }
        binding.referencesListRecycler.setOnScrollAppbarElevation(binding.referencesListToolbar.appbar)
        // Shared offset for most row types: 8dp in the second argument and zero in the other
        // three.
        val decors = OffsetDecorator(
            0.getDp(),
            8.getDp(),
            0.getDp(),
            0.getDp()
        )
        // Offsets are matched to rows by the view type value from ItemType; EMPTY_LIST alone gets
        // its own decorator, with 16dp in all four arguments.
        binding.referencesListRecycler.addItemDecoration(
            DecoratorBuilder()
                .offsets(
                    listOf(
                        TypedDecor(ReferencesAppealAdapter.ItemType.TITLE.value, decors),
                        TypedDecor(ReferencesAppealAdapter.ItemType.REFERENCE.value, decors),
                        TypedDecor(ReferencesAppealAdapter.ItemType.REFERENCE_GROUP.value, decors),
                        TypedDecor(ReferencesAppealAdapter.ItemType.APPEAL.value, decors),
                        TypedDecor(
                            ReferencesAppealAdapter.ItemType.EMPTY_LIST.value,
                            OffsetDecorator(16.getDp(), 16.getDp(), 16.getDp(), 16.getDp())
                        ),
                        TypedDecor(ReferencesAppealAdapter.ItemType.APPEAL_INFO.value, decors),
                        TypedDecor(ReferencesAppealAdapter.ItemType.REFERENCE_ORDERED.value, decors),
                    )
                ).build()
        )

        // The adapter is attached after the decoration, so the first layout already applies the
        // offsets.
        binding.referencesListRecycler.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate and before any read of viewModel, because the lazy
        // property needs viewModelFactory.
        ProfileComponentHolder.component.inject(this)
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            // Each emitted state updates the loader, the shimmer and the list through updateUI.
            viewModel.viewState.collect { updateUI(it) }
        }
    }
}
