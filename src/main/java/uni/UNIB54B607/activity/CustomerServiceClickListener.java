/*
 * Sends clicks from CustomerServiceActivity's views to one of fourteen static invoke methods,
 * chosen by the integer given when the listener is built. Each view gets its own instance carrying
 * a distinct value, and every instance shares the same activity reference. There is no state
 * beyond these two final fields, so an instance can be reused for as long as the activity is
 * alive.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class CustomerServiceClickListener implements View.OnClickListener {
    /**
     * Selector value fixed at construction; values 0 to 12 each name one handler, and anything
     * else falls through to the final branch.
     */
    public final int switching_field;
    public final CustomerServiceActivity activity;

    public CustomerServiceClickListener(CustomerServiceActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The close handlers are spread over 2, 10, 12 and the default, so when adding a case,
        // check which close variant a value already owns before renumbering.
        switch (this.switching_field) {
            case 0:
                CustomerServiceActivity.invokeBackClick(this.activity, view);
                return;
            case 1:
                CustomerServiceActivity.invokeNotReceivedClick(this.activity, view);
                return;
            case 2:
                CustomerServiceActivity.invokeCloseOnClick11(this.activity, view);
                return;
            case 3:
                CustomerServiceActivity.invokeShowDetailsClick(this.activity, view);
                return;
            case 4:
                CustomerServiceActivity.invokeSubmitRefundClick(this.activity, view);
                return;
            case 5:
                CustomerServiceActivity.invokeOption1Click(this.activity, view);
                return;
            case 6:
                CustomerServiceActivity.invokeOption2Click(this.activity, view);
                return;
            case 7:
                CustomerServiceActivity.invokeOption3Click(this.activity, view);
                return;
            case 8:
                CustomerServiceActivity.invokeOption4Click(this.activity, view);
                return;
            case 9:
                CustomerServiceActivity.invokeOption5Click(this.activity, view);
                return;
            case 10:
                CustomerServiceActivity.invokeCloseOnClick6(this.activity, view);
                return;
            case 11:
                CustomerServiceActivity.invokeTipsClick(this.activity, view);
                return;
            case 12:
                CustomerServiceActivity.invokeCloseOnClick8(this.activity, view);
                return;
            // Reached for 13 and for every value not listed above, including negatives.
            default:
                CustomerServiceActivity.invokeCloseOnClick9(this.activity, view);
                return;
        }
    }
}
