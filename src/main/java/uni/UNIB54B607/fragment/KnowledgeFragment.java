/*
 * Lists knowledge titles in a RecyclerView and routes taps by login and VIP status. initData asks
 * DataRepository for the titles, and either callback hands the adapter a list that ends in three
 * blank rows. A tapped title opens details for VIP users and the login page for guests. For
 * logged-in users without VIP, a server control value decides which member page to open. A
 * separate scan button opens the scan activity.
 */
package uni.UNIB54B607.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.MemberActivity;
import uni.UNIB54B607.activity.MemberNewActivity;
import uni.UNIB54B607.base.BaseFragment;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.knowledge.KnowledgeAdapter;
import uni.UNIB54B607.knowledge.KnowledgeDetailsActivity;
import uni.UNIB54B607.knowledge.ScanKnowledgeActivity;
import uni.UNIB54B607.login.activity.LoginActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;

public class KnowledgeFragment extends BaseFragment {

    private KnowledgeAdapter adapter;
    private RecyclerView rvList;


    public static Fragment getInstance() {
        // Each call builds a new fragment with no arguments, so no state is carried in.
        return new KnowledgeFragment();
    }

    /**
     * Static entry for FragmentDispatchRunnable's default index: the default member jump.
     */
    public static void openMemberPage(KnowledgeFragment fragment) {
        fragment.startActivity(MemberActivity.class);
    }

    /**
     * The view argument is not read, and this opens the same page as the scan button that initView
     * sets up.
     */
    static void onScanButtonClick(KnowledgeFragment fragment, View view) { fragment.startActivity(ScanKnowledgeActivity.class); }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_knowledge;
    }

    @Override
    public void initData() {
        // Both callbacks write to the adapter that initView creates, so initView must have run
        // before a result arrives.
        loadKnowledgeTitles();
    }

    @Override
    public void initView(View view) {
        rvList = view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        adapter = new KnowledgeAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Blank entries are the padding rows added by loadKnowledgeTitles, so tapping one does
            // nothing.
            String data = adapter.getItem(position);

            if (TextUtils.isEmpty(data)) return;
            // Login is checked first, so Constants.userInfo is read only for a logged-in user.
            if (!Constants.isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            if (Constants.userInfo.isVip()) {
                Intent intent = new Intent(getContext(), KnowledgeDetailsActivity.class);
                intent.putExtra("extra_title", data);
                startActivity(intent);
            } else {
                // The runnable is the default jump, used when the control value holds no "1" or
                // when the request fails.
                checkMemberJumpControl(() -> startActivity(MemberActivity.class));
            }
        });

        view.findViewById(R.id.btn_scan_kno)
                .setOnClickListener(new DebounceClickListener(v -> {
                    startActivity(ScanKnowledgeActivity.class);
                }));
    }

    private void checkMemberJumpControl(Runnable defaultJump) {
        DataRepository.getInstance().getMemberJumpControl(new NetworkCallback<String>() {
            @Override
            public void onSuccess(String controlValues) {
                // The check looks for the character anywhere in the value, so "1", "10" and "21"
                // all pick the new member page.
                if (controlValues.contains("1")) {
                    //代表是新会员页面
                    if (!Constants.userInfo.isVip()) {
                        KnowledgeFragment.this.startActivity(MemberNewActivity.class);
                    }
                } else {
                    defaultJump.run();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request falls back to the default member page, so the tap still leads
                // somewhere.
                defaultJump.run();
            }
        });
    }

    private void loadKnowledgeTitles() {
        DataRepository.getInstance().healthKnowledgeTitle(new NetworkCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // A null reply becomes an empty list. The copy then gets the padding, so the
                // repository's own list is not changed.
                List<String> realList = data == null ? new ArrayList<>() : data;
                List<String> finalList = new ArrayList<>(realList);
                // Three blank rows always follow the titles: five titles give eight rows, with the
                // last three blank.
                for (int i = 0; i < 3; i++) {
                    finalList.add("");
                }
                adapter.submitList(finalList);
            }

            @Override
            public void onError(Throwable e) {
                // After an error the list holds only the three blank rows, and those rows ignore
                // taps.
                List<String> fillList = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    fillList.add("");
                }
                adapter.submitList(fillList);
            }
        });
    }
}
