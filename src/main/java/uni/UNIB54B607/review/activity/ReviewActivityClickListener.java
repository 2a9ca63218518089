/*
 * Handles a tap on one of two buttons by its fixed index: 0 opens the withdraw-cash screen, and
 * any other value opens gold details through ReviewActivity's static bridges.
 */
package uni.UNIB54B607.review.activity;

import android.view.View;

public final class ReviewActivityClickListener implements View.OnClickListener {

      public final int clickIndex;

      public final ReviewActivity activity;

      public ReviewActivityClickListener(ReviewActivity activity, int clickIndex) {
            this.clickIndex = clickIndex;
            this.activity = activity;
      }

      @Override
      public final void onClick( View view) {
          // Because any value other than 0 falls into default, an unexpected index still opens
          // gold details.
          switch (clickIndex) {
            case 0:
              ReviewActivity.openWithdrawCash(activity, view);
              break;
            default:
              ReviewActivity.openGoldDetails(activity, view);
              break;
          }
      }
}
