package com.st.tc

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Every data-binding layout inflates through DataBindingUtil and the merged mapper into its
 * <Name>BindingImpl, with each view field of the binding set.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /** TcApplication starts Koin for each test's application */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyBindingLayoutInflatesIntoItsImplWithItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        var count = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            if (mapper.getLayoutId("layout/${name}_0") == 0) continue
            count++
            val implName = "com.st.tc.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), FrameLayout(activity), false)
                assertEquals(name, implName, binding.javaClass.name)
                for (view in binding.javaClass.superclass.declaredFields) {
                    if (Modifier.isPublic(view.modifiers) && View::class.java.isAssignableFrom(view.type)) {
                        assertNotNull("$name.${view.name}", view.get(binding))
                    }
                }
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        assertEquals(301, count)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
