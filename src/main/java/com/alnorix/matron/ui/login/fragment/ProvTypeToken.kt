package com.alnorix.matron.ui.login.fragment

import com.alnorix.matron.ui.home.bean.ProvBean
import com.google.gson.reflect.TypeToken

/**
 * Subclass captures MutableList<ProvBean> so Gson can deserialize that generic type.
 */
class ProvTypeToken : TypeToken<MutableList<ProvBean>>()
