/*
 * Shows the review centre, which has a gold balance header and a list of the user's review records
 * filtered by four tabs. initWidget builds the tabs, the list adapter and the two navigation
 * buttons, and initData loads the first list with type 0. Tapping a tab highlights it, stores its
 * index as type and fetches the list again. onResume fetches the balance each time the screen
 * comes to the front. Tapping a row opens ReviewDetailsActivity with that record's id. The static
 * helpers let the click listener class and the anonymous callbacks reach private members.
 */
package uni.UNIB54B607.review.activity;


import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.EmptyView;
import uni.UNIB54B607.cash.aciivity.GoldDetailsActivity;
import uni.UNIB54B607.cash.aciivity.WithdrawCashActivity;
import uni.UNIB54B607.entity.ReviewEntity;
import uni.UNIB54B607.entity.UserAliEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.review.adapter.ReviewAdapter;

public class ReviewActivity extends BaseActivity implements OnItemClickListener<ReviewEntity> {




    /**
     * The listener class calls these bridges, which forward to the private navigation methods.
     */
    public static void openGoldDetails(ReviewActivity owner, View view) {
        owner.goToGoldDetails(view);
    }





    public static void openWithdrawCash(ReviewActivity owner, View view) {
        owner.goToWithdrawCash(view);
    }





    public static ReviewAdapter getReviewAdapter(ReviewActivity owner) {
        return owner.reviewAdapter;
    }




    public static void setUserData(ReviewActivity owner, UserAliEntity value) {
        owner.mUserData = value;
    }





    public static void setType(ReviewActivity owner, int value) {
        owner.type = value;
    }




    public static void selectTab(ReviewActivity owner, int index) {
        owner.setLableSelectedTab(index);
    }




    public static void triggerUserReviewList(ReviewActivity owner) {
        owner.userReviewList();
    }




    /**
     * Needs reviewAdapter, which initWidget creates, and sends the current type as a string, for
     * example "2" after the third tab is tapped.
     */
    private void userReviewList() {
        showLoading();
        DataRepository.getInstance().userReviewList(String.valueOf(type), new NetworkCallback<List<ReviewEntity>>() {
            @Override
            public void onSuccess(List<ReviewEntity> data) {
                hideLoading();
                if(data != null && data.size() >0 ){
                    getReviewAdapter(ReviewActivity.this).submitList(data);
                }else{
                    // Null or empty data is still submitted so rows from the previous tab are
                    // cleared before the empty view is turned on.
                    getReviewAdapter(ReviewActivity.this).submitList(data);
                    getReviewAdapter(ReviewActivity.this).setStateView(new EmptyView(mContext,"暂无数据"));
                    getReviewAdapter(ReviewActivity.this).setStateViewEnable(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                hideLoading();
                // A failed request also clears the list and shows the same empty view, so stale
                // rows from another tab are never left on screen.
                getReviewAdapter(ReviewActivity.this).submitList(null);
                getReviewAdapter(ReviewActivity.this).setStateView(new EmptyView(mContext,"暂无数据"));
                getReviewAdapter(ReviewActivity.this).setStateViewEnable(true);
            }
        });
    }
    


    private ReviewAdapter reviewAdapter;


    /**
     * The position of each tab in this list is both its selection index and the type sent to the
     * server.
     */
    private List<TextView> tabTextViews = new ArrayList<>();
    private void initLableTabTextViews() {
        tabTextViews.add(findViewById(R.id.tab_all));
        tabTextViews.add(findViewById(R.id.tab_ing));
        tabTextViews.add(findViewById(R.id.tab_pass));
        tabTextViews.add(findViewById(R.id.tab_reject));
        // Highlights the first tab to match type's starting value of 0.
        setLableSelectedTab(0);
        for(int i = 0 ; i < tabTextViews.size();i++) {
            // The anonymous listener needs an effectively final copy of the loop counter.
            int index = i;
            tabTextViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tab is highlighted and type is updated before the request, so
                    // userReviewList reads the new value.
                    selectTab(ReviewActivity.this, index);
                    setType(ReviewActivity.this, index);
                    triggerUserReviewList(ReviewActivity.this);
                }
            });
        }
    }

    private void goToWithdrawCash(View view) {
        startActivity(WithdrawCashActivity.class);
    }

    private void goToGoldDetails(View view) {
        startActivity(GoldDetailsActivity.class);
    }

    private void reqUserAli() {
        DataRepository.getInstance().userAli(new NetworkCallback<UserAliEntity>() {
            @Override
            public void onSuccess(UserAliEntity data) {
                setUserData(ReviewActivity.this, data);
                // Shows the balance string from getBeans directly in the header.
                txtGold.setText(data.getBeans());
            }

            @Override
            public void onError(Throwable t) {
                showToast(t.getMessage());
            }
        });
    }




    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen resumes, including on return from the withdraw and gold detail
        // screens, so the balance is refreshed.
        reqUserAli();
    }

    @BindView(R.id.recyclview)
    RecyclerView recyclerView;


    @BindView(R.id.txt_basic_bar_title)
    TextView txtBasicBarTitle;

    @BindView(R.id.txt_gold)
    TextView txtGold;

    @BindView(R.id.btn_go_cash)
    TextView btnGoCash;

    @BindView(R.id.btn_golddetails)
    TextView btnGoldDetails;

    /**
     * Resets all four tabs to the outlined, non-bold style, then gives the chosen one the solid
     * style and fake bold; index must be 0 to 3.
     */
    private void setLableSelectedTab(int index) {
        for (TextView tv : tabTextViews) {
            tv.setBackground(mContext.getDrawable(R.drawable.shape_stroke_rectangle_brown_r10));
            tv.getPaint().setFakeBoldText(false);
        }
        tabTextViews.get(index).setBackground(mContext.getDrawable(R.drawable.shape_solid_rectangle_green_r10));
        tabTextViews.get(index).getPaint().setFakeBoldText(true);
    }



    @Override
    public int getContentLayoutId() {
        return R.layout.activity_review;
    }


    private UserAliEntity mUserData;
    /**
     * Index of the selected tab, 0 to 3, and the filter for userReviewList.
     */
    private int type = 0;
    @Override
    public void initData() {
        super.initData();
        userReviewList();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        txtBasicBarTitle.setText("审核中心");
        initLableTabTextViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
         reviewAdapter = new ReviewAdapter();
         reviewAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(reviewAdapter);
        // Index 0 routes to the withdraw screen, and any other index routes to gold details.
        btnGoCash.setOnClickListener(new ReviewActivityClickListener(this, 0));
        btnGoldDetails.setOnClickListener(new ReviewActivityClickListener(this, 1));
    }

    @Override
    public void initWidows() {
        super.initWidows();
    }


    @Override
    public void onClick(@NonNull BaseQuickAdapter<ReviewEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Looks up the tapped row by adapter position and passes its id to the details screen.
        ReviewDetailsActivity.launch(this, baseQuickAdapter.getItem(i).getId());
    }
}
