/* Stand-in for the maker's SDK (not served): the event posted when the user logs in or out or changes. */
package com.solneto.xbqsdk.core.event

class UserInfoChanged
