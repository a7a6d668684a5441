/*
 * Declares an empty type with no fields or methods.
 */
package com.qualetor.shoppingguide.page.detail.bean;

public class GoodsDetailNewBean {
}
