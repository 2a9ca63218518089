/*
 * One click listener whose behaviour is chosen by an integer type: 0 opens the mediation dislike
 * dialog, 1 opens the ad slot detail screen for a result, 2 opens the network detail screen, and
 * any other value toggles an expandable row. The target and data objects are cast according to the
 * type, so the caller must pair each type with the matching holder and payload or the cast fails.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.mtesttools.act.AdnDetailActivity;
import com.bytedance.mtesttools.e.b_2;
import com.bytedance.mtesttools.e.d_2;
import com.bytedance.mtesttools.e.f_2;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;
import adapter.AdnItemHolder;
import adapter.ChannelItemHolder;
import adapter.ExpandableItemHolder;

/**
 * 按类型分发的点击监听
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls through to the
     * expandable-row case.
     */
    public final int type;
    public final Object target;
    /**
     * Payload cast per type: the dislike object, the bean put into the Intent, or the bean shown
     * in the info panel.
     */
    public final Object data;

    public ClickActionListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                //Dislike弹窗
                MediationAdDislike adDislike = (MediationAdDislike) data;
                adDislike.showDislikeDialog();
                break;
            }
            case 1: {
                ChannelItemHolder channelItemHolder = (ChannelItemHolder) target;
                final Intent intent = new Intent((Activity) channelItemHolder.adapter.context, AdSlotDetailActivity.class);
                //设置信息
                f_2 bean = (f_2) data;
                intent.putExtra("water_fall_config", bean);
                //跳转
                ((Activity) channelItemHolder.adapter.context).startActivityForResult(intent, 22);
                break;
            }
            case 2: {
                AdnItemHolder adnItemHolder = (AdnItemHolder) target;
                //初始化Intent
                final Intent intent = new Intent(adnItemHolder.adapter.context, AdnDetailActivity.class);
                d_2 bean = (d_2) data;
                intent.putExtra("adn_config", bean);
                adnItemHolder.adapter.context.startActivity(intent);
                break;
            }
            default: {
                ExpandableItemHolder detailHolder = (ExpandableItemHolder) target;
                //点击事件
                if (detailHolder.expandArrow.getVisibility() == View.VISIBLE) {
                    detailHolder.expandArrow.setSelected(!detailHolder.expandArrow.isSelected());
                    detailHolder.detailLayout.setVisibility(detailHolder.expandArrow.isSelected() ? View.VISIBLE : View.GONE);
                    if (detailHolder.infoLayout.getVisibility() == View.VISIBLE) {
                        b_2 bean = (b_2) data;
                        detailHolder.showInfo(bean);
                    }
                }
                break;
            }
        }
    }


}
