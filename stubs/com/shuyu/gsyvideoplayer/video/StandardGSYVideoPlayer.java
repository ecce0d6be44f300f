/* Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): title, thumbnail, back/full-screen buttons and a play state over android.media.MediaPlayer (sound only, no video surface). */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView titleTextView, stateView;
    private final ImageView backButton, fullscreenButton;
    private View thumbImageView;
    private MediaPlayer mediaPlayer;
    private boolean prepared, playRequested, needOrientationUtils, touchWiget = true;
    private String url, title, state = "normal";
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LinearLayout top = new LinearLayout(context);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setVisibility(GONE);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        top.addView(backButton);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        show(state);
    }

    /**
     * The cacheWithPlay argument is ignored, and the method always returns true; in
     * GSYVideoPlayer, passing true makes the player cache the stream to disk while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        release();
        playRequested = true;
        GSYVideoManager.players.add(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (state.equals("preparing")) { mp.start(); show("playing"); }
        });
        mediaPlayer.setOnCompletionListener(mp -> show("completed"));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> { show("error"); return true; });
        show("preparing");
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            show("error");
        }
    }

    public void onVideoPause() {
        if (!state.equals("preparing") && !state.equals("playing")) return;
        if (prepared) mediaPlayer.pause();
        show("paused");
    }

    public void onVideoResume() {
        if (!state.equals("paused")) return;
        if (prepared) mediaPlayer.start();
        show(prepared ? "playing" : "preparing");
    }

    /** Stops and frees the media player (GSYVideoManager.releaseAllVideos). */
    public void release() {
        if (mediaPlayer == null) return;
        mediaPlayer.release();
        mediaPlayer = null;
        prepared = false;
        show("normal");
    }

    private void show(String state) {
        this.state = state;
        stateView.setText(state);
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) removeView(thumbImageView);
        thumbImageView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() { return thumbImageView; }
    public TextView getTitleTextView() { return titleTextView; }
    public ImageView getBackButton() { return backButton; }
    public ImageView getFullscreenButton() { return fullscreenButton; }
    /**
     * The flag is only stored, and nothing here reads it; in GSYVideoPlayer it switches the swipe
     * gestures for seeking, volume and brightness on or off.
     */
    public void setIsTouchWiget(boolean touchWiget) { this.touchWiget = touchWiget; }
    public boolean isNeedOrientationUtils() { return needOrientationUtils; }
    public void setNeedOrientationUtils(boolean need) { needOrientationUtils = need; }
    /**
     * The callback is stored but never called here; GSYVideoPlayer calls it for prepare, start,
     * completion and error events.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) { videoAllCallBack = callBack; }
    public String getUrl() { return url; }
    public String getTitle() { return title; }
    public String getState() { return state; }
    public boolean isPlayRequested() { return playRequested; }
}
