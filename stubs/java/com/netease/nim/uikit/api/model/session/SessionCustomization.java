// Stand-in for the NetEase IM UI kit's SessionCustomization (a messaging service not rebuilt here): extra "+" actions for a chat screen.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
