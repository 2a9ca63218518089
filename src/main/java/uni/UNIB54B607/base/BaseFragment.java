/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the layout given by getLayoutResId,
 * binds the views to the fragment, and calls initView before initData, so data loading can use
 * views prepared in initView.
 */
package uni.UNIB54B607.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/** Base of the tab pages: inflates the layout, binds the views, then runs initView and initData. */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps inflate from attaching the view, because the fragment manager adds
        // the returned view itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    public abstract int getLayoutResId();

    public void initView(View view) {
    }

    public void initData() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // The bundle's extras are copied into the intent, so the started screen receives them
        // through its own extras.
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
