package com.alnorix.matron.models

/**
 * An extra action button of the nurse archive. No field is read yet.
 */
class MoreOperateBtnBean
