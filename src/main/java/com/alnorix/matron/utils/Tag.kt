package com.alnorix.matron.utils

/**
 * One title/content pair shown by UIBuilder.buildTitleContentTags.
 */
class Tag(var title: String?, var content: String?)
