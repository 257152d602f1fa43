/*
 * Binds news_banner_generic, a LinearLayout root with an included carousel_item block, a content
 * LinearLayout, a CardView, an ImageView and three TextViews. Both inflate overloads end in bind.
 * bind binds the include through CarouselItemBinding.bind and then looks up layoutContent,
 * cardView, imageView, textViewTitle, textViewSubtitle and textViewDate in that order. Each lookup
 * is done once, and the first that finds nothing raises NullPointerException with that ID's
 * resource name, so the fields are never null.
 */
package com.privivio.familyroom.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.privivio.familyroom.beta.R;

public final class NewsBannerGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselItemBinding includeBranding;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewDate;

  private NewsBannerGenericBinding(@NonNull LinearLayout rootView, @NonNull CarouselItemBinding includeBranding, @NonNull LinearLayout layoutContent, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView textViewTitle, @NonNull TextView textViewSubtitle, @NonNull TextView textViewDate) {
    this.rootView = rootView;
    this.includeBranding = includeBranding;
    this.layoutContent = layoutContent;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewDate = textViewDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBannerGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBannerGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only for layout params. Adding the view to it happens in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_banner_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBannerGenericBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeBranding;
      View includeBrandingView = rootView.findViewById(id);
      if (includeBrandingView == null) {
        break missingId;
      }
      // The nested bind checks the include's own four views and casts its root to FrameLayout, so
      // the included block must keep that shape.
      CarouselItemBinding includeBranding = CarouselItemBinding.bind(includeBrandingView);

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // carousel_item also has an R.id.cardView. This search runs over the whole subtree,
      // including the include, and returns the first match in traversal order.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Example: a layout that lacks both textViewSubtitle and textViewDate stops here and reports
      // only textViewSubtitle.
      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      return new NewsBannerGenericBinding((LinearLayout) rootView, includeBranding, layoutContent, cardView, imageView, textViewTitle, textViewSubtitle, textViewDate);
    }
    // id still holds the ID whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
