/*
 * Holds typed references to the views of the activity_job_details_view layout, so callers do not
 * look views up again. A binding comes from one of the two inflate methods, which build the layout
 * and pass its root to bind, or from calling bind directly on a root that is already inflated.
 * bind searches below the root for all 42 views in a fixed order, then passes them and the root to
 * the private constructor. As a result, a returned binding never holds a null view. The root is
 * reached through getRoot, and every other view is a public final field that is set once and never
 * reassigned.
 */
package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.jsibbold.zoomage.ZoomageView;
import com.talrimex.jobs.R;

/**
 * Holds direct references to the views of the activity_job_details_view layout.
 */
public final class ActivityJobDetailsViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, while every
   * other view is a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, it is set once by the constructor from the matching lookup in bind. It
   * is non-null for the whole life of the binding.
   */
  @NonNull
  public final FrameLayout adContainerViewJobDetails;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The download buttons, image containers, progress bars and zoomable image views come in four
   * numbered sets. Each field is looked up by the layout id with the same name, so the 3 in
   * btnDownloadImage3 is the 3 in R.id.btnDownloadImage3.
   */
  @NonNull
  public final MaterialButton btnDownloadImage1;

  @NonNull
  public final MaterialButton btnDownloadImage2;

  @NonNull
  public final MaterialButton btnDownloadImage3;

  @NonNull
  public final MaterialButton btnDownloadImage4;

  @NonNull
  public final CardView cardApplicationStartDate;

  @NonNull
  public final CardView cardDayLeft;

  @NonNull
  public final CardView cardJobTitle;

  @NonNull
  public final CardView cardLastDate;

  @NonNull
  public final CardView cardPostNumber;

  @NonNull
  public final CardView cardPublishDate;

  @NonNull
  public final CardView cardSource;

  /**
   * Declared as a plain View, so any view class that carries this id satisfies the lookup. The
   * other fields need a view of their declared class.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout imageContainer1;

  @NonNull
  public final FrameLayout imageContainer2;

  @NonNull
  public final FrameLayout imageContainer3;

  @NonNull
  public final FrameLayout imageContainer4;

  @NonNull
  public final ProgressBar imageLoadingProgressBar1;

  @NonNull
  public final ProgressBar imageLoadingProgressBar2;

  @NonNull
  public final ProgressBar imageLoadingProgressBar3;

  @NonNull
  public final ProgressBar imageLoadingProgressBar4;

  @NonNull
  public final ZoomageView imageViewCircular1;

  @NonNull
  public final ZoomageView imageViewCircular2;

  @NonNull
  public final ZoomageView imageViewCircular3;

  @NonNull
  public final ZoomageView imageViewCircular4;

  /**
   * Label text views pair with the value text views further down only by name, for example
   * labelLastDate with tvLastDate. The two are looked up independently, and the binding does not
   * link them.
   */
  @NonNull
  public final TextView labelApplicationStartDate;

  @NonNull
  public final TextView labelCaterogy;

  @NonNull
  public final TextView labelDayLeft;

  @NonNull
  public final TextView labelLastDate;

  @NonNull
  public final TextView labelNumberPost;

  @NonNull
  public final TextView labelPublishDate;

  @NonNull
  public final TextView labelSource;

  @NonNull
  public final Toolbar toolbarJobDetails;

  @NonNull
  public final TextView tvApplicationStartDate;

  @NonNull
  public final TextView tvCaterogy;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvNumberOfPost;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvSource;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and checks
   * nothing, relying on bind to have already rejected any missing view. The parameter order must
   * match the argument order at the return in bind: many parameters share a type, so a swapped
   * pair would still compile and bind the wrong views.
   */
  private ActivityJobDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewJobDetails, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton btnDownloadImage1, @NonNull MaterialButton btnDownloadImage2,
      @NonNull MaterialButton btnDownloadImage3, @NonNull MaterialButton btnDownloadImage4,
      @NonNull CardView cardApplicationStartDate, @NonNull CardView cardDayLeft,
      @NonNull CardView cardJobTitle, @NonNull CardView cardLastDate,
      @NonNull CardView cardPostNumber, @NonNull CardView cardPublishDate,
      @NonNull CardView cardSource, @NonNull View dividerView, @NonNull FrameLayout imageContainer1,
      @NonNull FrameLayout imageContainer2, @NonNull FrameLayout imageContainer3,
      @NonNull FrameLayout imageContainer4, @NonNull ProgressBar imageLoadingProgressBar1,
      @NonNull ProgressBar imageLoadingProgressBar2, @NonNull ProgressBar imageLoadingProgressBar3,
      @NonNull ProgressBar imageLoadingProgressBar4, @NonNull ZoomageView imageViewCircular1,
      @NonNull ZoomageView imageViewCircular2, @NonNull ZoomageView imageViewCircular3,
      @NonNull ZoomageView imageViewCircular4, @NonNull TextView labelApplicationStartDate,
      @NonNull TextView labelCaterogy, @NonNull TextView labelDayLeft,
      @NonNull TextView labelLastDate, @NonNull TextView labelNumberPost,
      @NonNull TextView labelPublishDate, @NonNull TextView labelSource,
      @NonNull Toolbar toolbarJobDetails, @NonNull TextView tvApplicationStartDate,
      @NonNull TextView tvCaterogy, @NonNull TextView tvDayLeft, @NonNull TextView tvJobTitle,
      @NonNull TextView tvLastDate, @NonNull TextView tvNumberOfPost,
      @NonNull TextView tvPublishDate, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.adContainerViewJobDetails = adContainerViewJobDetails;
    this.appBarLayout = appBarLayout;
    this.btnDownloadImage1 = btnDownloadImage1;
    this.btnDownloadImage2 = btnDownloadImage2;
    this.btnDownloadImage3 = btnDownloadImage3;
    this.btnDownloadImage4 = btnDownloadImage4;
    this.cardApplicationStartDate = cardApplicationStartDate;
    this.cardDayLeft = cardDayLeft;
    this.cardJobTitle = cardJobTitle;
    this.cardLastDate = cardLastDate;
    this.cardPostNumber = cardPostNumber;
    this.cardPublishDate = cardPublishDate;
    this.cardSource = cardSource;
    this.dividerView = dividerView;
    this.imageContainer1 = imageContainer1;
    this.imageContainer2 = imageContainer2;
    this.imageContainer3 = imageContainer3;
    this.imageContainer4 = imageContainer4;
    this.imageLoadingProgressBar1 = imageLoadingProgressBar1;
    this.imageLoadingProgressBar2 = imageLoadingProgressBar2;
    this.imageLoadingProgressBar3 = imageLoadingProgressBar3;
    this.imageLoadingProgressBar4 = imageLoadingProgressBar4;
    this.imageViewCircular1 = imageViewCircular1;
    this.imageViewCircular2 = imageViewCircular2;
    this.imageViewCircular3 = imageViewCircular3;
    this.imageViewCircular4 = imageViewCircular4;
    this.labelApplicationStartDate = labelApplicationStartDate;
    this.labelCaterogy = labelCaterogy;
    this.labelDayLeft = labelDayLeft;
    this.labelLastDate = labelLastDate;
    this.labelNumberPost = labelNumberPost;
    this.labelPublishDate = labelPublishDate;
    this.labelSource = labelSource;
    this.toolbarJobDetails = toolbarJobDetails;
    this.tvApplicationStartDate = tvApplicationStartDate;
    this.tvCaterogy = tvCaterogy;
    this.tvDayLeft = tvDayLeft;
    this.tvJobTitle = tvJobTitle;
    this.tvLastDate = tvLastDate;
    this.tvNumberOfPost = tvNumberOfPost;
    this.tvPublishDate = tvPublishDate;
    this.tvSource = tvSource;
  }

  /**
   * Returns the same root that was passed to bind, already cast to ConstraintLayout, so a caller
   * needs no cast before using it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, the root's XML layout
   * attributes are not turned into layout parameters.
   */
  @NonNull
  public static ActivityJobDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, parent is
   * dereferenced at addView, and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityJobDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the layout's
    // own root is returned rather than parent. parent only supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_job_details_view, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation means the view added to parent is the same view that
      // bind receives.
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached. If a view is missing, the exception comes
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup whose descendants include all 42 ids, and it must itself be a
   * ConstraintLayout for the final cast. A root that is not a ViewGroup has no children to search,
   * so it fails at the first lookup.
   */
  @NonNull
  public static ActivityJobDetailsViewBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found aborts with its resource name.
    int id;
    // The labeled block gives every missing view one shared exit. Each break leaves id holding the
    // resource id just searched for, and only a full pass reaches the return inside the block.
    missingId: {
      // Each step assigns id before searching, which is what lets the code after the block name
      // the right view. If a lookup ran before its assignment, a failure would name the previous
      // view instead.
      id = R.id.adContainerViewJobDetails;
      // findChildViewById searches below rootView but not rootView itself. If a found view has the
      // wrong class for its field, the assignment throws ClassCastException instead of reporting a
      // missing view.
      FrameLayout adContainerViewJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewJobDetails == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDownloadImage1;
      MaterialButton btnDownloadImage1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadImage1 == null) {
        break missingId;
      }

      id = R.id.btnDownloadImage2;
      MaterialButton btnDownloadImage2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadImage2 == null) {
        break missingId;
      }

      id = R.id.btnDownloadImage3;
      MaterialButton btnDownloadImage3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadImage3 == null) {
        break missingId;
      }

      id = R.id.btnDownloadImage4;
      MaterialButton btnDownloadImage4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadImage4 == null) {
        break missingId;
      }

      id = R.id.cardApplicationStartDate;
      CardView cardApplicationStartDate = ViewBindings.findChildViewById(rootView, id);
      if (cardApplicationStartDate == null) {
        break missingId;
      }

      id = R.id.cardDayLeft;
      CardView cardDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardDayLeft == null) {
        break missingId;
      }

      id = R.id.cardJobTitle;
      CardView cardJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardJobTitle == null) {
        break missingId;
      }

      id = R.id.cardLastDate;
      CardView cardLastDate = ViewBindings.findChildViewById(rootView, id);
      if (cardLastDate == null) {
        break missingId;
      }

      id = R.id.cardPostNumber;
      CardView cardPostNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardPostNumber == null) {
        break missingId;
      }

      id = R.id.cardPublishDate;
      CardView cardPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (cardPublishDate == null) {
        break missingId;
      }

      id = R.id.cardSource;
      CardView cardSource = ViewBindings.findChildViewById(rootView, id);
      if (cardSource == null) {
        break missingId;
      }

      // Because this field is a plain View, no class mismatch can occur here; only a missing id
      // fails.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageContainer1;
      FrameLayout imageContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer1 == null) {
        break missingId;
      }

      id = R.id.imageContainer2;
      FrameLayout imageContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer2 == null) {
        break missingId;
      }

      id = R.id.imageContainer3;
      FrameLayout imageContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer3 == null) {
        break missingId;
      }

      id = R.id.imageContainer4;
      FrameLayout imageContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer4 == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressBar1;
      ProgressBar imageLoadingProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar1 == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressBar2;
      ProgressBar imageLoadingProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar2 == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressBar3;
      ProgressBar imageLoadingProgressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar3 == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressBar4;
      ProgressBar imageLoadingProgressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar4 == null) {
        break missingId;
      }

      id = R.id.imageViewCircular1;
      ZoomageView imageViewCircular1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircular1 == null) {
        break missingId;
      }

      id = R.id.imageViewCircular2;
      ZoomageView imageViewCircular2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircular2 == null) {
        break missingId;
      }

      id = R.id.imageViewCircular3;
      ZoomageView imageViewCircular3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircular3 == null) {
        break missingId;
      }

      id = R.id.imageViewCircular4;
      ZoomageView imageViewCircular4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircular4 == null) {
        break missingId;
      }

      id = R.id.labelApplicationStartDate;
      TextView labelApplicationStartDate = ViewBindings.findChildViewById(rootView, id);
      if (labelApplicationStartDate == null) {
        break missingId;
      }

      id = R.id.labelCaterogy;
      TextView labelCaterogy = ViewBindings.findChildViewById(rootView, id);
      if (labelCaterogy == null) {
        break missingId;
      }

      id = R.id.labelDayLeft;
      TextView labelDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelDayLeft == null) {
        break missingId;
      }

      id = R.id.labelLastDate;
      TextView labelLastDate = ViewBindings.findChildViewById(rootView, id);
      if (labelLastDate == null) {
        break missingId;
      }

      id = R.id.labelNumberPost;
      TextView labelNumberPost = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberPost == null) {
        break missingId;
      }

      id = R.id.labelPublishDate;
      TextView labelPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (labelPublishDate == null) {
        break missingId;
      }

      id = R.id.labelSource;
      TextView labelSource = ViewBindings.findChildViewById(rootView, id);
      if (labelSource == null) {
        break missingId;
      }

      // Must be the appcompat Toolbar class. A view of another toolbar class with this id fails
      // the assignment with ClassCastException.
      id = R.id.toolbarJobDetails;
      Toolbar toolbarJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarJobDetails == null) {
        break missingId;
      }

      id = R.id.tvApplicationStartDate;
      TextView tvApplicationStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStartDate == null) {
        break missingId;
      }

      id = R.id.tvCaterogy;
      TextView tvCaterogy = ViewBindings.findChildViewById(rootView, id);
      if (tvCaterogy == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvLastDate;
      TextView tvLastDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDate == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPost;
      TextView tvNumberOfPost = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPost == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      // Last lookup. Once this succeeds, the block returns and the error path after it is skipped.
      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The root is cast only after all 42 lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, not the missing-view error.
      return new ActivityJobDetailsViewBinding((ConstraintLayout) rootView,
          adContainerViewJobDetails, appBarLayout, btnDownloadImage1, btnDownloadImage2,
          btnDownloadImage3, btnDownloadImage4, cardApplicationStartDate, cardDayLeft, cardJobTitle,
          cardLastDate, cardPostNumber, cardPublishDate, cardSource, dividerView, imageContainer1,
          imageContainer2, imageContainer3, imageContainer4, imageLoadingProgressBar1,
          imageLoadingProgressBar2, imageLoadingProgressBar3, imageLoadingProgressBar4,
          imageViewCircular1, imageViewCircular2, imageViewCircular3, imageViewCircular4,
          labelApplicationStartDate, labelCaterogy, labelDayLeft, labelLastDate, labelNumberPost,
          labelPublishDate, labelSource, toolbarJobDetails, tvApplicationStartDate, tvCaterogy,
          tvDayLeft, tvJobTitle, tvLastDate, tvNumberOfPost, tvPublishDate, tvSource);
    }
    // Reached only by a break. getResourceName turns the integer id into its full
    // package:type/entry name, so a missing second download button gives a name ending in
    // id/btnDownloadImage2.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first view found missing in lookup order. If several views are absent, fixing
    // one reveals the next on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
