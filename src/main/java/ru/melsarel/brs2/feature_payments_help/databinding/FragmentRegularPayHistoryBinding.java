/*
 * Wraps the fragment_regular_pay_history layout in typed references to a toolbar sub-binding, a
 * RecyclerView and an empty-list text view under a LinearLayoutCompat root. Both inflate overloads
 * end in bind, which looks up each required child by id. It then either builds the holder or
 * throws, naming the first id it could not find. The constructor is private, so instances come
 * only from bind, and every field is non-null once bind returns.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.R;

@SuppressWarnings("ClassCanBeRecord")
public final class FragmentRegularPayHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding appToolbar;

    @NonNull
    public final RecyclerView rvDocuments;

    @NonNull
    public final AppCompatTextView tvEmptyList;

    private FragmentRegularPayHistoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutToolbar0ElevationWithNavBinding appToolbar,
            @NonNull RecyclerView rvDocuments, @NonNull AppCompatTextView tvEmptyList) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.rvDocuments = rvDocuments;
        this.tvEmptyList = tvEmptyList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegularPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegularPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false keeps the returned view equal to the layout root rather
        // than the parent, while the parent still supplies layout params; attaching is done by
        // hand just below.
        View root = inflater.inflate(R.layout.fragment_regular_pay_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegularPayHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one failure exit: each null lookup breaks out with id still
        // holding the id that failed, which skips the return.
        missingId: {
            id = R.id.app_toolbar;
            View appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }
            // The included toolbar view is bound only after its null check; if that nested bind
            // throws, the later lookups are never reached.
            LayoutToolbar0ElevationWithNavBinding binding_appToolbar = LayoutToolbar0ElevationWithNavBinding.bind(appToolbar);

            id = R.id.rv_documents;
            RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rvDocuments == null) {
                break missingId;
            }

            id = R.id.tv_empty_list;
            AppCompatTextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missingId;
            }

            return new FragmentRegularPayHistoryBinding((LinearLayoutCompat) rootView,
                    binding_appToolbar, rvDocuments, tvEmptyList);
        }
        // Turns the numeric id into its resource name, such as something ending in
        // id/rv_documents, so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
