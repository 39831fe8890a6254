/*
 * Shows a list of news previews and passes taps on them to the view model. onCreate injects the
 * lazily provided view model factory and starts loading, so loading happens once per fragment
 * instance and not each time only the view is rebuilt, such as on return from the back stack. Once
 * the view exists, setupRecyclerView creates the adapter and collects the view model's news state.
 * That state switches the progress indicator and submits lists. Success and Error are handled the
 * same way, so an error state still shows whatever list it carries.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_news.R
import ru.melsarel.brs2.feature_news.databinding.FragmentNewsBinding
import ru.melsarel.brs2.feature_news.feature_news.di.NewsComponentHolder
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News
import ru.melsarel.brs2.feature_news.feature_news.presentation.adapters.NewsPreviewAdapter
import ru.melsarel.brs2.feature_news.feature_news.presentation.model.NewsState
import ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel.NewsFragmentViewModel
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration

class NewsFragment : Fragment() {

    private var _binding: FragmentNewsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, the only window in which the
     * binding exists.
     */
    private val binding: FragmentNewsBinding
        get() = _binding ?: throw RuntimeException("FragmentNewsBinding == null")
    private lateinit var adapter: NewsPreviewAdapter

    @Inject
    internal lateinit var newsViewModelFactory: dagger.Lazy<NewsFragmentViewModel.Factory>

    /**
     * The factory lambda runs on first access, so that access must come after injection or the
     * lateinit property is still uninitialized.
     */
    private val viewModel by viewModels<NewsFragmentViewModel> { newsViewModelFactory.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the viewModel access below.
        NewsComponentHolder.getComponent().inject(this)
        with(viewModel) {
            loadNews()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view's references while the fragment itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything else uses adapter, since the lateinit adapter is assigned here.
        setupRecyclerView()
        binding.appToolbar.toolbarTitle.setText(R.string.news)
        binding.appToolbar.toolbar.setNavigationButton(activity = requireActivity())
    }

    private fun setupRecyclerView() {
        adapter = NewsPreviewAdapter()
        adapter.setNewsClickListener { openNewsDetailFragment(it) }
        binding.rvNewsList.adapter = adapter
        binding.rvNewsList.addDefaultDividerItemDecoration(
            horizontalOffset = 24.0f,
        )
        // The collector runs on the view lifecycle's scope, so it is cancelled in onDestroyView
        // before _binding is cleared and a new one starts with each recreated view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.newsList.collect {
                when (it) {
                    is NewsState.Loading -> {
                        binding.progress.isVisible = true
                    }
                    is NewsState.Empty -> {
                        // Submits nothing, so any list already shown stays on screen.
                        binding.progress.isInvisible = true
                    }
                    is NewsState.Success -> {
                        showNews(it.news)
                    }
                    is NewsState.Error -> {
                        showNews(it.news)
                    }
                }
            }
        }
    }

    private fun openNewsDetailFragment(selectedNews: Int) {
        viewModel.showOneNews(selectedNews)
    }

    private fun showNews(news: List<News>) {
        // isInvisible keeps the indicator's layout space rather than removing it as GONE would.
        binding.progress.isInvisible = true
        adapter.submitList(news)
    }

}
