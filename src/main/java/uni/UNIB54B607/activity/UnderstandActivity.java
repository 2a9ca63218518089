package uni.UNIB54B607.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.databinding.ActivityLableUnderstandBinding;

/**
 * Explainer page whose picture is chosen by type: "1" the additive grade standard, "5" how to
 * photograph or scan a package. The first button closes it, the second goes home to scan.
 */
public class UnderstandActivity extends BaseActivity {

    private ActivityLableUnderstandBinding binding;
    private String title;
    private String type;

    /**
     * These static forwarders give UnderstandClickListener access to the private handlers below.
     */
    public static void dispatchFirstButtonClick(UnderstandActivity activity, View view) {
        activity.onFirstButtonClick(view);
    }

    public static void dispatchSecondButtonClick(UnderstandActivity activity, View view) {
        activity.onSecondButtonClick(view);
    }

    /**
     * Both extras are read back in onReceiveBundleData under these same keys.
     */
    public static void launch(Context context, String title, String type) {
        Intent intent = new Intent(context, UnderstandActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_lable_understand;
    }

    @Override
    public void onReceiveBundleData(Bundle bundle) {
        super.onReceiveBundleData(bundle);
        title = bundle.getString("title");
        type = bundle.getString("type");
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // BaseActivity has already called setContentView, so the binding wraps the first child of
        // the content frame instead of inflating a second copy.
        binding = ActivityLableUnderstandBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // BaseActivity calls onReceiveBundleData before initWidget, so title is already read here.
        // It stays null when the screen was started without extras.
        setTitle(title);
        // Every other type, including null, shows the first picture.
        if ("5".equals(type)) {
            binding.img.setImageResource(R.mipmap.icon_big_understand2);
        } else {
            binding.img.setImageResource(R.mipmap.icon_big_understand1);
        }
        binding.btn1.setOnClickListener(new UnderstandClickListener(this, 0));
        binding.btn2.setOnClickListener(new UnderstandClickListener(this, 1));
    }

    private void onFirstButtonClick(View view) {
        finish();
    }

    /**
     * Scanning starts from the home tab, which applies the camera permission and member checks.
     */
    private void onSecondButtonClick(View view) {
        navHome();
    }
}
