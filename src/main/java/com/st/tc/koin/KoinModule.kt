/*
 * Koin module whose qualified factory hands out a new empty mutable list on every request.
 */
package com.st.tc.koin

import org.koin.core.qualifier.named
import org.koin.dsl.module

object KoinModule {
    val baseModule = module {
        //键值对可以根据key值进行区分对应的实体类
        factory(named("list"))  {
             arrayListOf<Any>()
        }
    }
}
