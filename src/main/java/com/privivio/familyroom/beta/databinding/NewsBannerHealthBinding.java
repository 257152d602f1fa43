/*
 * Binds news_banner_health, a LinearLayout root with an included carousel_item block, a container
 * LinearLayout, two ImageViews (imageView and civHealth) and three TextViews. bind binds the
 * include first through CarouselItemBinding.bind. It then resolves container, imageView, textView,
 * civHealth, activityText and remarksText in order, throwing NullPointerException with the
 * resource name of the first ID it cannot find. A returned binding therefore holds all seven child
 * references, fixed for its lifetime.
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

public final class NewsBannerHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselItemBinding includeBranding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView civHealth;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final TextView remarksText;

  private NewsBannerHealthBinding(@NonNull LinearLayout rootView, @NonNull CarouselItemBinding includeBranding, @NonNull LinearLayout container, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView civHealth, @NonNull TextView activityText, @NonNull TextView remarksText) {
    this.rootView = rootView;
    this.includeBranding = includeBranding;
    this.container = container;
    this.imageView = imageView;
    this.textView = textView;
    this.civHealth = civHealth;
    this.activityText = activityText;
    this.remarksText = remarksText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBannerHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the view gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBannerHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent with a null parent ends in a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.news_banner_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBannerHealthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeBranding;
      View includeBrandingView = rootView.findViewById(id);
      if (includeBrandingView == null) {
        break missingId;
      }
      // A missing inner view throws from the nested bind, naming the inner ID, before any of this
      // layout's own views are checked.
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

      // R.id.textView is also defined inside carousel_item. findViewById returns the first match
      // anywhere in the subtree, and that subtree includes the included block.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // civHealth is typed as ImageView, so any ImageView subclass in the layout satisfies this
      // lookup.
      id = R.id.civHealth;
      ImageView civHealth = rootView.findViewById(id);
      if (civHealth == null) {
        break missingId;
      }

      id = R.id.activityText;
      TextView activityText = rootView.findViewById(id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.remarksText;
      TextView remarksText = rootView.findViewById(id);
      if (remarksText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all the lookups
      // have passed.
      return new NewsBannerHealthBinding((LinearLayout) rootView, includeBranding, container, imageView, textView, civHealth, activityText, remarksText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
