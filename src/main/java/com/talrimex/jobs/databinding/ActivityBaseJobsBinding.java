package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.jobs.R_2;

import m4.b_2;

/**
 * Every child field is non-null once built, because bind throws instead of returning a partial
 * binding.
 */
public final class ActivityBaseJobsBinding {
    public final FrameLayout bannerAdContainer;
    public final ConstraintLayout contentContainer;
    public final View dividerView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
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

    /**
     * getRootView and getRoot return the same object. Only the declared type differs.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ActivityBaseJobsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and added to viewGroup only when z is true. z true with a
     * null viewGroup throws.
     */
    public static ActivityBaseJobsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R_2.layout.activity_base_jobs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Children are checked in this order: bannerAdContainer, contentContainer, dividerView,
     * progressBar, recyclerView, webViewDeadline. The first null one sets id and the rest are
     * skipped, so the exception names only that view.
     */
    public static ActivityBaseJobsBinding bind(View view) {
        int id;
        FrameLayout frameLayout = (FrameLayout) b_2.t(R_2.id.bannerAdContainer, view);
        if (frameLayout == null) {
            id = R_2.id.bannerAdContainer;
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout) b_2.t(R_2.id.contentContainer, view);
            if (constraintLayout == null) {
                id = R_2.id.contentContainer;
            } else {
                // dividerView is kept as a plain View, so no cast applies here.
                View divider = b_2.t(R_2.id.dividerView, view);
                if (divider == null) {
                    id = R_2.id.dividerView;
                } else {
                    ProgressBar bar = (ProgressBar) b_2.t(R_2.id.progressBar, view);
                    if (bar == null) {
                        id = R_2.id.progressBar;
                    } else {
                        RecyclerView list = (RecyclerView) b_2.t(R_2.id.recyclerView, view);
                        if (list == null) {
                            id = R_2.id.recyclerView;
                        } else {
                            WebView webView = (WebView) b_2.t(R_2.id.webViewDeadline, view);
                            if (webView == null) {
                                id = R_2.id.webViewDeadline;
                            } else {
                                // The root cast requires view itself to be a ConstraintLayout.
                                return new ActivityBaseJobsBinding((ConstraintLayout) view, frameLayout, constraintLayout, divider, bar, list, webView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
