/*
 * Shows one group of references in a list, filled either from a single ReferenceGroup or from a
 * group name plus a list of ReferenceModel items, both passed in the fragment arguments. onCreate
 * injects dependencies, reads whichever arguments were set and passes them to the view model
 * through two init calls. initViews wires the toolbar and recycler, and subscribeViewModel pushes
 * each emitted state into the toolbar title and the adapter. Clicks on language or reference rows
 * go straight back to the view model. Injection has to run before viewModel is first read, because
 * its lazy delegate uses viewModelFactory.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.profile.databinding.FragmentReferencesGroupBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.references.MultiLangReferenceItemUiModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceGroup
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceModel
import ru.melsarel.brs2.profile.featureProfile.ui.references.ReferencesAppealAdapter
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferencesGroupViewModel
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator

class ReferencesGroupFragment :
    BaseFragment<FragmentReferencesGroupBinding>(FragmentReferencesGroupBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access; reading it before inject() runs makes the lateinit viewModelFactory
     * throw.
     */
    private val viewModel: ReferencesGroupViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ReferencesGroupViewModel::class.java]
    }

    /**
     * The listener holds no state of its own and only forwards each row click to the view model,
     * so the view model decides what a click does.
     */
    private val adapter by lazy {
        ReferencesAppealAdapter(object : ReferencesAppealAdapter.Listener {
            override fun onLanguageClick(langItem: MultiLangReferenceItemUiModel) {
                viewModel.onLangClick(langItem)
            }

            override fun onReferencesClick(number: Int) {
                viewModel.clickOnReference(number)
            }
        })
    }


    override fun initViews() {
        binding.referencesGroupToolbar.apply {
            toolbar.onBackPressed(requireActivity())
        }
        binding.referencesGroupRecycler.apply {
            setOnScrollAppbarElevation(binding.referencesGroupToolbar.appbar)
            adapter = this@ReferencesGroupFragment.adapter
            // All three row types get the same offsets: only the second argument is nonzero, at 8
            // dp. A row type left out of this list gets no offset from this decorator.
            addItemDecoration(DecoratorBuilder().offsets(
                listOf(
                    TypedDecor(
                        ReferencesAppealAdapter.ItemType.LANGUAGE.value,
                        OffsetDecorator(0.getDp(), 8.getDp(), 0.getDp(), 0.getDp())
                    ),
                    TypedDecor(
                        ReferencesAppealAdapter.ItemType.TITLE.value,
                        OffsetDecorator(0.getDp(), 8.getDp(), 0.getDp(), 0.getDp())
                    ),
                    TypedDecor(
                        ReferencesAppealAdapter.ItemType.REFERENCE.value,
                        OffsetDecorator(0.getDp(), 8.getDp(), 0.getDp(), 0.getDp())
                    )
                )
            ).build())
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before viewModel is touched on the init call below.
        ProfileComponentHolder.component.inject(this)
        // Typed bundle getters are only available from API 33
        val group = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(REFERENCE_GROUP_KEY, ReferenceGroup::class.java)
        } else {
            // The safe cast turns a missing key or a value of another type into null rather than
            // throwing.
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(REFERENCE_GROUP_KEY) as? ReferenceGroup
        }
        // Both init calls always run. After either factory only its own keys exist, so the other
        // call gets nulls: the name-and-list factory leaves group null here.
        viewModel.init(group)
        val groupName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(GROUP_NAME_KEY, TextData::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(GROUP_NAME_KEY) as? TextData
        }
        val references = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(REFERENCES_KEY, ReferenceModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<ReferenceModel>(REFERENCES_KEY)
        }
        // references is null when the group factory was used; toList turns the bundle's ArrayList
        // into a List.
        viewModel.init(
            groupName,
            references?.toList()
        )
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            // Each new state replaces both the toolbar title and the whole list shown by the
            // adapter.
            viewModel.viewState.collect {
                binding.referencesGroupToolbar.toolbarTitle.setText(it.toolbarTitle)
                adapter.submitList(it.uiList)
            }
        }
    }

    companion object {

        private const val REFERENCE_GROUP_KEY = "group"
        private const val GROUP_NAME_KEY = "groupName"
        private const val REFERENCES_KEY = "references"

        /**
         * Sets only the group key, so groupName and references read back as null in onCreate.
         */
        fun newInstance(group: ReferenceGroup): ReferencesGroupFragment =
            ReferencesGroupFragment().apply {
                arguments = bundleOf(REFERENCE_GROUP_KEY to group)
            }

        /**
         * Sets only the name and list keys, so the group read in onCreate is null.
         */
        fun newInstance(
            groupName: TextData,
            references: List<ReferenceModel>
        ): ReferencesGroupFragment = ReferencesGroupFragment().apply {
            arguments = bundleOf(
                GROUP_NAME_KEY to groupName,
                REFERENCES_KEY to references
            )
        }

    }


}
