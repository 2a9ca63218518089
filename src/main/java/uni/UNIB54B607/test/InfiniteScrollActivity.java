/*
 * Demo of a horizontal list that auto-scrolls and appears endless. Six labels are repeated fifty
 * times into one list and the view starts in the middle. Whenever scrolling comes to rest near
 * either end, the position jumps by whole cycles, so the same label stays in view. A main-thread
 * Handler advances one item every two seconds. Drags and pauses stop this chain, while idle,
 * finger release and resume restart it; mIsUserScrolling gates both the start and each tick.
 */
package uni.UNIB54B607.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.test.adapter.InfiniteAdapter;

public class InfiniteScrollActivity extends AppCompatActivity {

    private static final int SCROLL_DELAY = 2000; // 滚动间隔（毫秒）
    /**
     * With six items this gives 300 positions, since mLoopData holds LOOP_TIMES copies of the
     * original list.
     */
    private static final int LOOP_TIMES = 50;    // 循环次数，越大越不容易露出头尾

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private List<String> mOriginalData; // 真实数据
    private List<String> mLoopData;     // 循环后的数据
    private InfiniteAdapter mAdapter;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mAutoScrollRunnable;
    /**
     * Set when a drag starts and cleared on idle or finger release. While it is true,
     * startAutoScroll does nothing and no tick reschedules itself.
     */
    private boolean mIsUserScrolling = false; // 标记用户是否正在滑动

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infinite_scroll);

        initData();
        initRecyclerView();
        startAutoScroll(); // 开始自动滚动
    }

    private void initData() {
        // 1. 准备原始数据
        mOriginalData = new ArrayList<>();
        mOriginalData.add("项目 1");
        mOriginalData.add("项目 2");
        mOriginalData.add("项目 3");
        mOriginalData.add("项目 4");
        mOriginalData.add("项目 5");
        mOriginalData.add("项目 6");

        // 2. 创建循环数据
        mLoopData = new ArrayList<>();
        for (int i = 0; i < LOOP_TIMES; i++) {
            // Order is kept, so position p always holds mOriginalData.get(p % 6).
            mLoopData.addAll(mOriginalData);
        }
    }

    private void initRecyclerView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        // 关键：启用 HORIZONTAL 布局
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setClipChildren(false);
        mRecyclerView.setClipToPadding(false);

        mAdapter = new InfiniteAdapter(mLoopData, mOriginalData.size());
        mRecyclerView.setAdapter(mAdapter);

        // 设置点击事件监听器
        mAdapter.setOnItemClickListener(position -> {
            onItemClicked(position);
        });

        // 监听滚动
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 用户停止滑动，尝试无缝循环
                    handleLoopScroll();
                    // 用户触摸松开时（自然滑动）
                    mIsUserScrolling = false;
                    // 如果用户停止滑动，重新开始自动滚动
                    startAutoScroll();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 用户开始拖动
                    mIsUserScrolling = true;
                    // 停止自动滚动
                    stopAutoScroll();
                }
            }
        });

        // 监听用户触摸事件
        mRecyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 触摸抬起时
                mIsUserScrolling = false;
                // 重新开始自动滚动
                startAutoScroll();
            }
            // Returning false leaves the event to the RecyclerView, so dragging and flinging still
            // work.
            return false; // 不消费事件
        });

        // 滚动到初始位置（数据的中间，避免早期就到达边界）
        int middlePosition = mLoopData.size() / 2;
        mRecyclerView.scrollToPosition(middlePosition);
    }

    // 处理无缝循环逻辑
    private void handleLoopScroll() {
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        int originalDataSize = mOriginalData.size();
        int loopDataSize = mLoopData.size();

        // 检查是否接近边界，如果是则瞬间跳回对应位置
        if (firstVisibleItem < originalDataSize * 3) {
            // 如果显示在开头的几个循环组中，向后跳转 LOOP_TIMES - 2 个周期
            int targetPosition = firstVisibleItem + originalDataSize * (LOOP_TIMES - 2);
            // scrollToPosition moves without animation, so the jump is not seen as motion.
            mRecyclerView.scrollToPosition(targetPosition);
        } else if (firstVisibleItem > loopDataSize - originalDataSize * 3) {
            // 如果显示在末尾的几个循环组中，向前跳转 LOOP_TIMES - 2 个周期
            int targetPosition = firstVisibleItem - originalDataSize * (LOOP_TIMES - 2);
            mRecyclerView.scrollToPosition(targetPosition);
        }
    }

    private void onItemClicked(int internalPosition) {
        // Maps a list position back to a real item: 152 % 6 = 2, which is "项目 3".
        int realPosition = internalPosition % mOriginalData.size();
        Toast.makeText(this, "点击了: " + mOriginalData.get(realPosition), Toast.LENGTH_SHORT).show();
    }

    // 启动自动滚动
    private void startAutoScroll() {
        if (mIsUserScrolling) return; // 如果用户正在滑动，不启动自动滚动

        // Cancelling the old runnable first keeps at most one tick pending, since both idle and
        // touch release can call this for the same gesture.
        stopAutoScroll(); // 先停止之前的
        mAutoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                onAutoScrollTick();
            }
        };
        mHandler.postDelayed(mAutoScrollRunnable, SCROLL_DELAY);
    }

    // 自动滚动的每一跳
    private void onAutoScrollTick() {
        if (!mIsUserScrolling) { // 确保用户没有在滑动
            // 获取当前第一个可见项
            int currentPosition = mLayoutManager.findFirstVisibleItemPosition();
            // 尝试平滑滚动到下一个位置
            int nextPosition = currentPosition + 1;

            // 使用平滑滚动动画
            mRecyclerView.smoothScrollToPosition(nextPosition);

            // 安排下一次滚动
            mHandler.postDelayed(mAutoScrollRunnable, SCROLL_DELAY);
        }
    }

    // 停止自动滚动
    private void stopAutoScroll() {
        if (mAutoScrollRunnable != null) {
            mHandler.removeCallbacks(mAutoScrollRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAutoScroll(); // 清理 Handler
        // stopAutoScroll removes only the current runnable; this line also clears anything else
        // still queued on the handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoScroll(); // 页面暂停时停止滚动
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts the full delay, so the first move after returning comes two seconds
        // later.
        if (!mIsUserScrolling) {
            startAutoScroll(); // 页面恢复时重新开始滚动
        }
    }
}
