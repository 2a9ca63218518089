/*
 * Binds a prepared list of strings to RecyclerView rows, one TextView per row, and turns row
 * clicks into position callbacks. The caller passes the list already laid out for looping, plus
 * the length of the underlying data. The item count is simply the list size, so any looping comes
 * from how the caller built that list. Each bound row gets an ObjectClickDispatcher holding this
 * adapter and the row position. The static onItemViewClick gives outside code a route into the
 * private notifyItemClicked, which forwards the position to the registered listener, if there is
 * one.
 */
package uni.UNIB54B607.test.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.adapter.ObjectClickDispatcher;

/**
 * 功能：无限循环轮播框图的适配器
 */
public class InfiniteAdapter extends RecyclerView.Adapter<InfiniteAdapter.ViewHolder> {
    /**
     * Rows are read from this list directly by adapter position, so its size is the item count and
     * the list is kept by reference as given.
     */
    private final List<String> mLoopData;  // 循环展示的数据列表
    private final int mOriginalSize;  // 原始数据长度
    private OnItemClickListener mListener;

    public InfiniteAdapter(List<String> loopData, int originalSize) {
        this.mLoopData = loopData;
        this.mOriginalSize = originalSize;
    }

    public static void onItemViewClick(InfiniteAdapter adapter, int position, View view) {
        adapter.notifyItemClicked(position, view);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_infinite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(mLoopData.get(position));

        // Maps a position back into the original data range, e.g. position 7 with originalSize 5
        // gives 2; an originalSize of 0 throws ArithmeticException here.
        int originalPosition = position % mOriginalSize;
        // A new dispatcher is set on every bind, so a recycled row never keeps its previous item's
        // position; the listener gets this raw adapter position, not originalPosition.
        holder.itemView.setOnClickListener(new ObjectClickDispatcher(this,
                position, 4));
    }

    private void notifyItemClicked(int position, View view) {
        // Clicks that arrive before a listener is set, or after it is set back to null, are
        // dropped silently.
        if (mListener != null) {
            mListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return mLoopData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_text);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
