/*
 * A stateless Rx mapping step that passes the full profile-info query data to UserInfoMapper and
 * returns the UserInfo model it produces.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.UserInfo
import com.solsaren.client.network.apollo.mappers.UserInfoMapper
import app.graphql.GetUserProfileInfoQuery
import rx.functions.Func1

internal object UserInfoFunc : Func1<GetUserProfileInfoQuery.Data, UserInfo> {
    override fun call(data: GetUserProfileInfoQuery.Data): UserInfo {
        return UserInfoMapper.from(data)
    }
}
