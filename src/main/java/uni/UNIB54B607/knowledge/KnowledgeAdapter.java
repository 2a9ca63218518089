/*
 * Shows a list of plain strings, one row each, in item_kno_list rows.
 */
package uni.UNIB54B607.knowledge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;

public class KnowledgeAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int position, @Nullable String item) {
        // A null or empty item makes the row INVISIBLE rather than GONE, so it keeps its space and
        // the list layout does not shift.
        if (item != null && !TextUtils.isEmpty(item)) {
            quickViewHolder.itemView.setVisibility(View.VISIBLE);
            TextView tv_content = quickViewHolder.getView(R.id.tv_content);
            tv_content.setText(item);
        } else {
            quickViewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // Every view type uses the same row layout; the type argument is ignored.
        return new QuickViewHolder(R.layout.item_kno_list, viewGroup);
    }
}
