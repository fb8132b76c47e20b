// Stand-in for the NetEase IM UI kit's TeamMessageActivity (a messaging service not rebuilt here): shows the subclass's layout and puts its message fragment into the fragment's container.
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;

public abstract class TeamMessageActivity extends AppCompatActivity {
    protected MessageFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        findViews();
        fragment = fragment();
        getSupportFragmentManager().beginTransaction().replace(fragment.getContainerId(), fragment).commit();
    }

    protected abstract int getContentViewId();

    protected abstract MessageFragment fragment();

    // the base has no views of its own to look up (the stand-in has no invalid-team state)
    protected void findViews() {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }
}
