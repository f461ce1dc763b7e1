/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.alnorix.matron.ui.myzone.bean;

public class WoDeGongZiDetailBean {
}
