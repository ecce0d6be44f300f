/* Stand-in for the maker's SDK (not served): pay types and the server config keys the app reads. */
package com.solneto.xbqsdk.net.constants

enum class PayTypeEnum { ALIPAY_APP, WXPAY_APP }

enum class SysConfigEnum { WX_APPID, DISABLE_ALIPAY, APP_DOWNLOAD_URL }
