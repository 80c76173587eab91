package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.jobs.R_2;

import m4.b_2;

/**
 * The root here is a LinearLayout, unlike the other bindings. Every child field is non-null once
 * built.
 */
public final class ActivityCommonJobsBinding {
    public final TextView pageTitle;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;

    private ActivityCommonJobsBinding(LinearLayout rootView, TextView pageTitle, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pageTitle = pageTitle;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ActivityCommonJobsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and added to viewGroup only when z is true. z true with a
     * null viewGroup throws.
     */
    public static ActivityCommonJobsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R_2.layout.activity_common_jobs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The checks run in the order pageTitle, progressBar, recyclerView. The first null one is the
     * only view named in the exception.
     */
    public static ActivityCommonJobsBinding bind(View view) {
        int id;
        TextView textView = (TextView) b_2.t(R_2.id.pageTitle, view);
        if (textView == null) {
            id = R_2.id.pageTitle;
        } else {
            ProgressBar bar = (ProgressBar) b_2.t(R_2.id.progressBar, view);
            if (bar == null) {
                id = R_2.id.progressBar;
            } else {
                RecyclerView list = (RecyclerView) b_2.t(R_2.id.recyclerView, view);
                if (list == null) {
                    id = R_2.id.recyclerView;
                } else {
                    // view must itself be a LinearLayout, or this cast fails.
                    return new ActivityCommonJobsBinding((LinearLayout) view, textView, bar, list);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
