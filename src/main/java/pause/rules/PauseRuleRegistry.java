package pause.rules;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

import codec.Encoder;
import dispatch.HandlerTask;
import registry.EncoderEntry;
import report.ReportManager;

/**
 * Registry holding an ordered list of entries: pause rules, encoder entries
 * looked up by class, or handler tasks to post.
 */
public final class PauseRuleRegistry {

  public static PauseRuleRegistry handlerRegistry;

  public static PauseRuleRegistry defaultRegistry;

  /**
   * Entries in registration order. Depending on how the registry was built,
   * each entry is a pause rule, an encoder entry or a handler task.
   */
  public ArrayList entries;

  /**
   * Leaves entries null; forHandler fills it in.
   */
  public PauseRuleRegistry() {
  }

  /**
   * Any mode other than 1 registers the pause rules in check order;
   * mode 1 starts with an empty list.
   */
  public PauseRuleRegistry(int mode) {
    if (mode != 1) {
      entries = new ArrayList();
      // Check order: type 2 (mistake click) first, then the download rule, then percent (1), then
      // APK size (0).
      entries.add(new PauseOptimiseRule(2));
      entries.add(new PauseDownloadRule());
      entries.add(new PauseOptimiseRule(1));
      entries.add(new PauseOptimiseRule(0));
      return;
    }
    entries = new ArrayList();
  }

  /**
   * Creates a registry wrapping a single handler task.
   */
  public static PauseRuleRegistry forHandler(Handler handler) {
    PauseRuleRegistry registry = new PauseRuleRegistry();
    // The capacity of 3 is only an initial size; the list holds a single task.
    registry.entries = new ArrayList(3);
    registry.entries.add(new HandlerTask(handler));
    return registry;
  }

  /**
   * Finds the first entry whose registered class is assignable from the given class.
   * Searches in registration order. Thread-safe.
   *
   * @param targetClass the class to look up
   * @return the matching encoder, or null if no match
   */
  public synchronized Encoder findByClass(Class targetClass) {
    // The size is read once, so entries must not change during the lookup.
    for (int i = 0, size = entries.size(); i < size; i++) {
      // Every entry must be an EncoderEntry. A registry of rules or tasks throws
      // ClassCastException here.
      EncoderEntry pair = (EncoderEntry) entries.get(i);
      // Check if the registered class is a superclass/interface of targetClass
      // (or the same class). If so, return the associated encoder.
      if (pair.dataClass.isAssignableFrom(targetClass)) {
        return pair.encoder;
      }
    }
    return null;
  }

  /**
   * Posts all registered handler tasks in registration order.
   * Each post is wrapped in try-catch(Throwable) so one failing task
   * does not prevent subsequent tasks from being posted.
   */
  public void postAll() {
    ArrayList snapshot = entries;
    int count = snapshot.size();
    Context appContext = ReportManager.context;
    // Each entry is cast to HandlerTask in the loop header, outside the try block.
    for (HandlerTask messengerWrapper : (ArrayList<HandlerTask>) snapshot) {
      try {
        // Each task posts itself to its own handler.
        messengerWrapper.handler.post(messengerWrapper);
      } catch (Throwable t) {
        // swallow - exception in one task must not break others
      }
    }
  }
}
