/*
 * Bundles several single-method listener and callback interfaces into one object that holds an int
 * selector and one captured target, so a single instance can be passed wherever any of these
 * interfaces is expected. Each interface method casts the target to the type its handler expects,
 * then calls that static handler with the target and the callback's own arguments, returning the
 * handler's result unchanged. Only attachCompleter and onItemClick read the selector; every other
 * method ignores it.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import futures.SourceFuture;

import listeners.ItemClickListener;
import listeners.ItemViewTypeListener;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;

import java.util.List;

import uni.UNIB54B607.activity.MemberActivity;
import uni.UNIB54B607.adapter.CarouselAdapter;
import uni.UNIB54B607.camera.CameraActivity;
import uni.UNIB54B607.mine.adapter.HistoryAdapter;
import uni.UNIB54B607.search.adapter.SearchListAdapter;
import uni.UNIB54B607.test.InfiniteScrollActivity;
import uni.UNIB54B607.test.adapter.InfiniteAdapter;
import uni.UNIB54B607.ui.ScrollerSelectIndication;

/*
 * Forwards each callback to a static handler taking b; where one callback serves
 * several handlers, a selects which one is called.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, Function, Interpolator, AccessibilityViewCommand,
        CanvasCompat.CanvasOperation, CarouselAdapter.OnItemClickListener, ScrollerSelectIndication.OnScrollerListener,
        ItemClickListener, ItemViewTypeListener, InfiniteAdapter.OnItemClickListener {
    /**
     * Selector read only by attachCompleter and onItemClick; final, so it is fixed for the
     * instance's lifetime.
     */
    public final int a;
    /**
     * Passed as the first argument to every handler, but each method casts it to a different type,
     * so a non-null target of another type makes the cast throw ClassCastException.
     */
    public final Object b;

    public a_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Values 0 through 4 each pick a fixed handler; any other value, negative ones included,
        // falls through to the YuvToJpegProcessor handler, whose return value the resolver passes
        // back.
        switch (a) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) b, completer);
            case 1:
                return CameraRepository.a((CameraRepository) b, completer);
            case 2:
                return DeferrableSurface.b((DeferrableSurface) b, completer);
            case 3:
                return LiveDataObservable.d((LiveDataObservable) b, completer);
            case 4:
                return Futures.a((SourceFuture) b, completer);
            default:
                return YuvToJpegProcessor.a((YuvToJpegProcessor) b, completer);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming argument is cast to CameraX and paired with the Context target; the
        // handler's result becomes the function's output.
        return ProcessCameraProvider.d((Context) b, (CameraX) obj);
    }

    @Override
    public final int onItemViewType(int i, List list) {
        return SearchListAdapter.resolveItemType((SearchListAdapter) b, i, list);
    }

    @Override
    public final float getInterpolation(float f) {
        // Here the target must be a String, handed with the input fraction to the handler, whose
        // float result is the interpolated value.
        return Transition.f((String) b, f);
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int i) {
        HistoryAdapter.relayChildItemClick((HistoryAdapter) b, adapter, view, i);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) b, view, commandArguments);
    }

    @Override
    public final void onItemClick(int i) {
        // Only 10 routes to MemberActivity; every other selector value, 0 included, goes to
        // InfiniteScrollActivity.
        switch (a) {
            case 10:
                MemberActivity.onCarouselItemClick((MemberActivity) b, i);
                return;
            default:
                InfiniteScrollActivity.onItemClicked((InfiniteScrollActivity) b, i);
                return;
        }
    }

    @Override
    public final void run(Canvas canvas) {
        MaskableFrameLayout.a((MaskableFrameLayout) b, canvas);
    }

    @Override
    public final void onPageSelect(int i) {
        CameraActivity.selectTabFromAccessor((CameraActivity) b, i);
    }
}
