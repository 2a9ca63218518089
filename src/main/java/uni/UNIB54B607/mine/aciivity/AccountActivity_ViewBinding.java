/*
 * Connects AccountActivity's view fields and click handler to a layout. The constructor looks up
 * each required view by id from a source view, which defaults to the window's decor view, and
 * assigns six fields. It also attaches a debouncing listener to eight clickable ids, and each
 * listener calls onViewClicked. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind works once: it clears target first, then nulls the fields and listeners, and a
 * second call throws.
 */
package uni.UNIB54B607.mine.aciivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class AccountActivity_ViewBinding implements Unbinder {
    /**
     * This becomes null in unbind and doubles as the marker that the bindings are already cleared.
     */
    private AccountActivity target;

    /**
     * This and the other view fields below are kept only so unbind can remove their click
     * listeners.
     */
    private View viewImgBasicBarBack;

    private View viewBtnUpdatePwd;

    private View viewBtnDel;

    private View viewBtnLogout;

    private View viewBtnDie;

    private View viewBtnBindPhone;

    private View viewBtnBindWechat;

    private View viewBtnCancel;

    @UiThread public AccountActivity_ViewBinding(AccountActivity target) {
        // The decor view is searched, so the activity's content layout must already be set or the
        // required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.txtBasicBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txtBasicBarTitle'", TextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
        target.txtWeChatName = Utils.findRequiredViewAsType(source, R.id.txt_wechat_name, "field 'txtWeChatName'", TextView.class);
        // layouBottomDel is typed as a plain View, so no cast check is made here.
        target.layouBottomDel = Utils.findRequiredView(source, R.id.layout_bottom_del, "field 'layouBottomDel'");
        target.btnDatabase = Utils.findRequiredViewAsType(source, R.id.btn_database, "field 'btnDatabase'", ImageView.class);
        target.btnContent = Utils.findRequiredViewAsType(source, R.id.btn_content, "field 'btnContent'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_basic_bar_back, "method 'onViewClicked'");
        viewImgBasicBarBack = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled, so a quick double tap, for example on btn_del, reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The same lookup and listener steps are repeated for each remaining id, and all of them
        // route to the same onViewClicked switch.
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        viewBtnLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_die, "method 'onViewClicked'");
        viewBtnDie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_update_pwd, "method 'onViewClicked'");
        viewBtnUpdatePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bind_phone, "method 'onViewClicked'");
        viewBtnBindPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bind_wechat, "method 'onViewClicked'");
        viewBtnBindWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClicked'");
        viewBtnDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override @CallSuper public void unbind() {
        AccountActivity target = this.target;
        // Calling unbind twice throws IllegalStateException because target was already cleared by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBasicBarTitle = null;
        target.txtPhone = null;
        target.txtWeChatName = null;
        target.layouBottomDel = null;
        target.btnDatabase = null;
        target.btnContent = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer reference the activity after unbinding.
        viewImgBasicBarBack.setOnClickListener(null);
        viewImgBasicBarBack = null;
        viewBtnLogout.setOnClickListener(null);
        viewBtnLogout = null;
        viewBtnDie.setOnClickListener(null);
        viewBtnDie = null;
        viewBtnUpdatePwd.setOnClickListener(null);
        viewBtnUpdatePwd = null;
        viewBtnBindPhone.setOnClickListener(null);
        viewBtnBindPhone = null;
        viewBtnBindWechat.setOnClickListener(null);
        viewBtnBindWechat = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnDel.setOnClickListener(null);
        viewBtnDel = null;
    }
}
