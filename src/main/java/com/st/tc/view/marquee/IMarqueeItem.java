package com.st.tc.view.marquee;

/**
 * Supplies the text a marquee view shows for one item.
 */
public interface IMarqueeItem {

    /**
     * get marquee message.
     *
     * @return marquee message
     */
    CharSequence marqueeMessage();
}
