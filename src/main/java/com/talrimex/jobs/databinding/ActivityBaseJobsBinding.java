/*
 * Wraps the activity_base_jobs layout: a ConstraintLayout root holding the FrameLayout
 * bannerAdContainer, the ConstraintLayout contentContainer, a divider View, a ProgressBar, a
 * RecyclerView and a WebView. inflate creates the tree and hands it to bind. bind looks up all six
 * children by id and returns a binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing view. Callers then read the public fields
 * directly.
 */
package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.jobs.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBaseJobsBinding {
    public final FrameLayout bannerAdContainer;
    public final ConstraintLayout contentContainer;
    public final View dividerView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Kept private; getRootView and getRoot both return it, the first typed as ConstraintLayout
     * and the second as plain View.
     */
    private final ConstraintLayout rootView;
    public final WebView webViewDeadline;

    private ActivityBaseJobsBinding(ConstraintLayout rootView, FrameLayout bannerAdContainer, ConstraintLayout contentContainer, View dividerView, ProgressBar progressBar, RecyclerView recyclerView, WebView webViewDeadline) {
        this.rootView = rootView;
        this.bannerAdContainer = bannerAdContainer;
        this.contentContainer = contentContainer;
        this.dividerView = dividerView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.webViewDeadline = webViewDeadline;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ActivityBaseJobsBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and added to viewGroup only when attachToParent is true.
     * attachToParent true with a null viewGroup throws.
     */
    public static ActivityBaseJobsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_base_jobs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityBaseJobsBinding bind(View view) {
        int id;
        // Lookups run in field order and stop at the first null, recording its id for the
        // exception. For example, if dividerView and webViewDeadline are both absent, only
        // dividerView is reported.
        FrameLayout bannerAdContainer = ViewBindings.findChildViewById(view, R.id.bannerAdContainer);
        if (bannerAdContainer == null) {
            id = R.id.bannerAdContainer;
        } else {
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(view, R.id.contentContainer);
            if (contentContainer == null) {
                id = R.id.contentContainer;
            } else {
                View dividerView = ViewBindings.findChildViewById(view, R.id.dividerView);
                if (dividerView == null) {
                    id = R.id.dividerView;
                } else {
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar == null) {
                        id = R.id.progressBar;
                    } else {
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView == null) {
                            id = R.id.recyclerView;
                        } else {
                            WebView webViewDeadline = ViewBindings.findChildViewById(view, R.id.webViewDeadline);
                            if (webViewDeadline == null) {
                                id = R.id.webViewDeadline;
                            } else {
                                // Every lookup succeeded by this point; the cast throws
                                // ClassCastException if the bound view is not a ConstraintLayout.
                                return new ActivityBaseJobsBinding((ConstraintLayout) view, bannerAdContainer, contentContainer, dividerView, progressBar, recyclerView, webViewDeadline);
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches this line. id holds that view's id, and getResourceName
        // turns it into the full resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
