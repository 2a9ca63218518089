/*
 * Runs a search screen that switches a single container between a search-history panel and a
 * results panel. During setup it wires the back and search buttons through SearchClickListener and
 * focuses the keyword field after a short delay. It then fills the container with history tags
 * that DataRepository loads asynchronously. A search starts from the keyboard action, the search
 * button or a tapped history tag; it sets isback to false and swaps in the view built by a new
 * SearchHandler. Pressing back while results are showing rebuilds the history panel instead of
 * closing the screen. Clearing history asks for confirmation and then deletes it through the
 * repository.
 */
package uni.UNIB54B607.search.acticity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.search.entitiy.SearchHistoryEntity;
import uni.UNIB54B607.search.handler.SearchHandler;
import uni.UNIB54B607.ui.androidtagview.TagContainerLayout;
import uni.UNIB54B607.ui.androidtagview.TagView;
import uni.UNIB54B607.utils.BasicToolUtil;
import uni.UNIB54B607.utils.StatusBarUtil;
import uni.UNIB54B607.utils.UIUtils;

public class SearchActivity extends BaseActivity {
    private ImageView imgBack;
    private TextView txtSearch;
    private EditText editKeyword;
    private LinearLayout layoutContainer;
    private TagContainerLayout mTagContainer;
    private View viewSearchHistory;
    private SearchHandler searchHandler;
    private View viewSearchDiscovery;
    private LayoutInflater layoutInflater;

    /**
     * A raw list of history strings, cleared and refilled on each successful history load before
     * it is handed to the tag container.
     */
    private List tags = new ArrayList();


    /**
     * True while the history panel is shown and false while results are shown. Both back paths
     * read it to decide between returning to history and leaving the screen.
     */
    private boolean isback = true;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // 1.初始化页面
        findViewById(R.id.img_basic_bar_back).setOnClickListener(new SearchClickListener(this, 1));

        editKeyword = findViewById(R.id.search);
        // Any editor action, whether IME or key event, runs a search. Returning false leaves the
        // event unconsumed, so the default handling still follows.
        editKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                excuteSearch();
                return false;
            }
        });
        imgBack = findViewById(R.id.img_basic_bar_back);
        txtSearch = findViewById(R.id.txt_basic_bar_reserve);
        layoutContainer = findViewById(R.id.lay);
        // Code 2 matches neither 0 nor 1, so SearchClickListener routes it to the search handler.
        txtSearch.setOnClickListener(new SearchClickListener(this, 2));

        // 2.聚焦输入框
        new Handler(Looper.getMainLooper()).postDelayed(this::focusAndShowKeyboard, 200);

        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The screen opens on the history panel.
        addhis(layoutContainer, layoutInflater);
    }

    @Override
    public void initWidows() {
        super.initWidows();
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.bg_grey));
    }

    /**
     * Every call discards the current container contents and inflates a fresh history panel. The
     * panel is inflated with a null parent, so its layout params are set explicitly, with a 20 dp
     * top margin. Both callers pass layoutContainer as l.
     */
    private void addhis(LinearLayout l, LayoutInflater layoutInflater) {
        // 搜索历史
        isback = true;
        layoutContainer.removeAllViews();
        viewSearchHistory = layoutInflater.inflate(R.layout.item_searchtwo, null);
        mTagContainer = (TagContainerLayout) viewSearchHistory.findViewById(R.id.tagcontainerLayout);
        viewSearchHistory.findViewById(R.id.btn_history_del).setOnClickListener(new SearchClickListener(this, 0));
        // Must run after mTagContainer is assigned, because the asynchronous success callback
        // writes tags into it.
        getSearchHistory();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, BasicToolUtil.getdip2px(this, 20), 0, 0);
        viewSearchHistory.setLayoutParams(lp);
        mTagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // The tag text is copied into the field first, because the SearchHandler that
                // excuteSearch builds is given editKeyword as its keyword source.
                editKeyword.setText(text);
                excuteSearch();
            }

            @Override
            public void onTagLongClick(final int position, String text) {

            }

            @Override
            public void onTagCrossClick(final int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        l.addView(viewSearchHistory);
    }

    /**
     * On success it replaces the tags with each entity's content, in order. An empty list leaves
     * the container with no tags. Errors are ignored, so the panel stays as it was.
     */
    private void getSearchHistory() {
        DataRepository.getInstance().getSearchHistory(new NetworkCallback<List<SearchHistoryEntity>>() {
            @Override
            public void onSuccess(List<SearchHistoryEntity> entity) {

                tags.clear();
                mTagContainer.removeAllTags();
                for (int i = 0; i < entity.size(); i++) {
                    tags.add(entity.get(i).getContent());
                }
                mTagContainer.setTags(tags);
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * If results are showing, this returns to a rebuilt history panel; otherwise it closes the
     * activity.
     */
    void onBackButtonClick(View view) {
        if (!isback) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                addhis(layoutContainer, layoutInflater);
                return;
            }
        }
        finish();
    }

    void onClearHistoryClick(View view) {
        showDeleteConfirmationDialog();
    }

    void onSearchButtonClick(View view) {
        excuteSearch();
    }

    /**
     * The tags on screen are removed only after the repository reports success. On failure a toast
     * is shown and the tags stay.
     */
    private void delSearchHistory() {
        DataRepository.getInstance().delSearchHistory(new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object entity) {
                showToast("删除成功");
                mTagContainer.removeAllTags();
            }

            @Override
            public void onError(Throwable error) {
                showToast("删除失败");
            }
        });
    }

    /**
     * Each search builds a new SearchHandler around editKeyword and places its view with a 17 dp
     * top margin. The list request is issued only after the view has been added to the container.
     */
    private void excuteSearch() {
        isback = false;
        layoutContainer.removeAllViews();
        searchHandler = new SearchHandler(this, editKeyword);
        View view = searchHandler.findView();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, BasicToolUtil.getdip2px(this, 17), 0, 0);
        view.setLayoutParams(lp);
        layoutContainer.addView(view);
        searchHandler.getSearshList();
    }

    /**
     * Mirrors onBackButtonClick, but it also drops the current SearchHandler before the history
     * panel is rebuilt. While history is showing, the default back behaviour applies.
     */
    @Override
    public void onBackPressed() {
        if (!isback) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                searchHandler = null;
                addhis(layoutContainer, layoutInflater);
                return;
            }
            finish();
        } else super.onBackPressed();

    }

    private void focusAndShowKeyboard() {
        // 聚焦输入框
        editKeyword.requestFocus();

        // 显示键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
            inputMethodManager.showSoftInput(editKeyword, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Only the positive button triggers deletion; the negative button does nothing.
     */
    private void showDeleteConfirmationDialog() {
        UIUtils.optionsDialog(this, getString(R.string.search_dialog_title), getString(R.string.search_dialog_content), new UIUtils.OnDialogButtonClickListener() {
            @Override
            public void onNegativeButtonClick() {

            }

            @Override
            public void onPositiveButtonClick() {
                delSearchHistory();
            }
        });
    }

}
