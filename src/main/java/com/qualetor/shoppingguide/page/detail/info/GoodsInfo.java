/*
 * Declares an empty type; the detail holders take it in their constructors.
 */
package com.qualetor.shoppingguide.page.detail.info;

public class GoodsInfo {
}
