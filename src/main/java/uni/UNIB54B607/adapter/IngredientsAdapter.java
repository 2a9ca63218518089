/*
 * Shows a list of ingredient tag strings, one text row per string, using the item_ingredients
 * layout.
 */
package uni.UNIB54B607.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;

import uni.UNIB54B607.R;

public class IngredientsAdapter  extends BaseQuickAdapter<String, QuickViewHolder> {

    // UploadFoodActivity adds tags to getItems() in place, so the list must be a mutable one.
    public IngredientsAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
        // The item is passed straight to setText, so a null string leaves the row blank rather
        // than failing.
        TextView txtName = holder.getView(R.id.txt_name);
        txtName.setText(item);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_ingredients, parent);
    }
}
