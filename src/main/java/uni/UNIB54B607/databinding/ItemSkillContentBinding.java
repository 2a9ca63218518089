/*
 * Binds the item_skill_content layout: a RelativeLayout root with a RoundedCornerImageView from
 * the project's health.adapter package, an inner LinearLayout and two TextViews. Both inflate
 * overloads end in bind. bind looks the four children up by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws, naming the first id that is missing.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.health.adapter.RoundedCornerImageView;

public final class ItemSkillContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedCornerImageView ivSkillIcon;

    @NonNull
    public final LinearLayout llSkillPlay;

    @NonNull
    public final TextView tvSkillContent;

    @NonNull
    public final TextView tvSkillTitle;

    /**
     * Only bind calls this, with children it has already found under rootView.
     */
    private ItemSkillContentBinding(@NonNull RelativeLayout rootView, @NonNull RoundedCornerImageView ivSkillIcon,
                                    @NonNull LinearLayout llSkillPlay, @NonNull TextView tvSkillContent,
                                    @NonNull TextView tvSkillTitle) {
        this.rootView = rootView;
        this.ivSkillIcon = ivSkillIcon;
        this.llSkillPlay = llSkillPlay;
        this.tvSkillContent = tvSkillContent;
        this.tvSkillTitle = tvSkillTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkillContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkillContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent supplies layout params only; root remains the RelativeLayout that bind casts.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_skill_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkillContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child can be reported after the block.
        int id;
        missingId: {
            id = R.id.iv_skill_icon;
            // The generic lookup is cast on assignment, so an iv_skill_icon of another class
            // throws ClassCastException rather than reaching the missing-id path.
            RoundedCornerImageView ivSkillIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSkillIcon == null) {
                break missingId;
            }

            id = R.id.ll_skill_play;
            LinearLayout llSkillPlay = ViewBindings.findChildViewById(rootView, id);
            if (llSkillPlay == null) {
                break missingId;
            }

            id = R.id.tv_skill_content;
            TextView tvSkillContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillContent == null) {
                break missingId;
            }

            id = R.id.tv_skill_title;
            TextView tvSkillTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillTitle == null) {
                break missingId;
            }

            // All four lookups succeeded; the cast throws if the root is not a RelativeLayout.
            return new ItemSkillContentBinding((RelativeLayout) rootView, ivSkillIcon, llSkillPlay,
                    tvSkillContent, tvSkillTitle);
        }
        // id holds the lookup that broke out. If iv_skill_icon and ll_skill_play are found but
        // tv_skill_content is not, the message names tv_skill_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
