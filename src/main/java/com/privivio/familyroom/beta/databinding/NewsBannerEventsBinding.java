/*
 * Binds news_banner_events, a LinearLayout root with an included carousel_item block, an
 * ImageView, three TextViews and a Button. bind resolves includeBranding first and builds its
 * nested CarouselItemBinding right away. It then finds imageView, textView, textViewTitle,
 * textViewDate and buttonAdd in that order. The first absent ID, outer or inner, stops binding
 * with a NullPointerException that names it, so a returned binding always has every field set.
 */
package com.privivio.familyroom.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.privivio.familyroom.beta.R;

public final class NewsBannerEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselItemBinding includeBranding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final Button buttonAdd;

  private NewsBannerEventsBinding(@NonNull LinearLayout rootView, @NonNull CarouselItemBinding includeBranding, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textViewTitle, @NonNull TextView textViewDate, @NonNull Button buttonAdd) {
    this.rootView = rootView;
    this.includeBranding = includeBranding;
    this.imageView = imageView;
    this.textView = textView;
    this.textViewTitle = textViewTitle;
    this.textViewDate = textViewDate;
    this.buttonAdd = buttonAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBannerEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBannerEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because it receives the root
    // through addView.
    View root = inflater.inflate(R.layout.news_banner_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBannerEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeBranding;
      View includeBrandingView = rootView.findViewById(id);
      if (includeBrandingView == null) {
        break missingId;
      }
      // This runs before the remaining outer checks, so a broken include fails with the inner ID
      // even if outer views are missing too.
      CarouselItemBinding includeBranding = CarouselItemBinding.bind(includeBrandingView);

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // carousel_item also defines R.id.textView. findViewById returns the first match found
      // anywhere in the subtree, and the included block is part of that subtree.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      Button buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if news_banner_events does not start with a
      // LinearLayout.
      return new NewsBannerEventsBinding((LinearLayout) rootView, includeBranding, imageView, textView, textViewTitle, textViewDate, buttonAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
