/*
 * Declares an empty final class; it holds no interpolator resource fields.
 */
package com.yc.basedialog;

public final class R$interpolator {
}
