/*
 * Feeds a list of texts to a RecyclerView as an endless banner. It reports Integer.MAX_VALUE rows
 * whenever the list is non-empty and maps each row back to a text by taking the position modulo
 * the list length. That length is captured once in the constructor, so later changes to the list's
 * size are not seen.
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

public class TextBannerAdapter extends RecyclerView.Adapter<TextBannerAdapter.TextBannerViewHolder> {

    private List<String> mTexts;
    private int mRealSize; // 实际数据长度

    public TextBannerAdapter(List<String> texts) {
        this.mTexts = texts;
        this.mRealSize = texts.size();
    }

    @NonNull
    @Override
    public TextBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_text_banner, parent, false);
        return new TextBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextBannerViewHolder holder, int position) {
        // 对数据长度取模，实现无限轮播
        int actualPosition = position % mRealSize;
        // With three texts, position 4 shows text 1 and position 5 shows text 2, because 4 % 3 = 1
        // and 5 % 3 = 2.
        holder.tvContent.setText(mTexts.get(actualPosition));
    }

    @Override
    public int getItemCount() {
        // Returning 0 for an empty list means onBindViewHolder is never called, so the modulo
        // above never divides by zero.
        return mRealSize > 0 ? Integer.MAX_VALUE : 0; // 设置为最大值，实现无限滚动
    }

    // ViewHolder类
    public static class TextBannerViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public TextBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
