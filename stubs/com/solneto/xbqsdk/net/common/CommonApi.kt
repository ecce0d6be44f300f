/* Stand-in for the maker's account and product server (not reachable): accounts are kept on the device.
   Register refuses a taken name, login a wrong password, delete checks the password. Pay is not here: the
   billing stand-in answers unpaid, so only grantFeature, which only tests call, makes a member. */
package com.solneto.xbqsdk.net.common

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.ExpireUnit
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.ProductFeatureVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import java.math.BigDecimal

class CommonApi {
    private class Account(val password: String, val features: List<String>)

    private val accounts get() = XbqSdk.getContext().getSharedPreferences("xbq_accounts", Context.MODE_PRIVATE)

    private fun account(userName: String) =
        accounts.getString(userName, null)?.let { GsonUtils.fromJson(it, Account::class.java) }

    private fun save(userName: String, account: Account) =
        accounts.edit().putString(userName, GsonUtils.toJson(account)).commit()

    suspend fun register(userName: String, password: String): DataResponse<LoginVO> {
        if (account(userName) != null) return DataResponse.fail("用户名已被注册")
        save(userName, Account(password, emptyList()))
        return login(userName, password)
    }

    suspend fun login(userName: String, password: String): DataResponse<LoginVO> {
        val account = account(userName)
        return if (account == null || account.password != password) DataResponse.fail("用户名或密码错误")
        else DataResponse.ok(LoginVO(userName, account.features))
    }

    suspend fun deleteAccount(userName: String, password: String): DataResponse<Unit> {
        val account = account(userName)
        if (account == null || account.password != password) return DataResponse.fail("密码错误")
        accounts.edit().remove(userName).commit()
        return DataResponse.ok(Unit)
    }

    /** Tests only: makes a user a member of feature, as a paid order would. */
    fun grantFeature(userName: String, feature: String) {
        val account = account(userName)!!
        save(userName, Account(account.password, account.features + feature))
    }

    suspend fun fetchProducts(dto: ProductListDto): DataResponse<List<ProductVO>> = DataResponse.ok(
        listOf(
            ProductVO(1, "月度会员", BigDecimal("12.00"), listOf(ProductFeatureVO(dto.feature, isLimitExpireTime = true, expireLength = 1, expireUnit = ExpireUnit.MONTH))),
            ProductVO(2, "年度会员", BigDecimal("58.00"), listOf(ProductFeatureVO(dto.feature, isLimitExpireTime = true, expireLength = 1, expireUnit = ExpireUnit.YEAR))),
            ProductVO(3, "终身会员", BigDecimal("98.00"), listOf(ProductFeatureVO(dto.feature))),
        )
    )
}
