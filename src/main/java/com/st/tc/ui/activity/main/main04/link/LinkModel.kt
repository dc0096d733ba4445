/*
 * Empty StCoroutineModel subclass that LinkServerActivity uses as its model type.
 */
package com.st.tc.ui.activity.main.main04.link

import com.st.library.stModel.StCoroutineModel

class LinkModel : StCoroutineModel() {



}
