/*
 * Declares an empty final class; it holds no styleable resource fields.
 */
package com.yc.basedialog;

public final class R$styleable {
}
