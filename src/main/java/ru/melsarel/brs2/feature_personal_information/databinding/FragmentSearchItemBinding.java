/*
 * Binds a layout that holds a LinearLayoutCompat toolbar row, a close image, a title text, a
 * nested text-input search binding and a RecyclerView. bind looks up the five children in field
 * order, wraps the search input in its own binding and builds an object whose fields are all
 * final. It throws with the resource name of the first child it cannot find.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class FragmentSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LayoutTextInputSearchBinding searchView;

  /**
   * toolbar is a plain LinearLayoutCompat found by R.id.toolbar, not a nested binding like
   * searchView.
   */
  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSearchItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeButton, @NonNull RecyclerView rvItems,
      @NonNull LayoutTextInputSearchBinding searchView, @NonNull LinearLayoutCompat toolbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rvItems = rvItems;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is this layout's top view and not parent; parent is still
    // passed so layout params are generated.
    View root = inflater.inflate(R.layout.fragment_search_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID first, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Only the container is found here; LayoutTextInputSearchBinding.bind resolves the input's
      // inner views.
      LayoutTextInputSearchBinding binding_searchView = LayoutTextInputSearchBinding.bind(searchView);

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a LinearLayoutCompat for this cast to pass.
      return new FragmentSearchItemBinding((LinearLayoutCompat) rootView, closeButton, rvItems,
          binding_searchView, toolbar, tvTitle);
    }
    // Resolves the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
