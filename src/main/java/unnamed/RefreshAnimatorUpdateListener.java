/*
 * Forwards every frame's animated value from a ValueAnimator to refreshLayout.C0.b, with false as
 * the second argument.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    public final SmartRefreshLayout refreshLayout;
    public RefreshAnimatorUpdateListener(SmartRefreshLayout refreshLayout){
        this.refreshLayout = refreshLayout;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer, as from ValueAnimator.ofInt; a float animator
        // makes this cast throw ClassCastException.
        refreshLayout.C0.b((Integer) animation.getAnimatedValue(), false);
    }
}
