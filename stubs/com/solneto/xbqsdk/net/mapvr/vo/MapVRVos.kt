/* Stand-in for the maker's SDK (not served): the answers of its map-VR server (MapVRApi). Posters are paths under
   the config's mapvr_image_url_prefix; other images and the videos are URLs. */
package com.solneto.xbqsdk.net.mapvr.vo

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class Country(val id: Long, val name: String, val picimage: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id); out.writeString(name); out.writeString(picimage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Country> {
            override fun createFromParcel(p: Parcel) = Country(p.readLong(), p.readString()!!, p.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Country>(size)
        }
    }
}

/** source "720yun" is a VR tour; others are street views. */
class ScenicSpot(val title: String, val countryId: Long, val source: String, val isVip: Boolean, val poster: String)

data class VideoSourceVO(val title: String, val thumbUrl: String, val videoUrl: String, var isVip: Boolean) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title); out.writeString(thumbUrl); out.writeString(videoUrl); out.writeInt(if (isVip) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoSourceVO> {
            override fun createFromParcel(p: Parcel) = VideoSourceVO(p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() == 1)
            override fun newArray(size: Int) = arrayOfNulls<VideoSourceVO>(size)
        }
    }
}
