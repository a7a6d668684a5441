/*
 * Declares an empty class with no fields or methods.
 */
package com.qualetor.shoppingguide.page.personal.intro.placeholder;

public class IntroPlaceholderActivity {
}
