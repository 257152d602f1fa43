/*
 * Holds typed references to the children of the news_banner_portfolio layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each required child by id in a fixed order and builds the binding only when all are present. The
 * first missing child aborts with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import com.privivio.familyroom.beta.R;

public final class NewsBannerPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding made by CarouselItemBinding.bind from the included layout's root, so
   * its children are reached through it.
   */
  @NonNull
  public final CarouselItemBinding includeBranding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView learningMomentText;

  private NewsBannerPortfolioBinding(@NonNull LinearLayout rootView, @NonNull CarouselItemBinding includeBranding, @NonNull LinearLayout container, @NonNull ImageView imageView, @NonNull TextView learningMomentText) {
    this.rootView = rootView;
    this.includeBranding = includeBranding;
    this.container = container;
    this.imageView = imageView;
    this.learningMomentText = learningMomentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBannerPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBannerPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself for bind. Attaching
    // is done separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_banner_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBannerPortfolioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. For example, a layout without learningMomentText leaves the block with id equal
      // to R.id.learningMomentText.
      id = R.id.includeBranding;
      View includeBrandingView = rootView.findViewById(id);
      if (includeBrandingView == null) {
        break missingId;
      }
      CarouselItemBinding includeBranding = CarouselItemBinding.bind(includeBrandingView);

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.learningMomentText;
      TextView learningMomentText = rootView.findViewById(id);
      if (learningMomentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new NewsBannerPortfolioBinding((LinearLayout) rootView, includeBranding, container, imageView, learningMomentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
