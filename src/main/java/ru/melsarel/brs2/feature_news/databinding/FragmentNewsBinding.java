/*
 * Binds the news list layout's views to typed fields. inflate creates R.layout.fragment_news
 * unattached, adds the root to the parent only when asked, and then calls bind. bind looks up each
 * required child by id and wraps the toolbar child in its own LayoutToolbarBinding. If an id is
 * not found, bind throws a NullPointerException naming that id's resource, so a layout missing one
 * of these views fails at bind time.
 */
package ru.melsarel.brs2.feature_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_news.R;

/**
 * Binds the news list layout (fragment_news): toolbar, list and progress.
 */
public final class FragmentNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding appToolbar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvNewsList;

    private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding appToolbar, @NonNull ProgressBar progress,
            @NonNull RecyclerView rvNewsList) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.progress = progress;
        this.rvNewsList = rvNewsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, which bind needs,
        // instead of the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being looked up when break missingId leaves the block, so the message
        // below names the first missing view. For example, a layout without the progress bar stops
        // at R.id.progress.
        missingId: {
            id = R.id.app_toolbar;
            View appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_appToolbar = LayoutToolbarBinding.bind(appToolbar);

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rv_news_list;
            RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
            if (rvNewsList == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which is the type getRoot returns.
            return new FragmentNewsBinding((ConstraintLayout) rootView, binding_appToolbar, progress,
                    rvNewsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
