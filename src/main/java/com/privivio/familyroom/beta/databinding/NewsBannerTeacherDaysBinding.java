/*
 * Binds the news_banner_teacher_days layout: a LinearLayout root with an included branding view, a
 * constraint layout of banner details, a background image, a Lottie animation view, title and body
 * text, a logo image and a button. Inflation always goes through bind, which checks the eight
 * children one after another in declaration order. It throws on the first id it cannot find, so
 * every field of a constructed instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.privivio.familyroom.beta.R;

public final class NewsBannerTeacherDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by CarouselItemBinding.bind on the included view, a call that runs before any of the
   * later lookups.
   */
  @NonNull
  public final CarouselItemBinding includeBranding;

  @NonNull
  public final ConstraintLayout clBannerDetails;

  @NonNull
  public final ImageView ivBackgroundBanner;

  /**
   * Typed as LottieAnimationView, so the view at this id must be that class or a subclass for the
   * assignment from findViewById to succeed.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationBanner;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final ImageView ivIconLogo;

  @NonNull
  public final Button knowMoreBtn;

  private NewsBannerTeacherDaysBinding(@NonNull LinearLayout rootView, @NonNull CarouselItemBinding includeBranding, @NonNull ConstraintLayout clBannerDetails, @NonNull ImageView ivBackgroundBanner, @NonNull LottieAnimationView lottieAnimationBanner, @NonNull TextView tvBannerTitle, @NonNull TextView tvBannerText, @NonNull ImageView ivIconLogo, @NonNull Button knowMoreBtn) {
    this.rootView = rootView;
    this.includeBranding = includeBranding;
    this.clBannerDetails = clBannerDetails;
    this.ivBackgroundBanner = ivBackgroundBanner;
    this.lottieAnimationBanner = lottieAnimationBanner;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerText = tvBannerText;
    this.ivIconLogo = ivIconLogo;
    this.knowMoreBtn = knowMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBannerTeacherDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBannerTeacherDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. When
    // attachToParent is true the root is then added with addView, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.news_banner_teacher_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBannerTeacherDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so breaking out of the block leaves id pointing at the
      // view that was absent. For instance, if knowMoreBtn is missing, all seven earlier views are
      // found and discarded and the error names knowMoreBtn.
      id = R.id.includeBranding;
      View includeBrandingView = rootView.findViewById(id);
      if (includeBrandingView == null) {
        break missingId;
      }
      CarouselItemBinding includeBranding = CarouselItemBinding.bind(includeBrandingView);

      id = R.id.clBannerDetails;
      ConstraintLayout clBannerDetails = rootView.findViewById(id);
      if (clBannerDetails == null) {
        break missingId;
      }

      id = R.id.ivBackgroundBanner;
      ImageView ivBackgroundBanner = rootView.findViewById(id);
      if (ivBackgroundBanner == null) {
        break missingId;
      }

      id = R.id.lottieAnimationBanner;
      LottieAnimationView lottieAnimationBanner = rootView.findViewById(id);
      if (lottieAnimationBanner == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerText;
      TextView tvBannerText = rootView.findViewById(id);
      if (tvBannerText == null) {
        break missingId;
      }

      id = R.id.ivIconLogo;
      ImageView ivIconLogo = rootView.findViewById(id);
      if (ivIconLogo == null) {
        break missingId;
      }

      id = R.id.knowMoreBtn;
      Button knowMoreBtn = rootView.findViewById(id);
      if (knowMoreBtn == null) {
        break missingId;
      }

      return new NewsBannerTeacherDaysBinding((LinearLayout) rootView, includeBranding, clBannerDetails, ivBackgroundBanner, lottieAnimationBanner, tvBannerTitle, tvBannerText, ivIconLogo, knowMoreBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing view is reported by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
