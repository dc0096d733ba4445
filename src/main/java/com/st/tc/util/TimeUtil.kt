/*
 * Formats durations and timestamps into display strings and tests whether the current clock time
 * falls inside a daily window. The timestamp helpers differ in unit: timeDate and timeDate01 take
 * epoch seconds as text, timeDate02 to timeDate05 take epoch milliseconds, and getTimeAgo accepts
 * either, judged by magnitude. getPeriodTime builds consecutive date strings starting today. Each
 * SimpleDateFormat is created per call and uses the default locale and time zone.
 */
package com.st.tc.util

import android.text.format.Time
import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object TimeUtil {
    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * 1000
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    //传入秒数，返回字符串
    fun formatDateTime(mss: Long): String {
        // Input is in seconds. 90061 gives 1 day, 1 hour, 1 minute and 1 second, so every unit is
        // shown. Leading zero units are dropped but inner zeros are kept, so 3600 gives 1小时0分钟0秒.
        var time = ""
        //获取天数
        val days = mss / (60 * 60 * 24)
        //获取小时数
        val hours = mss % (60 * 60 * 24) / (60 * 60)
        //获取分钟数
        val minutes = mss % (60 * 60 * 24) % (60 * 60) / 60
        //获取秒数
        val seconds = mss % (60 * 60 * 24) % (60 * 60) % 60
        if (days > 0) {
            time = (days.toString() + "天" + hours + "小时"
                    + minutes + "分钟" + seconds + "秒")
        } else if (hours > 0) {
            time = (hours.toString() + "小时"
                    + minutes + "分钟" + seconds + "秒")
        } else if (minutes > 0) {
            time = (minutes.toString() + "分钟" + seconds + "秒")
        } else {
            time = (seconds.toString() + "秒")
        }
        return time
    }

    /**
     * Splits seconds into zero-padded HH:mm:ss, so 3725 gives 01:02:05. Hours do not wrap at 24,
     * so 90000 gives 25:00:00.
     */
    fun getTime(time: Int): String {
        val buffer = StringBuffer()
        val hour = time / 60 / 60
        buffer.append(if (hour < 10) "0$hour:" else "$hour:")
        val minute = (time - hour * 60 * 60) / 60
        buffer.append(if (minute < 10) "0$minute:" else "$minute:")
        val sec = time - hour * 60 * 60 - minute * 60
        buffer.append(if (sec < 10) "0$sec" else "$sec")
        return buffer.toString()
    }

    fun timeDate(time:String):String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val ll = time.toLong()
        // The text must parse as an Int or NumberFormatException is thrown. Multiplying by 1000L
        // keeps the millisecond product a Long.
        val l = time.toInt()
        val d = Date(l*1000L)
        val date = sdf.format(d)
        return date
    }

    fun timeDate01(time:String):String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val ll = time.toLong()
        val l = time.toInt()
        val d = Date(l*1000L)
        val date = sdf.format(d)
        return date
    }

    fun timeDate02(time:String):String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val ll = time.toLong()
        val l = time.toLong()
        val d = Date(l)
        val date = sdf.format(d)
        return date
    }

    fun timeDate03(time:String):String {
        val sdf = SimpleDateFormat("HH:mm:ss")
        val ll = time.toLong()
        val l = time.toLong()
        val d = Date(l)
        val date = sdf.format(d)
        return date
    }

    fun timeDate04(time:String):String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val ll = time.toLong()
        val l = time.toLong()
        val d = Date(l)
        val date = sdf.format(d)
        return date
    }

    /**
     * time2 is the pattern itself, and an invalid pattern makes SimpleDateFormat throw
     * IllegalArgumentException.
     */
    fun timeDate05(time:String,time2:String):String {
        val sdf = SimpleDateFormat(time2)
        val ll = time.toLong()
        val l = time.toLong()
        val d = Date(l)
        val date = sdf.format(d)
        return date
    }

    fun simpleIt(time: String):String{
        // Expects at least eight characters laid out as year, month and day, so "12345678" becomes
        // 1234-56-78. Shorter input throws, and the digits are not validated.
        var y = time.substring(0, 4)
        var m = time.substring(4, 6)
        var d = time.substring(6, 8)
        return "$y-$m-$d"
    }

    fun getTimeAgo(time:Long):String{
        var time = time
        // A current millisecond timestamp exceeds 10^12, while a seconds timestamp is about a
        // thousand times smaller, so smaller values are scaled up.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000
        }
        var now = System.currentTimeMillis()
        Log.i("stst->","--time:$time,--now:$now")
        // Future and non-positive times both return the unknown marker.
        if (time > now || time <= 0) {
            return "未知时间"
        }
        val diff = now - time
        // Buckets by elapsed time. 75 minutes and 100 minutes both give 1小时前, 5 hours gives 5小时前,
        // 30 hours gives 昨天, and 72 hours gives 3天前.
        return if (diff < MINUTE_MILLIS) {
            "刚刚"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "1分钟前"
        } else if (diff < 50 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + "分钟前"
        } else if (diff < 90 * MINUTE_MILLIS) {
            "1小时前"
        } else if (diff < 24 * HOUR_MILLIS) {
            (diff / HOUR_MILLIS).toString() + "小时前"
        } else if (diff < 48 * HOUR_MILLIS) {
            "昨天"
        } else {
            (diff / DAY_MILLIS).toString() + "天前"
        }
    }

    fun getPeriodTime(length:Int):MutableList<String>{
        var mList=ArrayList<String>()
        var dataWeek=ArrayList<String>()
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)+1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 0 until length){
            // Days that are still inside this month are set directly. For example, with 31 days,
            // starting on day 30 with length 4, days 30 and 31 come from here.
            if(maxDay-(day+i)>=0){
                calendar.set(Calendar.DAY_OF_MONTH,day+i)
                val time = format.format(calendar.time)
                mList.add(time)
                var mWeek=getWeek(time)
                if(mWeek!=null){
                    dataWeek.add(mWeek)
                }
            }else{
                // Past the month end, year and month are reset to the starting values before
                // setting day+i. The lenient Calendar then rolls day 32 into the 1st of the next
                // month and day 33 into the 2nd. Without the reset, day 33 would be added to the
                // already advanced month.
                calendar.set(Calendar.YEAR,year)
                calendar.set(Calendar.MONTH,month-1)
                calendar.set(Calendar.DAY_OF_MONTH,day+i)
                val time = format.format(calendar.time)
                mList.add(time)
                val mWeek=getWeek(time)
                if(mWeek!=null){
                    dataWeek.add(mWeek)
                }
            }
        }
        return mList
    }

    fun getWeek(time:String):String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var date = Calendar.getInstance()
        try {
            // If parsing fails, the calendar keeps the current instant, so today's weekday is
            // returned instead of an error.
            date.setTime(sdf.parse(time))
        } catch (e:ParseException) {
            e.printStackTrace()
        }

        var state=""
        when (date.get(Calendar.DAY_OF_WEEK)) {
            1->state="星期日"
            2->state="星期一"
            3->state="星期二"
            4->state="星期三"
            5->state="星期四"
            6->state="星期五"
            7->state="星期六"
            else->state="未知"
        }
        return state
    }


    /**
     * 判断当前时间是否在给定的时间段内（支持跨天的时间段）
     */
    fun isCurrentInTimeScope(beginHour: Int, beginMin: Int, endHour: Int, endMin: Int): Boolean {
        val now = System.currentTimeMillis()

        // 当前时间
        val currentTime = Time()
        currentTime.set(now)

        // 开始时间
        val startTime = Time()
        // Start and end copy today's date and the current seconds and replace only hour and
        // minute, so the whole end minute counts as inside.
        startTime.set(now)
        startTime.hour = beginHour
        startTime.minute = beginMin

        // 结束时间
        val endTime = Time()
        endTime.set(now)
        endTime.hour = endHour
        endTime.minute = endMin
        var result = false
        // A start that is not before the end marks a window crossing midnight, such as 22:00 to
        // 08:00.
        if (!startTime.before(endTime)) {
            // 跨天的特殊情况（比如22:00-8:00）

            startTime.set(startTime.toMillis(true) - 24 * 60 * 60 * 1000)
            // The first check covers the morning part, from yesterday's start through today's end.
            result = !currentTime.before(startTime) && !currentTime.after(endTime)

            val startTimeInThisDay = Time()
            // The second check covers the evening part. At 23:30 the first check fails, but
            // today's 22:00 makes this one pass. Equal start and end therefore put every time
            // inside.
            startTimeInThisDay.set(startTime.toMillis(true) + 24 * 60 * 60 * 1000)
            if (!currentTime.before(startTimeInThisDay)) {
                result = true
            }
        } else {
            // 普通情况(比如 8:00 - 14:00)
            result = !currentTime.before(startTime) && !currentTime.after(endTime)
        }
        return result
    }

    /**
     * 按 HHmmss 数值比较当前时间是否在开始时间（不含）与结束时间（不含）之间
     */
    fun isCurrentInTimeStScope(startHour:String,startMinute:String,endHour:String,endMinute:String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val timeDate = sdf.format(Date(System.currentTimeMillis()))
        val splitArr = timeDate.split(" ")
        // Current time of day as an HHmmss number, so 14:05:09 becomes 140509.
        val date = splitArr[1].replace(":", "").toLong()
        // The parts are concatenated, so minutes must be two digits. "9" and "30" give 93000,
        // which is 09:30:00, but "14" and "5" give 14500, which reads as 01:45:00.
        val startTime = (startHour+startMinute+"00").toLong()
        val endTime = (endHour+endMinute+"00").toLong()
        // Both ends are exclusive and there is no midnight wrap, so a window such as 22 to 08
        // never matches.
        return (startTime + 1 <= date) && (endTime > date)
    }
}
