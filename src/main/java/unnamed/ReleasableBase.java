/*
 * Abstract base holding a guard whose checkReleased throws IllegalStateException once the volatile
 * mClosed flag is true. Because the flag is volatile, a close written on one thread is seen by the
 * next check on another.
 */
package unnamed;

public abstract class ReleasableBase {
    public static final class ReleaseGuard extends ReleasableBase{
        public volatile boolean mClosed;
        public final void checkReleased() {
            if (mClosed) throw new IllegalStateException("Already released");
        }

    }
}
