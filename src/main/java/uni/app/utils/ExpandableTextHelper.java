/*
 * Turns a TextView into text that collapses to a set number of lines, ending in an ellipsis and a
 * tappable label, and expands to the full text with a collapse label. A Builder gathers the
 * options, and build() configures the view and schedules the first check for after the view has
 * been laid out. checkAndUpdateTextState puts the full text in place, reads the resulting Layout
 * and chooses the collapsed or expanded rendering. The click spans flip isExpanded and redraw,
 * reaching the helper's private state through the static accessors.
 */
package uni.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ExpandableTextHelper {

  private final TextView textView;
  private final int maxLines;
  private final int expandTextColor;
  private final String expandText;
  private final String collapseText;
  private final int expandTextMarginStart;
  private final boolean showExpandCollapseText;
  private final boolean underlineExpandText;
  /**
   * Set true by the expand label and false by the collapse label, and reset by updateText;
   * checkAndUpdateTextState collapses long text only while it is false.
   */
  private boolean isExpanded = false;
  private String originalText;

  private ExpandableTextHelper(Builder builder) {
    this.textView = builder.textView;
    this.originalText = builder.originalText;
    this.maxLines = builder.maxLines;
    this.expandTextColor = builder.expandTextColor;
    this.expandText = builder.expandText;
    this.collapseText = builder.collapseText;
    this.showExpandCollapseText = builder.showExpandCollapseText;
    this.underlineExpandText = builder.underlineExpandText;
    this.expandTextMarginStart = builder.expandTextMarginStart;
    // initTextView runs before the first check so the view starts with no line cap, no ellipsis
    // and a movement method that delivers taps to the ClickableSpans added later.
    initTextView();
    initExpandCollapse();
  }

  private void checkAndUpdateTextState() {
    // 检查TextView是否已经布局完成
    if (textView.getWidth() == 0 || textView.getHeight() == 0) {
      // A zero width or height means the view has not been measured, so no Layout can be trusted;
      // the check is handed to a TextStateRunnable posted 100 ms later and nothing is rendered
      // now.
      textView.postDelayed(new TextStateRunnable(this, 0), 100);
      return;
    }

    // Setting the plain text first drops earlier spans and labels, so the line count below is that
    // of originalText alone.
    textView.setText(originalText);

    Layout layout = textView.getLayout();
    if (layout == null) {
      textView.post(new TextStateRunnable(this, 1));
      return;
    }

    // The else branch takes both text that fits within maxLines and long text the user has
    // expanded; with maxLines 2, a five-line text is collapsed only while isExpanded is false.
    if (layout.getLineCount() > maxLines && !isExpanded) {
      setCollapsedText();
    } else {
      setExpandedText();
    }
  }

  private void initExpandCollapse() {
    // Empty or null text clears the view and schedules no check at all.
    if (TextUtils.isEmpty(originalText)) {
      textView.setText("");
      return;
    }
    // On API 34 and above the check waits for the next global layout; below that it is posted to
    // the view's message queue.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      textView.getViewTreeObserver()
          .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              // The listener removes itself first, because the check changes the text and triggers
              // further layout passes that would otherwise call it again.
              getTextView(ExpandableTextHelper.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
              refreshTextState(ExpandableTextHelper.this);
            }
          });
    } else {
      textView.post(new TextStateRunnable(this, 2));
    }
  }

  private void initTextView() {
    textView.setEllipsize(null);
    textView.setMaxLines(Integer.MAX_VALUE);
    textView.setMovementMethod(LinkMovementMethod.getInstance());
  }
  private void setCollapsedText() {
    try {
      // Keeps the text of the last allowed line that fits beside the "...", the expand label (if
      // shown) and expandTextMarginStart, all measured in pixels.
      Layout layout = textView.getLayout();
      // With maxLines 2, lastLine is 1; if that line starts at char 40, the layout is 600 px wide,
      // the suffix measures 70 px and the margin is 16 px, then breakText fits characters from
      // index 40 into 514 px, say 30 of them, so 70 characters are kept before the dots.
      int lastLine = maxLines - 1;
      int lineStart = layout.getLineStart(lastLine);
      String suffix = showExpandCollapseText ? "... " + expandText : "...";
      float available = layout.getWidth() - textView.getPaint().measureText(suffix) - expandTextMarginStart;
      int visibleCharCount = lineStart + textView.getPaint().breakText(originalText, lineStart,
          layout.getLineVisibleEnd(lastLine), true, Math.max(0f, available), null);
      // Any failure here (e.g. maxLines below 1) makes the catch fall back to the expanded text.
      visibleCharCount = Math.min(visibleCharCount, originalText.length());

      String visibleText = originalText.substring(0, visibleCharCount) + "...";

      SpannableString spannableString;
      if (showExpandCollapseText) {
        // 带展开文字的情况
        String expandSpanText = " " + expandText;
        spannableString = new SpannableString(visibleText + expandSpanText);

        spannableString.setSpan(new ForegroundColorSpan(expandTextColor),
            visibleText.length(),
            spannableString.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
              @Override
              public void onClick(@NonNull View widget) {
                // Only the flag is set here; showExpandedText then swaps in the full text with the
                // collapse label.
                setExpanded(ExpandableTextHelper.this, true);
                showExpandedText(ExpandableTextHelper.this);
              }

              @Override
              public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getExpandTextColor(ExpandableTextHelper.this));
                ds.setUnderlineText(isUnderlineExpandText(ExpandableTextHelper.this));
                ds.bgColor = Color.TRANSPARENT;
              }
            },
            visibleText.length(),
            spannableString.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      } else {
        // 末尾的省略号作为可点击区域
        spannableString = new SpannableString(visibleText);

        // The tap target is the last four characters, the three dots and the one before them, and
        // Math.max keeps its start at zero for very short text; with alpha 0 those characters are
        // drawn fully transparent.
        spannableString.setSpan(new ClickableSpan() {
              @Override
              public void onClick(@NonNull View widget) {
                setExpanded(ExpandableTextHelper.this, true);
                showExpandedText(ExpandableTextHelper.this);
              }

              @Override
              public void updateDrawState(@NonNull TextPaint ds) {
                ds.setAlpha(0);
                ds.setUnderlineText(false);
                ds.bgColor = Color.TRANSPARENT;
              }
            },
            Math.max(0,
                visibleText.length() - 4), // 确保不会出现负数
            visibleText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      textView.setText(spannableString);
      // The cap is applied after setText so nothing beyond maxLines shows even if the shortened
      // text and label wrap further.
      textView.setMaxLines(maxLines);
    } catch (Exception e) {
      setExpandedText();
    }
  }

  private void setExpandedText() {
    try {
      SpannableString spannableString;
      ClickableSpan clickableSpan;
      int start;
      int end;

      if (showExpandCollapseText) {
        String collapseSpanText = " " + collapseText;
        // The collapse label is appended to the full text after a space and gets the same colour,
        // underline setting and transparent background as the expand label.
        spannableString = new SpannableString(originalText + collapseSpanText);
        spannableString.setSpan(new ForegroundColorSpan(expandTextColor), originalText.length(),
            spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableSpan = new ClickableSpan() {
          @Override
          public void onClick(@NonNull View widget) {
            setExpanded(ExpandableTextHelper.this, false);
            showCollapsedText(ExpandableTextHelper.this);
          }

          @Override
          public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(getExpandTextColor(ExpandableTextHelper.this));
            ds.setUnderlineText(isUnderlineExpandText(ExpandableTextHelper.this));
            ds.bgColor = Color.TRANSPARENT;
          }
        };
        start = originalText.length();
        end = spannableString.length();
      } else {
        spannableString = new SpannableString(originalText);
        clickableSpan = new ClickableSpan() {
          @Override
          public void onClick(@NonNull View widget) {
            setExpanded(ExpandableTextHelper.this, false);
            showCollapsedText(ExpandableTextHelper.this);
          }

          @Override
          public void updateDrawState(@NonNull TextPaint ds) {
            ds.setAlpha(0);
            ds.setUnderlineText(false);
            ds.bgColor = Color.TRANSPARENT;
          }
        };
        // Without a label, the last ten characters act as a zero-alpha tap target that collapses
        // the text; for text shorter than ten characters the whole text is the target.
        start = Math.max(0, originalText.length() - 10);
        end = originalText.length();
      }

      spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView.setText(spannableString);
      // Lifting the cap undoes the setMaxLines(maxLines) of the collapsed state.
      textView.setMaxLines(Integer.MAX_VALUE);
    } catch (Exception e) {
      // If building the spans fails, the plain text is shown with no label and no tap target.
      textView.setText(originalText);
    }
  }

  public void updateText(String newText) {
    this.originalText = newText;
    // New text always starts collapsed, and the check re-measures it against the current view
    // size.
    this.isExpanded = false;
    checkAndUpdateTextState();
  }

  public static class Builder {
    private final Context context;
    private final TextView textView;
    private final String originalText;
    private int maxLines = 2;
    private int expandTextColor = Color.GREEN;
    private String expandText = "展开";
    private String collapseText = "收起";
    private boolean showExpandCollapseText = true;
    private boolean underlineExpandText = false;
    private int expandTextMarginStart = 0;

    public Builder(Context context, TextView textView, String originalText) {
      this.context = context;
      this.textView = textView;
      this.originalText = originalText;
    }

    public Builder maxLines(int maxLines) {
      this.maxLines = maxLines;
      return this;
    }

    public Builder expandTextColor(int color) {
      this.expandTextColor = color;
      return this;
    }

    public Builder expandText(String expandText) {
      this.expandText = expandText;
      return this;
    }

    public Builder collapseText(String collapseText) {
      this.collapseText = collapseText;
      return this;
    }

    public Builder expandTextMarginStart(int marginStart) {
      // The margin is given in dp and stored in pixels, truncated by the int cast: 8 dp at density
      // 2.75 gives 22 px. A margin never set stays 0.
      this.expandTextMarginStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
          marginStart, context.getResources().getDisplayMetrics());
      return this;
    }

    public Builder showExpandCollapseText(boolean show) {
      this.showExpandCollapseText = show;
      return this;
    }

    public Builder underlineExpandText(boolean underline) {
      this.underlineExpandText = underline;
      return this;
    }

    public ExpandableTextHelper build() {
      return new ExpandableTextHelper(this);
    }
  }

  // 提供刷新文本显示的方法
  public static void recheckTextState(ExpandableTextHelper helper) {
    helper.checkAndUpdateTextState();
  }

  // 提供获取底层 TextView 的方法
  public static TextView getTextView(ExpandableTextHelper helper) {
    return helper.textView;
  }

  // 提供获取是否需要下划线的方法
  public static boolean isUnderlineExpandText(ExpandableTextHelper helper) {
    return helper.underlineExpandText;
  }

  // 提供获取展开文字颜色的方法
  public static int getExpandTextColor(ExpandableTextHelper helper) {
    return helper.expandTextColor;
  }

  // 提供设置展开状态的方法
  public static void setExpanded(ExpandableTextHelper helper, boolean expanded) {
    // Only changes the flag; nothing is redrawn until showExpandedText, showCollapsedText or a
    // recheck runs.
    helper.isExpanded = expanded;
  }

  // 提供展开操作
  public static void showExpandedText(ExpandableTextHelper helper) {
    helper.setExpandedText();
  }

  // 提供收起操作
  public static void showCollapsedText(ExpandableTextHelper helper) {
    helper.setCollapsedText();
  }

  // 提供刷新文本显示的方法
  public static void refreshTextState(ExpandableTextHelper helper) {
    helper.checkAndUpdateTextState();
  }
}
