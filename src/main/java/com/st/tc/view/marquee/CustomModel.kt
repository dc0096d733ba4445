package com.st.tc.view.marquee

/**
 * One notice of the marquee: its id, its title (the text the marquee shows) and its body.
 */
data class CustomModel(val id: Int, val title: String?, val txt: String?) : IMarqueeItem {
    override fun marqueeMessage(): CharSequence = title ?: ""
}
