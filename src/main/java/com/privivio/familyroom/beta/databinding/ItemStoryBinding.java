/*
 * Binds the item_story layout, made of a LinearLayout root plus ten required children:
 * imageViewAuthor, textViewDetails, imageButtonMore, imageViewStory, textViewTitle,
 * textViewCaption, imageButtonLike, textViewLikeCount, imageButtonComment and
 * textViewCommentCount. inflate produces the view and hands it to bind. bind resolves every child
 * once by ID and either returns a fully filled binding or throws NullPointerException naming the
 * first ID it could not find. layoutStory is never looked up, because it is the root itself.
 */
package com.privivio.familyroom.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.privivio.familyroom.beta.R;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout layoutStory;

  @NonNull
  public final ImageView imageViewAuthor;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final ImageButton imageButtonMore;

  @NonNull
  public final ImageView imageViewStory;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewCaption;

  @NonNull
  public final ImageButton imageButtonLike;

  @NonNull
  public final TextView textViewLikeCount;

  @NonNull
  public final ImageButton imageButtonComment;

  @NonNull
  public final TextView textViewCommentCount;

  private ItemStoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutStory, @NonNull ImageView imageViewAuthor, @NonNull TextView textViewDetails, @NonNull ImageButton imageButtonMore, @NonNull ImageView imageViewStory, @NonNull TextView textViewTitle, @NonNull TextView textViewCaption, @NonNull ImageButton imageButtonLike, @NonNull TextView textViewLikeCount, @NonNull ImageButton imageButtonComment, @NonNull TextView textViewCommentCount) {
    this.rootView = rootView;
    this.layoutStory = layoutStory;
    this.imageViewAuthor = imageViewAuthor;
    this.textViewDetails = textViewDetails;
    this.imageButtonMore = imageButtonMore;
    this.imageViewStory = imageViewStory;
    this.textViewTitle = textViewTitle;
    this.textViewCaption = textViewCaption;
    this.imageButtonLike = imageButtonLike;
    this.textViewLikeCount = textViewLikeCount;
    this.imageButtonComment = imageButtonComment;
    this.textViewCommentCount = textViewCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a detached view, whose root then gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params while
    // adding the view stays under this method's control. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutStory. This cast runs before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any missing-ID check.
      LinearLayout layoutStory = (LinearLayout) rootView;

      // Lookups run in the constructor's argument order. Each one sets id first so the throw below
      // can name the entry that failed.
      id = R.id.imageViewAuthor;
      ImageView imageViewAuthor = rootView.findViewById(id);
      if (imageViewAuthor == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      TextView textViewDetails = rootView.findViewById(id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.imageButtonMore;
      ImageButton imageButtonMore = rootView.findViewById(id);
      if (imageButtonMore == null) {
        break missingId;
      }

      id = R.id.imageViewStory;
      ImageView imageViewStory = rootView.findViewById(id);
      if (imageViewStory == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      TextView textViewCaption = rootView.findViewById(id);
      if (textViewCaption == null) {
        break missingId;
      }

      // Example: if only imageButtonLike is absent, the six earlier lookups succeed and the block
      // is left here with id equal to R.id.imageButtonLike. The six views found so far are
      // discarded.
      id = R.id.imageButtonLike;
      ImageButton imageButtonLike = rootView.findViewById(id);
      if (imageButtonLike == null) {
        break missingId;
      }

      id = R.id.textViewLikeCount;
      TextView textViewLikeCount = rootView.findViewById(id);
      if (textViewLikeCount == null) {
        break missingId;
      }

      id = R.id.imageButtonComment;
      ImageButton imageButtonComment = rootView.findViewById(id);
      if (imageButtonComment == null) {
        break missingId;
      }

      id = R.id.textViewCommentCount;
      TextView textViewCommentCount = rootView.findViewById(id);
      if (textViewCommentCount == null) {
        break missingId;
      }

      return new ItemStoryBinding((LinearLayout) rootView, layoutStory, imageViewAuthor, textViewDetails, imageButtonMore, imageViewStory, textViewTitle, textViewCaption, imageButtonLike, textViewLikeCount, imageButtonComment, textViewCommentCount);
    }
    // Reached only through a break. getResourceName gives the full name of the failing ID for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
