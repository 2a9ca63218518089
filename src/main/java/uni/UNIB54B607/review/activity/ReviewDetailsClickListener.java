/*
 * Handles a tap by its fixed index: 0 goes home through onHomeClick, and any other value opens the
 * image zoom through openImageZoom.
 */
package uni.UNIB54B607.review.activity;

import android.view.View;

public final class ReviewDetailsClickListener implements View.OnClickListener {

      public final int clickIndex;

      public final ReviewDetailsActivity activity;

      public ReviewDetailsClickListener(ReviewDetailsActivity activity, int clickIndex) {
            this.clickIndex = clickIndex;
            this.activity = activity;
      }

      @Override
      public final void onClick( View view) {
          // Any index other than 0 falls through to the image zoom.
          switch (clickIndex) {
            case 0:
              ReviewDetailsActivity.onHomeClick(activity, view);
              break;
            default:
              ReviewDetailsActivity.openImageZoom(activity, view);
              break;
          }
      }
}
