/*
 * Formats a phone number as it is typed, grouping characters 3-4-4 with spaces, and shows an
 * optional clear button only while the field holds text. A TextWatcher rebuilds the whole text on
 * every change, guarded by a flag because its own setText call fires the watcher again. The clear
 * button is attached with setClearButton, and getPhoneNumber returns the text with the spaces
 * removed.
 */
package uni.UNIB54B607.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import uni.UNIB54B607.activity.DispatchClickListener;

/**
 * 手机号码输入框 - 自动添加空格分隔符和清除按钮
 */
public class PhoneNumberEditText extends AppCompatEditText {
    private ImageView ivClear;
    
    public PhoneNumberEditText(Context context) {
        super(context);
        init();
    }

    public static void onClearButtonClick(PhoneNumberEditText text, View view) {
        text.clearText(view);
    }

    public static void refreshClearButton(PhoneNumberEditText text) {
        text.updateClearButtonVisibility();
    }
    
    public PhoneNumberEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public PhoneNumberEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    private void init() {
        // 添加文本变化监听器
        addTextChangedListener(new TextWatcher() {
            // isFormatting blocks the nested onTextChanged call caused by setText inside this
            // watcher; lastBefore keeps the number of characters being replaced, later compared to
            // tell deletions from insertions.
            private boolean isFormatting;
            private int lastStart;
            private int lastBefore;
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastStart = start;
                lastBefore = count;
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 防止递归调用
                if (isFormatting) {
                    return;
                }
                
                isFormatting = true;
                
                // 移除所有空格
                String text = s.toString().replaceAll(" ", "");
                
                // 按 3-4-4 分组格式化
                StringBuilder formatted = new StringBuilder();
                // Spaces go before indices 3 and 7 of the stripped text; for example, 13812345678
                // becomes 138 1234 5678, and longer input gets no further separators.
                for (int i = 0; i < text.length(); i++) {
                    // 在第3位和第7位后添加空格
                    if ((i == 3 || i == 7) && i < text.length()) {
                        formatted.append(" ");
                    }
                    formatted.append(text.charAt(i));
                }
                
                // lastBefore is the count of replaced characters and count the number inserted, so
                // a backspace gives 1 against 0 and takes the deletion branch.
                if (lastBefore > count) {
                    // 删除时保持光标位置，并跳过光标前的空格
                    int selectionStart = getSelectionStart();
                    if (selectionStart < 0) {
                        selectionStart = 0;
                    }
                    if (selectionStart > 0) {
                        int previous = selectionStart - 1;
                        if (previous < formatted.length() && formatted.charAt(previous) == ' ') {
                            selectionStart--;
                        }
                    }
                    // Clamps the position into the new text, so a cursor at 9 in a text of length
                    // 8 becomes 8.
                    int selection = Math.max(0, Math.min(selectionStart, formatted.length()));
                    setText(formatted.toString());
                    try {
                        setSelection(selection);
                    } catch (IndexOutOfBoundsException e) {
                        setSelection(formatted.length());
                    }
                } else {
                    // 输入时将光标放到文本末尾
                    setText(formatted.toString());
                    try {
                        setSelection(formatted.length());
                    } catch (IndexOutOfBoundsException e) {
                        // 忽略
                    }
                }
                
                // The flag is cleared only after setText and setSelection, so the watcher calls
                // they trigger return early.
                isFormatting = false;
                updateClearButtonVisibility();
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                updateClearButtonVisibility();
            }
        });
    }

    /**
     * Goes through the overridden setText, so the watcher runs and the clear button is hidden.
     */
    private void clearText(View view) {
        setText("");
    }
    
    /**
     * 获取去除空格后的纯数字手机号
     */
    public String getPhoneNumber() {
        return getText().toString().replaceAll(" ", "");
    }
    
    /**
     * 设置清除按钮
     */
    public void setClearButton(ImageView ivClear) {
        this.ivClear = ivClear;
        // Visibility is refreshed right away, so a field that already has text shows the button at
        // once.
        if (ivClear != null) {
            ivClear.setOnClickListener(new DispatchClickListener(3, this));
            updateClearButtonVisibility();
        }
    }
    
    /**
     * 更新清除按钮的显示/隐藏
     */
    private void updateClearButtonVisibility() {
        if (ivClear != null) {
            // Trimming means text made only of spaces counts as empty and hides the button.
            String text = getText().toString().trim();
            ivClear.setVisibility(text.isEmpty() ? GONE : VISIBLE);
        }
    }
    
    /**
     * 重写setText方法，确保文本改变时更新清除按钮
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        updateClearButtonVisibility();
    }
}
