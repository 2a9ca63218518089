/*
 * RecyclerView adapter for dialog menu items. onCreateViewHolder builds its holder around a new
 * LinearLayout created from the parent view's context, and the item count and binding are declared
 * through the standard adapter overrides.
 */
package com.yc.basedialog.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class DialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Wraps only the item view; the adapter argument is accepted but not stored.
     */
    static final class DialogViewHolder extends RecyclerView.ViewHolder {
        DialogViewHolder(DialogAdapter adapter, View itemView) {
            super(itemView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        new DialogViewHolder(this, new LinearLayout(parent.getContext()));
        throw null;
    }
}
