/*
 * Declares an empty final class; it holds no layout resource fields.
 */
package com.yc.basedialog;

public final class R$layout {
}
