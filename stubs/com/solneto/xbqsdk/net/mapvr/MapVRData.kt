/* Data for the stand-in of the maker's map-VR server (MapVRApi.kt); image and video paths are relative. */
package com.solneto.xbqsdk.net.mapvr

import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO

/** The app's config "mapvr_china_id" defaults to this id. */
internal const val CHINA_ID = 1L
internal const val VR_SOURCE = "720yun"

private fun table(rows: String) = rows.trim().lines().map { it.split('|') }

// id|name|picture
internal val COUNTRIES = table("""
1|中国|country/cn.jpg
2|日本|country/jp.jpg
3|美国|country/us.jpg
4|法国|country/fr.jpg
5|意大利|country/it.jpg
6|澳大利亚|country/au.jpg
""").map { Country(it[0].toLong(), it[1], it[2]) }

// title|country id|source|vip (1/0)|poster
internal val SPOTS = table("""
故宫|1|baidu|0|spot/gugong.jpg
天安门广场|1|baidu|0|spot/tiananmen.jpg
上海外滩|1|baidu|1|spot/waitan.jpg
杭州西湖|1|baidu|0|spot/xihu.jpg
布达拉宫|1|baidu|1|spot/budala.jpg
秦始皇兵马俑|1|baidu|1|spot/bingmayong.jpg
黄山|1|720yun|0|spot/huangshan.jpg
张家界|1|720yun|1|spot/zhangjiajie.jpg
桂林漓江|1|720yun|0|spot/lijiang.jpg
九寨沟|1|720yun|1|spot/jiuzhaigou.jpg
富士山|2|720yun|1|spot/fujisan.jpg
埃菲尔铁塔|4|720yun|1|spot/eiffel.jpg
东京塔|2|google|0|spot/tokyotower.jpg
大阪城|2|google|0|spot/osakajo.jpg
京都清水寺|2|google|1|spot/kiyomizu.jpg
自由女神像|3|google|0|spot/liberty.jpg
科罗拉多大峡谷|3|google|1|spot/grandcanyon.jpg
金门大桥|3|google|0|spot/goldengate.jpg
卢浮宫|4|google|1|spot/louvre.jpg
罗马斗兽场|5|google|0|spot/colosseum.jpg
威尼斯圣马可广场|5|google|1|spot/sanmarco.jpg
悉尼歌剧院|6|google|0|spot/opera.jpg
""").map { ScenicSpot(it[0], it[1].toLong(), it[2], it[3] == "1", it[4]) }

// title|thumbnail|video|vip (1/0)
internal val VIDEOS = table("""
北京天安门广场实景|video/tiananmen.jpg|video/tiananmen.mp4|0
上海外滩夜景|video/waitan.jpg|video/waitan.mp4|0
杭州西湖断桥|video/xihu.jpg|video/xihu.mp4|1
黄山云海|video/huangshan.jpg|video/huangshan.mp4|1
桂林漓江山水|video/lijiang.jpg|video/lijiang.mp4|0
成都大熊猫基地|video/panda.jpg|video/panda.mp4|1
东京涩谷路口|video/shibuya.jpg|video/shibuya.mp4|0
纽约时代广场|video/timessquare.jpg|video/timessquare.mp4|1
巴黎埃菲尔铁塔|video/eiffel.jpg|video/eiffel.mp4|0
威尼斯大运河|video/venice.jpg|video/venice.mp4|1
悉尼港湾大桥|video/sydney.jpg|video/sydney.mp4|0
富士山河口湖|video/fujisan.jpg|video/fujisan.mp4|1
""").map { VideoSourceVO(it[0], it[1], it[2], it[3] == "1") }
