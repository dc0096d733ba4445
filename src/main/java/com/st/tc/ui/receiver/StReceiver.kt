/*
 * Turns the result of a pass-phrase parse into a screen. An "stFail" result opens TbFaultActivity
 * with the sender's title. An "stSuccess" result reads the PwdInfo under "mInfo" and uses the
 * integer "stType" to pick the next screen. Type 1 opens RedDetailActivity with the pwd. Type 2
 * opens TbDetailActivity when originInfo.status is 0, and TbFaultActivity otherwise. Type 3 opens
 * TbSearchActivity. Any other result or type starts nothing.
 */
package com.st.tc.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.st.tc.bean.PwdInfo
import com.st.tc.ui.activity.main.main01.tbFault.TbFaultActivity
import com.st.tc.ui.activity.main.main02.TbSearchActivity
import com.st.tc.ui.activity.main.main02.tbDetail.TbDetailActivity
import com.st.tc.ui.activity.main.newMain01.getRed.redShopDetail.RedDetailActivity

class StReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The branch is chosen by the "result" extra, and a null intent or missing extra falls
        // into the empty else.
        when (intent?.getStringExtra("result")) {
            "stFail" ->//这里要做的是 跳出失败的弹窗
            {
                context?.apply {
                    val intentNew = Intent()
                    intentNew.setClass(this, TbFaultActivity::class.java)
                    // A receiver's context need not be an activity, so FLAG_ACTIVITY_NEW_TASK is
                    // set before every startActivity here.
                    intentNew.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intentNew.putExtra("title", intent?.getStringExtra("title"))
                    // Inside this branch the forwarded "result" is always "stFail".
                    intentNew.putExtra("result", intent?.getStringExtra("result"))
                    startActivity(intentNew)
                }
            }
            "stSuccess" -> //这里要做的是 跳出成功的界面
            {
                val mInfo = intent?.getSerializableExtra("mInfo") as PwdInfo
                // -1 is the default when "stType" is absent, and it matches no branch.
                when (intent.getIntExtra("stType", -1)) {
                    // 1 跳转到红包详情（参数：口令）
                    1 -> {
                        context?.apply {
                            val intentNew = Intent()
                            intentNew.setClass(this, RedDetailActivity::class.java)
                            intentNew.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intentNew.putExtra("pwd", mInfo.data.pwd)
                            startActivity(intentNew)
                        }
                    }
                    //  2 跳转到商品详情，
                    2 -> {
                        // Only status 0 leads to the detail screen; any other status shows the
                        // fault screen with originInfo.msg as its title.
                        if (mInfo.data.originInfo.status == 0) {
                            context?.apply {
                                val intentNew = Intent()
                                intentNew.setClass(this, TbDetailActivity::class.java)
                                intentNew.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intentNew.putExtra("goodsId", mInfo.data.originInfo.goodsId)
                                // The whole serializable PwdInfo is passed along with its goodsId.
                                intentNew.putExtra("mInfo", mInfo)
                                startActivity(intentNew)
                            }
                        } else {
                            context?.apply {
                                val intentNew = Intent()
                                intentNew.setClass(this, TbFaultActivity::class.java)
                                intentNew.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intentNew.putExtra("title", mInfo.data.originInfo.msg)
                                // Inside the "stSuccess" branch this forwards "stSuccess", whereas
                                // the failure branch above forwards "stFail".
                                intentNew.putExtra("result", intent.getStringExtra("result"))
                                startActivity(intentNew)
                            }
                        }

                    }
                    //   跳转到商品搜索页面
                    3 -> {
                        context?.apply {
                            val intentNew = Intent()
                            intentNew.setClass(this, TbSearchActivity::class.java)
                            intentNew.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // The parsed pwd is sent under the "title" key, not under "pwd".
                            intentNew.putExtra("title", mInfo.data.pwd)
                            startActivity(intentNew)
                        }

                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

}
