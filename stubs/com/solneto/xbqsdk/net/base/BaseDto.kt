/* Stand-in for the maker's SDK (not served): the request base and the response of its server calls. */
package com.solneto.xbqsdk.net.base

open class BaseDto

/** A server answer: code 0 is success, otherwise message says why. */
class DataResponse<T>(val code: Int, val message: String?, val data: T?) {
    fun success() = code == 0

    companion object {
        fun <T> ok(data: T) = DataResponse(0, null, data)
        fun <T> fail(message: String) = DataResponse<T>(1, message, null)
    }
}

/** A page of results. */
class PageResult<T>(val content: MutableList<T>, val totalElements: Long, val last: Boolean)
