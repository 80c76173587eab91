/*
 * A click listener that picks its handler by kind. Kind 0 sends the click to
 * MainActivity.onCardClick with a Class target. Any other value sends it to the JobsAdapter row
 * handler with a JobModel target.
 */
package com.talrimex.jobs;

import android.view.View;

import com.talrimex.jobs.helper.JobModel;
import com.talrimex.jobs.helper.JobsAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;

    public ClickDispatcher(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Owner and target are cast without checks, so the constructor's kind must match the
        // object types passed in.
        switch (this.kind) {
            case 0:
                MainActivity.onCardClick((MainActivity) this.owner, (Class<?>) this.target, view);
                return;
            default:
                JobsAdapter.JobViewHolder.onRowClick((JobsAdapter) this.owner, (JobModel) this.target, view);
                return;
        }
    }
    public final Object owner;
    public final Object target;
}
