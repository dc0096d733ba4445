// Stand-in for toucheffects (com.lky.toucheffectsmodule), written from this app's callers:
// the press-effect modes the app names.
package com.lky.toucheffectsmodule.types;

public enum TouchEffectsWholeType {
    SCALE, RIPPLE
}
