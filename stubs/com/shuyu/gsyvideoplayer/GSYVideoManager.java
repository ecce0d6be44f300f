/* Stand-in for GSYVideoPlayer's GSYVideoManager (not served): releases every player started since the last release. */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    public static final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : players) player.release();
        players.clear();
    }
}
