/*
 * Hosts four fragments in a view pager that is driven by four tab views rather than by swiping.
 * initWidget binds the inflated layout and installs an adapter over the pages array. It then wires
 * each tab click to selectTab with that tab's index and opens on index 0. selectTab is the one
 * place that keeps the pager position, the tab icons and the tab text colours in step. A page
 * added to pages therefore also needs a click listener and its own icon and colour lines there.
 */
package uni.UNIB54B607;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.databinding.ActivityMainBinding;
import uni.UNIB54B607.fragment.HomeFragment;
import uni.UNIB54B607.fragment.LoreFragment;
import uni.UNIB54B607.fragment.MyFragment;
import uni.UNIB54B607.fragment.WelfareFragment;

/** The home screen: four tabs (home, lore, welfare, mine) over a pager that does not swipe. */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    /**
     * The array order fixes the tab indices (0 home, 1 lore, 2 welfare, 3 mine), and both the
     * click listeners and selectTab rely on it.
     */
    private final Fragment[] pages = {HomeFragment.getInstance(), LoreFragment.getInstance(), WelfareFragment.getInstance(), MyFragment.getInstance()};

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // A limit equal to the page count (4) keeps every created page attached, so moving between
        // tabs does not tear pages down and rebuild them.
        binding.mainViewPager.setOffscreenPageLimit(pages.length);
        // With this behaviour only the page on screen is moved to resumed; the other attached
        // pages stay at started.
        binding.mainViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.layoutTabHome.setOnClickListener(v -> selectTab(0));
        binding.layoutTabLore.setOnClickListener(v -> selectTab(1));
        binding.layoutTabWelfare.setOnClickListener(v -> selectTab(2));
        binding.layoutTabMine.setOnClickListener(v -> selectTab(3));
        selectTab(0);
    }

    private void selectTab(int position) {
        // Passing false turns off the scroll animation, so going from tab 0 to tab 3 jumps
        // straight there instead of sliding past the pages in between.
        binding.mainViewPager.setCurrentItem(position, false);
        binding.imgTabHome.setImageResource(position == 0 ? R.mipmap.icon_home_sel : R.mipmap.icon_home_default);
        binding.imgTabLore.setImageResource(position == 1 ? R.mipmap.icon_lore_sel : R.mipmap.icon_lore_default);
        binding.imgTabWelfare.setImageResource(position == 2 ? R.mipmap.icon_welfare_sel : R.mipmap.icon_welfare_default);
        binding.imgTabMine.setImageResource(position == 3 ? R.mipmap.icon_mine_sel : R.mipmap.icon_mine_default);
        int on = getColor(R.color.green_primary_400);
        int off = getColor(R.color.color_ff666666);
        binding.txtTabHome.setTextColor(position == 0 ? on : off);
        binding.txtTabLore.setTextColor(position == 1 ? on : off);
        binding.txtTabWelfare.setTextColor(position == 2 ? on : off);
        binding.txtTabMine.setTextColor(position == 3 ? on : off);
    }
}
