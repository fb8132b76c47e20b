/*
 * Inflates the user-info layout through DataBindingUtil and checks three things. The generated
 * binding exposes the views of its included title bar. Its fields are the same view objects the
 * layout ids find. The name text follows the bound UserInfo when it is set and when it changes
 * afterwards.
 */
package com.mellevio.yyek;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.databinding.ActivityUserinfoBinding;
import com.mellevio.yyek.widget.TopBarView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The data-binding runtime stand-in, through the app's own generated bindings. */
public class DataBindingTest extends AppTest {

    @Test
    public void bindingMapsItsViewsAndShowsTheBeanAsItChanges() throws Exception {
        // The app theme wraps the application context, so the layout's themed widgets inflate
        // outside an activity.
        ActivityUserinfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)),
                R.layout.activity_userinfo, null, false);
        assertTrue(binding.titleBarView.toolbar instanceof Toolbar);
        assertTrue(binding.titleBarView.topBarView instanceof TopBarView);
        assertSame(binding.saveBtn, binding.getRoot().findViewById(R.id.save_btn));

        UserInfo user = new Gson().fromJson("{\"mobile\":\"13900000009\",\"realName\":\"张三\"}", UserInfo.class);
        binding.setUserInfo(user);
        // Setting the bean only schedules a rebind, so the test waits until none is pending.
        waitFor(() -> !binding.hasPendingBindings());
        assertEquals("张三", binding.realName.getText().toString());
        // No second setUserInfo call follows, so the text must update from the bean's own change.
        user.setRealName("李四");
        waitFor(() -> "李四".equals(binding.realName.getText().toString()));
    }
}
