package com.st.library

import com.st.library.util.AESSecurity
import com.st.library.util.StBigDecimalUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UtilTest {
    /** TcApplication starts Koin for each test's application */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aesDecryptTurnsBackWhatEncryptGives() {
        val key = AESSecurity.getKey()
        assertEquals(16, key.length)
        val secret = AESSecurity.encrypt(key, "13800138000:密码")
        assertNotEquals("13800138000:密码", secret)
        assertEquals("13800138000:密码", AESSecurity.decrypt(key, secret))
        // the same text under another key does not come back
        assertNotEquals("13800138000:密码", AESSecurity.decrypt(AESSecurity.publicKey, secret))
    }

    @Test
    fun bigDecimalSumsAndQuotientsRoundAsSet() {
        val util = StBigDecimalUtil.initBigDecimal(NumberFormat.getNumberInstance(Locale.US), 2, BigDecimal.ROUND_HALF_UP)
        assertEquals("0.3", util.getBigAdd("0.1", "0.2"))
        assertEquals("1,234.5", util.getBigReduce("1300", "65.5"))
        assertEquals("0.67", util.getBigDivide("2", "3"))
        assertEquals("", util.getBigDivide("2", "0"))
        assertEquals("2.35", util.getBigDecimal("2.345", 2))
        StBigDecimalUtil.initBigDecimal(NumberFormat.getNumberInstance(Locale.US), 2, BigDecimal.ROUND_DOWN)
        assertEquals("0.66", util.getBigDivide("2", "3"))
        assertEquals("2.34", util.getBigDecimal("2.345", 2))
    }
}
