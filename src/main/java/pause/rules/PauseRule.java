/*
 * One pause check; apply returns whether this rule took the event.
 */
package pause.rules;

import core.RuleListener;
import model.AdEvent;

public abstract interface PauseRule {
  public abstract boolean apply(AdEvent event, int index, RuleListener listener);
}
