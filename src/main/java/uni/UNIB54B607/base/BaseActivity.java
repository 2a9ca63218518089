/*
 * Runs every screen through one fixed order, so fields filled in onReceiveBundleData are already
 * set when initWidget runs, and views built in initWidget exist when initData starts loading. When
 * the intent has no extras, that hook is skipped and those fields keep their defaults. It also
 * owns a single loading dialog that showLoading creates on first use and that hideLoading and
 * onDestroy dismiss.
 */
package uni.UNIB54B607.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import uni.UNIB54B607.MainActivity;
import uni.app.utils.LoadingFoodDialog;

/**
 * Base of every screen: sets the layout, binds the ButterKnife views, hands the intent extras on,
 * then runs the widget and data hooks in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Both fields point at the screen itself and are set first in onCreate, so every later hook
     * can use them.
     */
    public Activity mActivity;
    public Context mContext;
    private LoadingFoodDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(getContentLayoutId());
        ButterKnife.bind(this);
        initWidows();
        // A screen started without extras never reaches onReceiveBundleData, so its string fields
        // stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            onReceiveBundleData(extras);
        }
        initWidget();
        initData();
    }

    public abstract int getContentLayoutId();

    public void initWidows() {
    }

    public void onReceiveBundleData(Bundle bundle) {
    }

    public void initWidget() {
    }

    public void initData() {
    }

    public void showLoading() {
        // The dialog is created once and reused, so repeated showLoading calls show the same
        // dialog instead of stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingFoodDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called, which lets error paths and onDestroy call
        // it without checking.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** Back to MainActivity, closing the screens above it. */
    public void navHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes the screens above an existing MainActivity, and SINGLE_TOP reuses that
        // instance instead of creating a new one; finish then closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the screen is destroyed, so it does not outlive its
        // window.
        hideLoading();
        super.onDestroy();
    }
}
