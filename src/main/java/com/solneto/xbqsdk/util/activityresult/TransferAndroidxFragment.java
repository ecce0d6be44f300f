/*
 * Receives activity results on a fragment and passes each to the listener registered in
 * ActivityResultDispatcher.callbacks under its request code.
 */
package com.solneto.xbqsdk.util.activityresult;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import unnamed.ActivityResultDispatcher;
import unnamed.ActivityResultListener;

/**
 * 该类继承自androidx.fragment.app.Fragment，用于获取返回值。
 */
public class TransferAndroidxFragment extends Fragment {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityResultListener callback = ActivityResultDispatcher.callbacks.get(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
            // Removing after the call makes a listener fire once; request codes with no listener
            // are ignored.
            ActivityResultDispatcher.callbacks.remove(requestCode);
        }
    }
}
