/* Stand-in for the maker's SDK (not served): its developer screens, plain pages that show their title. */
package com.solneto.xbqsdk.core.ui.dev

import com.solneto.xbqsdk.core.ui.XbqScreen

class DevInfoActivity : XbqScreen("开发者信息")
class XbqLogActivity : XbqScreen("日志")
