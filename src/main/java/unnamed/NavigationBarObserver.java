/*
 * Watches a system setting on a main-thread Handler and passes each change on to the listeners.
 * onChange reads the integer setting navigationbar_is_min from Settings.System, defaulting to
 * DEFAULT_STATE, and tells each listener true when the value equals DEFAULT_STATE. For example, a
 * missing setting or 0 yields true, and 1 yields false. Both mApplication and mListeners must be
 * set beforehand, or onChange does nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

public final class NavigationBarObserver extends ContentObserver {
    /**
     * 导航栏默认状态
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * 导航栏状态变化监听器
     */
    public ArrayList<NavigationBarListener> mListeners;

    public Boolean mMinimized = false;

    public Application mApplication;

    public NavigationBarObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Context context = mApplication;
        if (context != null && context.getContentResolver() != null) {
            ArrayList<NavigationBarListener> listeners = mListeners;
            if (listeners != null && !listeners.isEmpty()) {
                int minimized = Settings.System.getInt(mApplication.getContentResolver(), "navigationbar_is_min", DEFAULT_STATE);
                // Listeners must not add or remove entries in mListeners during this loop, or the
                // ArrayList iterator throws ConcurrentModificationException.
                for (NavigationBarListener listener : mListeners) {
                    listener.onNavigationBarChanged(minimized == DEFAULT_STATE);
                }
            }
        }
    }

    /**
     * The JVM builds INSTANCE when InstanceHolder is first used, giving one shared observer
     * without explicit locking.
     */
    public static final class InstanceHolder{
        public static final NavigationBarObserver INSTANCE = new NavigationBarObserver();
    }
}
