/*
 * Shows a looped text carousel. mLoopData holds the items already repeated, and mRealSize is the
 * length of one original cycle. getItemCount reports the full looped length. A click maps the
 * tapped position back into the first cycle with a modulo and passes that item's text to the
 * listener.
 */
package uni.UNIB54B607.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uni.UNIB54B607.R;

public class CarouselTextAdapter extends RecyclerView.Adapter<CarouselTextAdapter.TextViewHolder> {

    // 列表数据源
    private  final List<String> mLoopData;
    // 原始列表真实长度
    private  final int mRealSize;


    // 点击回调接口
    public interface OnItemClickListener{
        void onItemClick(String item);
    }

    // 监听
    private OnItemClickListener mListener;

    // 设置监听方法
    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    //选中的位置
    private int mSelectedPosition = 0;

    //构造器 处理数据源
    public CarouselTextAdapter(List<String> mLoopData,int mRealSize ) {
        this.mLoopData = mLoopData;
        this.mRealSize = mRealSize;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 使用item_carousel_text2布局来创建视图
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_carousel_text2, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {

        String item = mLoopData.get(position);
        holder.tvText.setText(item);

        // The lambda captures the position at bind time. A new listener is set on every bind,
        // replacing the one left from the holder's last use.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));


    }

    private void dispatchItemClick(int position, View view) {
        if (null != mListener) {
            // For example, with mRealSize 5, position 12 maps to 2, and the text at index 2 is
            // reported. mRealSize must be above zero, or the modulo throws ArithmeticException
            // when a listener is set.
            int realPosition = position % mRealSize;
            mListener.onItemClick(mLoopData.get(realPosition));
        }
    }




    //返回列表项总数
    @Override
    public int getItemCount() {
        // A null list yields zero items here instead of an exception.
        return null == mLoopData ? 0 : mLoopData.size();
    }






    //自定义ViewHolder
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        // 声明文本控件
        TextView tvText;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定item_carousel_text2布局中的控件
            tvText = itemView.findViewById(R.id.tv_item_text);
        }
    }



    //设置选中状态的方法
    public void setSelectedPosition(int position) {
        // Refreshes every row with notifyDataSetChanged rather than only the affected ones.
        mSelectedPosition = position;
        notifyDataSetChanged(); // 刷新列表
    }










}
