/*
 * Sends a non-empty event string to pgla.a, together with a fixed code, the token from config.a
 * and the context from config.b. Nothing is sent when the token is -1 or the event is empty.
 */
package security.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.m0_2;
import ms.bz.bd.c.Pgl.n0_2;
import ms.bz.bd.c.Pgl.pbly;

public final class EventReporter implements n0_2.pgla {
  public final m0_2 config;

  public EventReporter(m0_2 config) {
    this.config = config;
  }

  public final void a(String event) {
    // A token of -1 turns reporting off for every event.
    if (this.config.a != -1L) {
      boolean empty = TextUtils.isEmpty(event);
      if (!empty) {
        SparseArray sparseArray = pbly.a;
        long token = this.config.a;
        Context context = this.config.b;
        pgla.a(33554433, 0, token, event, context);
      } 
    } 
  }
}
