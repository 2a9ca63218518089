/*
 * Demo text banner in a ViewPager2 that moves forward one page every three seconds. A single
 * runnable, posted on a main-thread Handler, advances the current item and reposts itself.
 * Touching the pager's inner view cancels it on press and reposts it on release or cancel, and
 * pause and resume stop and restart it. Scrolling first begins in onResume, because onCreate only
 * builds the runnable.
 */
package uni.UNIB54B607.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.test.adapter.TextBannerAdapter;

public class TestActivity extends AppCompatActivity {

    private ViewPager2 viewPager2;

    private TextBannerAdapter adapter;
    private List<String> bannerTexts;

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable autoScrollRunnable;

    // 自动滚动的延迟时间，单位毫秒 (3000ms = 3秒)
    private static final int SCROLL_DELAY = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        initData();
        initViewPager2();
        initAutoScroll();
    }

    private void initData() {
        bannerTexts = new ArrayList<>(Arrays.asList(
                "孩子健康",
                "父母健康",
                "癌症风险",
                "慢性疾病",
                "精准识别",
                "基因筛查",
                "心理健康"
        ));
    }

    private void initViewPager2() {
        // 1. 找到 ViewPager2
        viewPager2 = findViewById(R.id.viewPager2);

        // 2. 创建适配器并设置
        adapter = new TextBannerAdapter(bannerTexts);
        viewPager2.setAdapter(adapter);

        // 3. 实现无限滚动效果
        // 设置一个很大的起始位置，这样用户就可以无限地向左或向右滑动
        if (adapter.getItemCount() > 0) {
            // Integer.MAX_VALUE / 2 is 1073741823. How far this takes effect depends on the item
            // count the adapter reports, and it is skipped for an empty list.
            viewPager2.setCurrentItem(Integer.MAX_VALUE / 2);
        }

        // 4. 添加触摸监听，用户触摸时暂停自动滚动
        viewPager2.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 手指按下，停止自动滚动
                        handler.removeCallbacks(autoScrollRunnable);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 手指抬起，重新开始自动滚动
                        handler.postDelayed(autoScrollRunnable, SCROLL_DELAY);
                        break;
                }
                return false; // 返回false，让ViewPager2继续处理滑动事件
            }
        });
    }

    private void initAutoScroll() {
        // 定义自动滚动任务
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // 获取当前项，然后滚动到下一项
                int currentItem = viewPager2.getCurrentItem();
                // Each tick adds one to the current item with animation and never wraps, so the
                // position keeps counting up from its start.
                viewPager2.setCurrentItem(currentItem + 1, true); // true启用动画

                // 安排下一次执行
                handler.postDelayed(this, SCROLL_DELAY);
            }
        };
    }

    // 确保在Activity销毁时停止自动滚动
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending callback and message on this handler, not only the scroll task.
        handler.removeCallbacksAndMessages(null);
    }

    // Activity暂停时停止自动滚动
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autoScrollRunnable);
    }

    // Activity恢复时重新开始自动滚动
    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(autoScrollRunnable, SCROLL_DELAY);
    }
}
