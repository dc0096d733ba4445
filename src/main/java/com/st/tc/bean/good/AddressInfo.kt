package com.st.tc.bean.good

import java.io.Serializable

/**
 * data [AddressInfo]
 *
 * String address; //住址
 * String area; //城市
 * String createTime; //创建时间
 * Integer id;
 * Integer isDefault; //是否为默认
 * String phone; //联系电话
 * String receiver; //收件人
 * Integer userId; //用户id
 */

data class AddressInfo(
    val address: String,
    val area: String,
    val createTime:String,
    val id:Int,
    val isDefault:Int,
    val phone:String,
    val receiver:String,
    val userId:Int,
):Serializable
