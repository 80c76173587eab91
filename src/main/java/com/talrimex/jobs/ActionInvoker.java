/*
 * A Kotlin Function0 whose invoke runs one of three static ad-completion handlers, chosen by kind.
 * It passes the stored activity and argument, cast to the types that handler expects.
 */
package com.talrimex.jobs;

import com.talrimex.jobs.basejobs.BaseJobsActivity;
import com.talrimex.jobs.favorite.FavoriteJobsActivity;
import com.talrimex.jobs.helper.JobModel;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0<Object> {
    public final int kind;

    public ActionInvoker(AppCompatActivity target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a MainActivity target and a Class arg, and kind 1 needs a BaseJobsActivity
        // and a JobModel. Any other value goes to FavoriteJobsActivity. A mismatched pair throws
        // ClassCastException here.
        return switch (kind) {
            case 0 -> MainActivity.onCardAdComplete((MainActivity)target, (Class<?>)arg);
            case 1 -> BaseJobsActivity.onJobAdComplete((BaseJobsActivity)target, (JobModel)arg);
            default -> FavoriteJobsActivity.onJobAdComplete((FavoriteJobsActivity)target, (JobModel)arg);
        };
    }
    public final AppCompatActivity target;
    public final Object arg;
}
