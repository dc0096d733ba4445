// Stand-in for toucheffects (com.lky.toucheffectsmodule), written from this app's callers
// (StApplication): holds the press-effect configuration. The real library applies it through a
// LayoutInflater factory of its base activities; nothing here changes how views are inflated.
package com.lky.toucheffectsmodule;

import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;

import java.util.HashMap;

public class TouchEffectsManager {
    private static final TouchEffectsManager INSTANCE = new TouchEffectsManager();

    // The configuration as the real manager keeps it: whole mode, mode per view type ("ALL" or a
    // view class name), mode for list items, and the mode used past a width/height ratio.
    static TouchEffectsWholeType wholeType;
    static final HashMap<String, TouchEffectsWholeType> viewTypes = new HashMap<>();
    static TouchEffectsWholeType listWholeType;
    static float aspectRatioWidth;
    static float aspectRatioHeight;
    static TouchEffectsWholeType aspectRatioType;

    private TouchEffectsManager() {
    }

    public static TouchEffectsManager build(TouchEffectsWholeType touchEffectsWholeType) {
        wholeType = touchEffectsWholeType;
        return INSTANCE;
    }

    public TouchEffectsManager addViewType(String viewType) {
        if ("ALL".equals(viewType)) {
            viewTypes.clear();
        }
        viewTypes.put(viewType, wholeType);
        return this;
    }

    public TouchEffectsManager setListWholeType(TouchEffectsWholeType type) {
        listWholeType = type;
        return this;
    }

    /** aspectRatio in (0, 10]: above 1 the real library scales it to width/10 against height 1/10. */
    public TouchEffectsManager setAspectRatioType(float aspectRatio, TouchEffectsWholeType type) {
        if (aspectRatio > 10 || aspectRatio <= 0) {
            throw new IllegalArgumentException("宽高比不能大于10或小于等于0");
        }
        aspectRatioWidth = aspectRatio > 1f ? aspectRatio / 10f : aspectRatio;
        aspectRatioHeight = aspectRatio > 1f ? 1f / 10f : 1f;
        aspectRatioType = type;
        return this;
    }
}
