/*
 * Updates the counter on each afterTextChanged. The constructor only reads the EditText's current
 * length, so the watcher must still be added to the EditText separately.
 */
package com.mellevio.yyek.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

// 输入字数统计 "n/maxLen"，超过 maxLen 截断
public class MyTextWatcher implements TextWatcher {
    private int maxLen;
    private TextView counter;

    public MyTextWatcher(EditText editText, int maxLen, TextView counter, Context context) {
        this.maxLen = maxLen;
        this.counter = counter;
        // Initial counter; for example, 3 characters with maxLen 200 shows 3/200.
        counter.setText(editText.length() + "/" + maxLen);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLen) {
            // delete 会再次触发 afterTextChanged，那一次计数
            s.delete(maxLen, s.length());
            return;
        }
        counter.setText(s.length() + "/" + maxLen);
    }
}
