/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.dtk.lib_base.entity;

public class GoodsQuestionResponse {
}
