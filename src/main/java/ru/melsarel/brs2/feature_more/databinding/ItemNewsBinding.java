/*
 * Gives typed access to the single text view of the item_news layout. inflate creates the tree,
 * and bind finds tv_news under its root, casts the root to ConstraintLayout and returns the
 * binding; if tv_news is absent, bind throws a NullPointerException naming it.
 */
package ru.melsarel.brs2.feature_more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_more.R;

public final class ItemNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNews;

    private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNews) {
        this.rootView = rootView;
        this.tvNews = tvNews;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs a non-null parent when attachToParent is true, because addView is called on it after
     * inflating with attachToRoot false.
     */
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the labeled block has one exit; id already holds R.id.tv_news if that
        // exit is taken.
        missingId: {
            id = R.id.tv_news;
            TextView tvNews = ViewBindings.findChildViewById(rootView, id);
            if (tvNews == null) {
                break missingId;
            }

            return new ItemNewsBinding((ConstraintLayout) rootView, tvNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
