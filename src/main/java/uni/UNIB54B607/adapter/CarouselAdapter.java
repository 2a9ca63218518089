/*
 * Lists text items and highlights at most one selected position with its own text colour and
 * background. Clicks are reported by adapter position to a single registered listener. A click
 * never changes the highlight on its own: the selection moves only through setSelectedPosition,
 * which redraws just the previous and the new row.
 */
package uni.UNIB54B607.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uni.UNIB54B607.R;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.ViewHolder> {
    /**
     * The list reference is stored as given. Later changes to it must be followed by a notify call
     * before the rows reflect them.
     */
    public CarouselAdapter(List<String> data) {
        this.mData = data;
    }
    private int selectedPosition = -1; // 初始化为无选中状态
    private List<String> mData;

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String item = mData.get(position);
        holder.textView.setText(item);

        // Both branches set the colour and the background, so a recycled holder never keeps the
        // other state's look.
        if (position == selectedPosition) {
            // 设置选中状态的 TextView 样式
            holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_FF014D29)); // 选中状态
            holder.textView.setBackgroundResource(R.drawable.member_item_sel); // 使用您的选中状态背景
        } else {
            // 设置未选中状态的 TextView 样式
            holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white)); // 未选中状态
            holder.textView.setBackgroundResource(R.drawable.member_item_def); // 使用您的未选中状态背景
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the item layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_item_banner, parent, false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);

            // The lambda calls the private one-argument handleItemClick of this holder, which
            // reads the listener from the outer adapter.
            itemView.setOnClickListener(v -> {
                // 处理点击事件
                handleItemClick(v);

            });
        }

        // Static entry point for DispatchClickListener's index 1.
        public static void handleItemClick(ViewHolder holder, View view) {
            holder.handleItemClick(view);
        }

        /**
         * Skips the callback when no listener is set, or when the holder no longer maps to a
         * position (getAdapterPosition returns NO_POSITION).
         */
        private void handleItemClick(View view) {
                if (mListener != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mListener.onItemClick(position);
                    }
                }
        }
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Notifies the previous row first, then the new one. On the first call, previousPosition is
     * the initial -1. Selecting the same position again notifies that row twice.
     */
    public void setSelectedPosition(int position) {
        int previousPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);


    }
}
