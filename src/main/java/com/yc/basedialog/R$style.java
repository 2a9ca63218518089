/*
 * Declares an empty final class; it holds no style resource fields.
 */
package com.yc.basedialog;

public final class R$style {
}
