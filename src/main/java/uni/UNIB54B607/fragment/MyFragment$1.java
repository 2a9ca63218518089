package uni.UNIB54B607.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.activity.MemberActivity;
import uni.UNIB54B607.login.activity.LoginActivity;

/**
 * Banner click handler. It fires on ACTION_UP over an item when the banner is not being dragged;
 * logged-out users go to login, and others go through the member-jump check.
 */
class MyFragment$1 implements RecyclerView.OnItemTouchListener {
    final MyFragment fragment;

    public MyFragment$1(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Only a finger-up that does not end a drag is handled; down and move events pass
        // through, so the banner can still be scrolled.
        if (e.getAction() == MotionEvent.ACTION_UP
                && rv.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                int position = rv.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION) {
                    // 使用原始Pos计算实际的图片索引
                    int realPosition = position % MyFragment.getVipImages(fragment).length;
                    int imageResId = MyFragment.getVipImages(fragment)[realPosition];

                    // 处理点击事件
                    if (!Constants.isLogin()){
                        fragment.startActivity(LoginActivity.class);
                        return true;
                    }

                    MyFragment.checkMemberJump(fragment, this::checkVipAndJump);
                    // Returning true consumes the up event so the RecyclerView does not handle it
                    // as well.
                    return true;
                }
            }
        }
        return false;
    }

    private void checkVipAndJump() {
        // VIP users do nothing here; only non-VIP users open MemberActivity.
        if (Constants.userInfo.isVip()) {

        } else {
            fragment.startActivity(MemberActivity.class);
        }

    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
