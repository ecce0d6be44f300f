/* Data for the stand-in of the maker's map-VR server (MapVRApi.kt). Its media are plain placeholders in the app's
   assets (mapvr/): images open as file:///android_asset URLs (posters through the config's mapvr_image_url_prefix),
   videos from the app's local server on 127.0.0.1, which serves the assets. */
package com.solneto.xbqsdk.net.mapvr

import com.lanlazo.sddq.tdtearth.TdtServerInstance
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO

/** The app's config "mapvr_china_id" defaults to this id. */
internal const val CHINA_ID = 1L
internal const val VR_SOURCE = "720yun"

/** Where the server's images are; the config "mapvr_image_url_prefix" holds it for the posters. */
internal const val IMAGE_URL = "file:///android_asset/mapvr/"

private fun table(rows: String) = rows.trim().lines().map { it.split('|') }

// id|name|picture
internal val COUNTRIES = table("""
1|中国|country/cn.png
2|日本|country/jp.png
3|美国|country/us.png
4|法国|country/fr.png
5|意大利|country/it.png
6|澳大利亚|country/au.png
""").map { Country(it[0].toLong(), it[1], IMAGE_URL + it[2]) }

// title|country id|source|vip (1/0)|poster
internal val SPOTS = table("""
故宫|1|baidu|0|spot/gugong.png
天安门广场|1|baidu|0|spot/tiananmen.png
上海外滩|1|baidu|1|spot/waitan.png
杭州西湖|1|baidu|0|spot/xihu.png
布达拉宫|1|baidu|1|spot/budala.png
秦始皇兵马俑|1|baidu|1|spot/bingmayong.png
黄山|1|720yun|0|spot/huangshan.png
张家界|1|720yun|1|spot/zhangjiajie.png
桂林漓江|1|720yun|0|spot/lijiang.png
九寨沟|1|720yun|1|spot/jiuzhaigou.png
富士山|2|720yun|1|spot/fujisan.png
埃菲尔铁塔|4|720yun|1|spot/eiffel.png
东京塔|2|google|0|spot/tokyotower.png
大阪城|2|google|0|spot/osakajo.png
京都清水寺|2|google|1|spot/kiyomizu.png
自由女神像|3|google|0|spot/liberty.png
科罗拉多大峡谷|3|google|1|spot/grandcanyon.png
金门大桥|3|google|0|spot/goldengate.png
卢浮宫|4|google|1|spot/louvre.png
罗马斗兽场|5|google|0|spot/colosseum.png
威尼斯圣马可广场|5|google|1|spot/sanmarco.png
悉尼歌剧院|6|google|0|spot/opera.png
""").map { ScenicSpot(it[0], it[1].toLong(), it[2], it[3] == "1", it[4]) }

// title|thumbnail|video|vip (1/0); made on each read, as the local server's port is known once it has started
internal val VIDEOS get() = table("""
北京天安门广场实景|video/tiananmen.png|video/clip.wav?v=tiananmen|0
上海外滩夜景|video/waitan.png|video/clip.wav?v=waitan|0
杭州西湖断桥|video/xihu.png|video/clip.wav?v=xihu|1
黄山云海|video/huangshan.png|video/clip.wav?v=huangshan|1
桂林漓江山水|video/lijiang.png|video/clip.wav?v=lijiang|0
成都大熊猫基地|video/panda.png|video/clip.wav?v=panda|1
东京涩谷路口|video/shibuya.png|video/clip.wav?v=shibuya|0
纽约时代广场|video/timessquare.png|video/clip.wav?v=timessquare|1
巴黎埃菲尔铁塔|video/eiffel.png|video/clip.wav?v=eiffel|0
威尼斯大运河|video/venice.png|video/clip.wav?v=venice|1
悉尼港湾大桥|video/sydney.png|video/clip.wav?v=sydney|0
富士山河口湖|video/fujisan.png|video/clip.wav?v=fujisan|1
""").map { VideoSourceVO(it[0], IMAGE_URL + it[1], "http://127.0.0.1:${TdtServerInstance.port}/mapvr/" + it[2], it[3] == "1") }
