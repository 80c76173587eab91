/*
 * Adapts three static BaseJobsActivity handlers to one Kotlin Function1. The kind fixed at
 * construction picks the handler, which receives the stored activity and the argument cast to its
 * type.
 */
package com.talrimex.jobs.basejobs;

import com.talrimex.jobs.helper.JobModel;
import com.talrimex.jobs.helper.UIState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BaseJobsCallback implements Function1<Object, Object> {
    public final int kind;
    public final BaseJobsActivity activity;

    public BaseJobsCallback(BaseJobsActivity activity, int kind) {
        this.kind=kind;
        this.activity=activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a UIState, kind 1 a List, and any other value a JobModel; an argument of
        // the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BaseJobsActivity.onUiStateChanged(this.activity, (UIState) obj);
            case 1:
                return BaseJobsActivity.onJobListChanged(this.activity, (List) obj);
            default:
                return BaseJobsActivity.onJobClick(this.activity, (JobModel) obj);
        }
    }
}
