/*
 * Listener given to loadConfigFeedAd by KsAdLoader; it declares only an empty constructor.
 */
package app.ks.reward;

import com.kwad.sdk.api.KsLoadManager;

public final class KsFeedAdListener implements KsLoadManager.FeedAdListener {

    public KsFeedAdListener() {
    }
}
