package com.alnorix.matron.base.adapter

//自定义注解方式
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class HolderConfig(
    val value: Int
)
