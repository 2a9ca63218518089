/*
 * Vertical linear layout manager that lets a RecyclerView size its height to its items. onMeasure
 * keeps the width spec but replaces the height spec with a large AT_MOST bound.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WrapContentManager extends LinearLayoutManager {
    /**
     * A null context leaves LinearLayoutManager's default vertical orientation.
     */
    protected WrapContentManager() {
        super(null);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so with the bound 536870911 the height follows
        // the children instead of the parent's limit. A null recycler or state throws before
        // measuring.
        super.onMeasure(recycler, state, widthSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
    }
}
