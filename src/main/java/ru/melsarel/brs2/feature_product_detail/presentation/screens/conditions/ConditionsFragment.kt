/*
 * Shows a vertical list of product conditions that are passed in through the fragment arguments,
 * and each row opens its document link through the shared ProductDetailViewModel. newInstance
 * sorts the conditions by docPriority and stores them in a Bundle. onViewCreated reads them back,
 * drops entries with an empty docLink and submits the rest to ConditionsAdapter.
 * ProductDetailComponentHolder.component must inject viewModelFactory in onCreate before the lazy
 * viewModel is first read.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.screens.conditions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import javax.inject.Inject
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.databinding.FragmentConditionsBinding
import ru.melsarel.brs2.feature_product_detail.di.ProductDetailComponentHolder
import ru.melsarel.brs2.feature_product_detail.presentation.screens.conditions.adapter.ConditionsAdapter
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ProductDetailViewModel
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator
import ru.melsarel.brs2.utils.getPx
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.setNavigationButton

/**
 * Фрагмент условий
 */
class ConditionsFragment : Fragment() {

    /**
     * Set in onCreateView and read through the binding getter below.
     */
    private var _binding: FragmentConditionsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so that viewModelFactory, which is only assigned by injection in onCreate, exists on
     * first access; the view model is scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ProductDetailViewModel::class.java)
    }

    /**
     * Each row click passes the condition's docLink to viewModel.openPdf, so the lazy viewModel
     * may first be resolved at click time.
     */
    private val adapter: ConditionsAdapter by lazy {
        ConditionsAdapter { viewModel.openPdf(it) }
    }

    /**
     * Non-null access to _binding; it throws NullPointerException if read before onCreateView has
     * run.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything reads viewModel, because reading the lateinit viewModelFactory
        // before injection throws.
        ProductDetailComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
    }

    /**
     * Инициализация вью
     */
    private fun initView(binding: FragmentConditionsBinding) {
        with(binding) {
            appToolbar.toolbar.setNavigationButton {
                viewModel.navigateBack()
            }
            appToolbar.toolbarTitle.text = getString(R.string.conditions)

            conditionsRecycler.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                this.adapter = this@ConditionsFragment.adapter
                // Adds a rounded underlay, with 16f converted by getPx, only behind items of view
                // type CONDITION_ITEM_TYPE; the adapter reports that type for every position, so
                // every row gets it.
                addItemDecoration(
                    DecoratorBuilder()
                        .underlay(
                            TypedDecor(
                                ConditionsAdapter.CONDITION_ITEM_TYPE,
                                RoundDecorator(16f.getPx())
                            )
                        )
                        .build()
                )
            }

            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // create the fragment with newInstance.
            val bundle = requireArguments()
            // API 33 (Tiramisu) and later use the typed overload, and older versions use the
            // deprecated untyped one; both return null if the key is absent.
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(DATA_LIST_KEY, Condition::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<Condition>(DATA_LIST_KEY)
            }
            // The data comes straight from the arguments with no loading step, so the progress
            // indicator is hidden at once.
            conditionsProgress.hide()
            Timber.e(list.toString())
            // Conditions with an empty docLink are dropped because a row's only action is opening
            // that link; a null list is submitted as null, which ListAdapter shows as empty.
            adapter.submitList(
                list?.filter { it.docLink.isNotEmpty() }
            )
        }
    }

    companion object {

        private const val DATA_LIST_KEY = "list"

        /**
         * Sorting by docPriority happens once, here, so the stored order is ascending: priorities
         * 3, 1, 2 are stored as 1, 2, 3, and sortedBy keeps equal priorities in input order.
         */
        @JvmStatic
        fun newInstance(conditions: List<Condition>) = ConditionsFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList only accepts
                // ArrayList.
                val list = arrayListOf<Condition>().apply {
                    addAll(conditions.sortedBy {
                        it.docPriority
                    })
                }
                putParcelableArrayList(DATA_LIST_KEY, list)
            }
        }
    }
}
