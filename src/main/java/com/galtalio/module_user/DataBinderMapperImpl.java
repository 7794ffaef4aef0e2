/*
 * Turns a layout id and its inflated root view into that layout's binding, and names the mapper
 * this module depends on. getDataBinder tests the six layouts in turn, and tag checks the root's
 * tag before a binding is built. Any other layout id gives null.
 */
package com.galtalio.module_user;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.databinding.*;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.activity_bind_phone && tag(view, "activity_bind_phone")) return new ActivityBindPhoneBindingImpl(c, view);
        if (layoutId == R.layout.activity_delete_account && tag(view, "activity_delete_account")) return new ActivityDeleteAccountBindingImpl(c, view);
        if (layoutId == R.layout.activity_login && tag(view, "activity_login")) return new ActivityLoginBindingImpl(c, view);
        if (layoutId == R.layout.activity_pwd && tag(view, "activity_pwd")) return new ActivityPwdBindingImpl(c, view);
        if (layoutId == R.layout.activity_register && tag(view, "activity_register")) return new ActivityRegisterBindingImpl(c, view);
        if (layoutId == R.layout.activity_user_info && tag(view, "activity_user_info")) return new ActivityUserInfoBindingImpl(c, view);
        return null;
    }

    /**
     * Throws instead of returning false, so a matching layout id with a wrong tag never falls
     * through to null. Example: for activity_login the root must carry the tag
     * layout/activity_login_0.
     */
    private static boolean tag(View view, String layout) {
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (!("layout/" + layout + "_0").equals(tag)) throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        return true;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    }
}
