/*
 * Binds the news_fragment layout to typed fields: a FrameLayout root containing a swipe-refresh
 * layout, a nested scroll view, an Epoxy recycler view, an included progress layout, a load-more
 * button and a scroll-to-top floating action button. bind finds the six children in that order and
 * returns an instance only when all exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.privivio.familyroom.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privivio.familyroom.beta.R;

public final class NewsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * A nested binding, not a plain view: the included view is handed to NewsProgressBinding.bind,
   * which casts it to FrameLayout. The included layout's root must therefore be a FrameLayout.
   */
  @NonNull
  public final NewsProgressBinding progressBar;

  @NonNull
  public final Button buttonLoadMore;

  @NonNull
  public final FloatingActionButton fabScrollToTop;

  private NewsFragmentBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull NestedScrollView nestedScrollView, @NonNull EpoxyRecyclerView recyclerView, @NonNull NewsProgressBinding progressBar, @NonNull Button buttonLoadMore, @NonNull FloatingActionButton fabScrollToTop) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.buttonLoadMore = buttonLoadMore;
    this.fabScrollToTop = fabScrollToTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root. Attaching happens afterwards
    // through parent.addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the message after a break names the view that was
      // absent. With no fabScrollToTop, the five earlier views are found and dropped and the error
      // names fabScrollToTop.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Found as a plain View because only its root is needed here; its type is checked by the
      // cast in NewsProgressBinding.bind.
      View progressBarView = rootView.findViewById(id);
      if (progressBarView == null) {
        break missingId;
      }
      NewsProgressBinding progressBar = NewsProgressBinding.bind(progressBarView);

      id = R.id.buttonLoadMore;
      Button buttonLoadMore = rootView.findViewById(id);
      if (buttonLoadMore == null) {
        break missingId;
      }

      id = R.id.fabScrollToTop;
      FloatingActionButton fabScrollToTop = rootView.findViewById(id);
      if (fabScrollToTop == null) {
        break missingId;
      }

      return new NewsFragmentBinding((FrameLayout) rootView, swipeRefreshLayout, nestedScrollView, recyclerView, progressBar, buttonLoadMore, fabScrollToTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
