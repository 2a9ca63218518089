/*
 * Connects SettingActivity to its views. The constructor finds the title TextView and four
 * clickable views under a root view, points each click at settingActivity.onViewClicked, and keeps
 * the target and the views in fields. unbind reverses this once by clearing the listeners and
 * references so the activity can be released. A second call to unbind throws.
 */
package uni.UNIB54B607.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;
    private View view7f0800aa;
    private View view7f0800d5;
    private View view7f080105;
    private View view7f0801e9;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity settingActivity) {
        // With no root given, lookups run against the activity window's decor view, so the content
        // layout must already be set.
        this(settingActivity, settingActivity.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity settingActivity, View view) {
        this.target = settingActivity;
        // Utils.findRequiredViewAsType fails with an error naming the field if the id is absent or
        // the view is not a TextView.
        settingActivity.txtBasicBarTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.txt_basic_bar_title, "field 'txtBasicBarTitle'", TextView.class);
        this.view7f0801e9 = Utils.findRequiredView(view, R.id.img_basic_bar_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap does not open the same screen twice.
        this.view7f0801e9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
        this.view7f0800aa = Utils.findRequiredView(view, R.id.btn_account, "method 'onViewClicked'");
        this.view7f0800aa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
        this.view7f080105 = Utils.findRequiredView(view, R.id.btn_version, "method 'onViewClicked'");
        this.view7f080105.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
        this.view7f0800d5 = Utils.findRequiredView(view, R.id.btn_help, "method 'onViewClicked'");
        this.view7f0800d5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity settingActivity = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (settingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        settingActivity.txtBasicBarTitle = null;
        // Listeners are removed before the fields are nulled, because each anonymous listener
        // holds settingActivity and would keep it reachable through its view.
        this.view7f0801e9.setOnClickListener(null);
        this.view7f0801e9 = null;
        this.view7f0800aa.setOnClickListener(null);
        this.view7f0800aa = null;
        this.view7f080105.setOnClickListener(null);
        this.view7f080105 = null;
        this.view7f0800d5.setOnClickListener(null);
        this.view7f0800d5 = null;
    }
}
