/* Stand-in for the maker's SDK (not served): its settings and about screens, plain pages that show their title. */
package com.solneto.xbqsdk.core.ui.setting

import com.solneto.xbqsdk.core.ui.XbqScreen

class OtherSettingActivity : XbqScreen("其他设置")
class XbqAboutActivity : XbqScreen("关于")
