package com.st.library.stModel

import androidx.lifecycle.ViewModel

/**
 * 页面的ViewModel基类；不发请求的页面直接用它。
 */
open class StBaseModel : ViewModel()
