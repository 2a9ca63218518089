/*
 * Subclass of the SDK's KsCustomController that adds only an empty constructor.
 */
package app.ks.reward;

import com.kwad.sdk.api.KsCustomController;

public final class KsPrivacyController extends KsCustomController {

    public KsPrivacyController() {
    }
}
