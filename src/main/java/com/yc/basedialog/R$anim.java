/*
 * Declares an empty final class; it holds no anim resource fields.
 */
package com.yc.basedialog;

public final class R$anim {
}
