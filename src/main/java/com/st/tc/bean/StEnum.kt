package com.st.tc.bean

object StEnum {
    //审核状态：0：待提交，1：已支付，2：审核中，3：审核通过，4：审核失败，5：驳回待修改
    const val pass01=1
    const val pass02=2
    const val pass03=3
    const val pass04=4
    const val pass05=5
    const val NewAccount01=1
    const val NewAccount02=2
    const val NewAccount03=3
    const val NewAccount04=4  //审核通过
    const val NewAccount05=5  //审核失败

    /**
     * 1 means the item came from the shopping cart.
     */
    const val isFromShopCart0=0
    const val isFromShopCart1=1   //从购物车传过来的值为1

    const val order01=0     //评审中
    const val order02=1     //待支付
    const val order03=2     //待审核
    const val order04=3     //完成
    /**
     * Closed is -1, outside the 0..3 run.
     */
    const val order05=-1    //关闭
    /**
     * 99 is the all-orders filter, not a real state.
     */
    const val order06=99    //全部

    const val payChannel01=0   //微信
    const val payChannel02=1   //支付宝
    const val payChannel03=2   //对公转账
    const val payChannel04=3   //余额支付
    /**
     * Third-party payment jumps to 11, so channel values are not contiguous.
     */
    const val payChannel05=11   //第三方支付


    //排序  1:从小到大 2:从大到小 3：随机排序
    const val sortType01=1
    const val sortType02=2
    const val sortType03=3

    //状态  -1:不成功 0:进行中 1:成功
    const val taskRecord01=2
    const val taskRecord02=0
    const val taskRecord03=1
    const val taskRecord04=-1

    //状态分类
    //ping++支付通道兑换英文圆梦方：    0：支付宝，1：微信 ，2：银联，3：余额
    const val pingStatus01="0"
    const val pingStatus02="1"
    const val pingStatus03="2"



}
