/*
 * Binds the item_job layout: a CardView root holding a ProgressBar, an ImageView and two
 * TextViews, each found by id. Both inflate methods build the tree and hand it to bind. bind
 * checks the four ids in constructor order and throws a NullPointerException naming the first
 * missing one, so a returned binding never holds a null field. It keeps references only and does
 * not look at the tree again.
 */
package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talrimex.jobs.R;

import androidx.viewbinding.ViewBindings;

public final class ItemJobBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final ImageView imageViewHeadline;

  @NonNull
  public final TextView textViewJobTitle;

  @NonNull
  public final TextView textViewPublishDate;

  private ItemJobBinding(@NonNull CardView rootView, @NonNull ProgressBar imageProgressBar,
      @NonNull ImageView imageViewHeadline, @NonNull TextView textViewJobTitle,
      @NonNull TextView textViewPublishDate) {
    this.rootView = rootView;
    this.imageProgressBar = imageProgressBar;
    this.imageViewHeadline = imageViewHeadline;
    this.textViewJobTitle = textViewJobTitle;
    this.textViewPublishDate = textViewPublishDate;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the new root because attachToRoot is false, while parent still shapes its
    // LayoutParams. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to that id. Example: a missing
    // textViewJobTitle leaves id as R.id.textViewJobTitle, and textViewPublishDate is never looked
    // up.
    missingId: {
      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.imageViewHeadline;
      ImageView imageViewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeadline == null) {
        break missingId;
      }

      id = R.id.textViewJobTitle;
      TextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitle == null) {
        break missingId;
      }

      id = R.id.textViewPublishDate;
      TextView textViewPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPublishDate == null) {
        break missingId;
      }

      return new ItemJobBinding((CardView) rootView, imageProgressBar, imageViewHeadline,
          textViewJobTitle, textViewPublishDate);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
