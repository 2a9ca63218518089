/*
 * Declares an empty final class; it holds no dimen resource fields.
 */
package com.yc.basedialog;

public final class R$dimen {
}
