/*
 * Does decimal arithmetic on numeric strings or BigDecimals using shared settings. initBigDecimal
 * stores a NumberFormat, a scale limit and a rounding mode, and the other methods read them. The
 * string methods parse both operands, compute, and then format the result through the stored
 * NumberFormat, so they return null until initBigDecimal has run. Null or unparseable input makes
 * the BigDecimal constructor throw.
 */
package com.st.library.util

import java.math.BigDecimal
import java.text.NumberFormat

object StBigDecimalUtil {
    private var mCurrency: NumberFormat?=null
    private var mLimit=8
    private var mRoundType=BigDecimal.ROUND_HALF_UP

    fun initBigDecimal(currency: NumberFormat=NumberFormat.getNumberInstance(), limit: Int = 8, roundType: Int = BigDecimal.ROUND_HALF_UP):StBigDecimalUtil{
        mCurrency=currency
        mLimit=limit
        mRoundType=roundType
        // Formatting caps the fraction digits at limit, so with limit 8, 1/3 prints as 0.33333333.
        // The default instance may also add locale grouping separators.
        currency.setMaximumFractionDigits(limit)
        return this
    }
    /**
     * 保留几位小数
     */
    fun getBigDecimal(s: String?, limit:Int):String{
        val b=BigDecimal(s).setScale(limit,mRoundType);
        return b.toString()
    }

    fun stringToBigDecimal(str:String?):BigDecimal{
        return BigDecimal(str)
    }

    fun getBigAdd(s: String?, s1: String?):String?{
        val b = BigDecimal(s).add(BigDecimal(s1))
        return mCurrency?.format(b)
    }

    fun getBigReduce(s: String?, s1: String?):String?{
        val b = BigDecimal(s).subtract(BigDecimal(s1))
        return mCurrency?.format(b)
    }

    fun getBigPlus(s: String?, s1: String?):String?{
        val b=BigDecimal(s).multiply(BigDecimal(s1))
        return mCurrency?.format(b)
    }

    fun getBigDivide(s: String?, s1: String?):String?{
        val b=BigDecimal(s)
        val b1=BigDecimal(s1)
        // A zero divisor returns an empty string here, while divide below throws
        // ArithmeticException.
        if (b1.compareTo(BigDecimal.ZERO)!=0){
            val b2=b.divide(b1,mLimit,mRoundType)
            return mCurrency?.format(b2)
        }
        return ""
    }

    fun add(str1:BigDecimal,str2:BigDecimal?):BigDecimal{
        return  str1.add(str2)
    }

    fun reduce(str1:BigDecimal,str2:BigDecimal?):BigDecimal{
        return str1.subtract(str2)
    }

    fun multiply(str1:BigDecimal,str2:BigDecimal?):BigDecimal{
        return str1.multiply(str2)
    }

    fun divide(str1:BigDecimal,str2:BigDecimal?):BigDecimal{
        return str1.divide(str2,mLimit,mRoundType)
    }

    fun bigDecimalToString(bigDecimal: BigDecimal?):String?{
        return mCurrency?.format(bigDecimal)
    }
}
